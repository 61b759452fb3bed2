/*
 * Key-value helpers over one static SharedPreferences, so every caller shares the file that
 * newInstance chose last. Each getter returns the given default when the key is absent.
 */
package vellavio.android.com.live.player_aliba.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to one SharedPreferences file at a time: newInstance picks the file, and every
 * later get/save goes to it until newInstance is called again.
 */
public class SharedPreferencesUtil {
    private static SharedPreferences sPreferences;

    public static void newInstance(Context context, String fileName) {
        // The application context is used so that the static field holds no Activity, and
        // MODE_PRIVATE keeps the file to this app.
        sPreferences = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Throws a clear IllegalStateException instead of a NullPointerException when a get or save
     * runs before newInstance.
     */
    private static SharedPreferences prefs() {
        if (sPreferences == null) {
            throw new IllegalStateException("SharedPreferencesUtil.newInstance was not called");
        }
        return sPreferences;
    }

    public static void saveBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a get right after
        // sees the value, but a disk error is not reported.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void saveString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void saveInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }
}
