package vellavio.android.com.depends.utils;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log. A null message is logged as "null".
 */
public class Loger {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
