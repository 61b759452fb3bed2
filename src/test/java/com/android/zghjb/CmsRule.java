package com.android.zghjb;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import cms.CmsServer;

/**
 * Starts the CMS stand-in for each test and points the app's clients at it through the
 * cms.server setting.
 */
public class CmsRule extends ExternalResource {
    public CmsServer cms;

    @Override
    protected void before() throws Throwable {
        cms = new CmsServer();
        System.setProperty("cms.server", cms.start());
    }

    @Override
    protected void after() {
        System.clearProperty("cms.server");
        cms.stop();
    }

    /** Runs the paused main looper until the condition holds or thirty seconds pass. */
    public static boolean await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return true;
    }
}
