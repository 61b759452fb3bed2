package vellavio.android.com.depends;

import android.app.Application;
import android.graphics.Typeface;

/**
 * Application base of the depends module: the process-wide context, the app font and the device
 * token.
 */
public class DependsApplication extends Application {
    private static DependsApplication sInstance;
    private Typeface mTypeface;

    /**
     * The device (push) token, sent as the device id by the live screens. Empty until known.
     */
    public String AppToken = "";

    public static DependsApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    /**
     * The app font from assets/fonts/font.ttf, loaded once; the system default if it cannot be
     * read.
     */
    public Typeface getTypeface() {
        if (mTypeface == null) {
            try {
                mTypeface = Typeface.createFromAsset(getAssets(), "fonts/font.ttf");
            } catch (RuntimeException e) {
                mTypeface = Typeface.DEFAULT;
            }
        }
        return mTypeface;
    }
}
