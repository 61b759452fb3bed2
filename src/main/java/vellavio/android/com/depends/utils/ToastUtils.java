/*
 * Three entry points each choose a context and a Toast length and pass both to one private show(),
 * which builds and displays the Toast.
 */
package vellavio.android.com.depends.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import vellavio.android.com.depends.DependsApplication;

/**
 * Toast helpers. Empty messages are not shown; a null context falls back to the application.
 */
public class ToastUtils {

    public static void showShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Always passes the application, which show() would also pick for a null context.
     */
    public static void showShort(String msg) {
        show(DependsApplication.getInstance(), msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (context == null) {
            context = DependsApplication.getInstance();
        }
        // Checked again because the application lookup can itself give null; the call then
        // silently does nothing.
        if (context != null) {
            Toast.makeText(context, msg, duration).show();
        }
    }
}
