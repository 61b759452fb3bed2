package com.android.zghjb.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

import vellavio.android.com.depends.utils.DisplayUtil;
import vellavio.android.com.depends.utils.VertifyUtils;

/**
 * Sizes of list images, worked out from the screen width.
 */
public class MultipleImageItemUtils {
    public static int getScreenWidth(Activity activity) {
        return DisplayUtil.getScreenWidth(activity);
    }

    public static int getScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    /**
     * Width of one of count images side by side, after marginDp of margins and gaps in total.
     * E.g. three images with 30dp on a 1080px, 3x screen: (1080 - 90) / 3 = 330.
     */
    public static int getImageViewWidth(Activity activity, int count, int marginDp) {
        int margin = VertifyUtils.dip2px(activity, marginDp);
        return (getScreenWidth(activity) - margin) / Math.max(count, 1);
    }

    /** Height for a width and a width:height ratio, e.g. 1.7778 for 16:9. */
    public static int getImageViewHeight(int width, float ratio) {
        return ratio > 0 ? (int) (width / ratio) : width;
    }

    private static DisplayMetrics metrics(Activity activity) {
        return activity.getResources().getDisplayMetrics();
    }
}
