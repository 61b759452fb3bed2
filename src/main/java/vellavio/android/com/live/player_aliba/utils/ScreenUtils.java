package vellavio.android.com.live.player_aliba.utils;

import android.content.Context;

import vellavio.android.com.depends.utils.DisplayUtil;

public class ScreenUtils {
    /**
     * Screen width in pixels, in the current orientation.
     */
    public static int getWidth(Context context) {
        return DisplayUtil.getScreenWidth(context);
    }
}
