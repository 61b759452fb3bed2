/*
 * Tracks the foreground activity through a weak reference that lifecycle callbacks update:
 * creation and resume make an activity current, and destroying the current one clears it. The
 * singleton registers itself with the application only on the first get(), so activities created
 * before that call are not seen until one of them resumes.
 */
package vellavio.android.com.depends.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import vellavio.android.com.depends.DependsApplication;

/**
 * Knows the activity in front. It follows the activity lifecycle from the first get() on,
 * which ReadApplication makes at start.
 */
public class MyActivityManager implements Application.ActivityLifecycleCallbacks {
    private static MyActivityManager sInstance;
    private WeakReference<Activity> mCurrent;

    /**
     * Synchronized so two first calls cannot build two instances and register twice. If
     * DependsApplication.getInstance() gives null or no Application, the instance is still kept
     * but never registered, and later calls do not retry, so getCurrentActivity stays null.
     */
    public static synchronized MyActivityManager get() {
        if (sInstance == null) {
            sInstance = new MyActivityManager();
            Context context = DependsApplication.getInstance();
            if (context != null && context.getApplicationContext() instanceof Application) {
                ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(sInstance);
            }
        }
        return sInstance;
    }

    /**
     * Null before anything was recorded, after the current activity was destroyed, or once the
     * weak referent has been collected.
     */
    public Activity getCurrentActivity() {
        return mCurrent != null ? mCurrent.get() : null;
    }

    /**
     * Weak so that holding the current activity never keeps a finished one from being garbage
     * collected.
     */
    private void setCurrentActivity(Activity activity) {
        mCurrent = new WeakReference<>(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        setCurrentActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only if the destroyed activity is still current: when B resumed before A is
        // destroyed, B stays current.
        if (getCurrentActivity() == activity) {
            mCurrent = null;
        }
    }
}
