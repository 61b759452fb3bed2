package vellavio.android.com.depends.utils;

import android.content.Context;

public class DisplayUtil {
    /** dp to pixels, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dpValue) {
        return VertifyUtils.dip2px(context, dpValue);
    }

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
