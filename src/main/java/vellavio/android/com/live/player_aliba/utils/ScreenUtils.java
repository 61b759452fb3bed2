package vellavio.android.com.live.player_aliba.utils;

import android.content.Context;

public class ScreenUtils {
    /**
     * Screen width in pixels, in the current orientation.
     */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
