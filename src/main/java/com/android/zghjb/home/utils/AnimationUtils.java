package com.android.zghjb.home.utils;

import android.view.View;

/**
 * Slides bottom panels out of and into view.
 */
public class AnimationUtils {
    private static final int DURATION = 300;

    public static void hideView(View view) {
        hideView(view, DURATION, false);
    }

    public static void hideView(View view, boolean gone) {
        hideView(view, DURATION, gone);
    }

    /**
     * Slides the view down by its height while fading it out over duration ms, then makes it
     * GONE (gone true) or INVISIBLE.
     */
    public static void hideView(View view, int duration, boolean gone) {
        view.animate().cancel();
        view.animate().translationY(view.getHeight()).alpha(0f).setDuration(duration)
                .withEndAction(() -> view.setVisibility(gone ? View.GONE : View.INVISIBLE))
                .start();
    }

    /** Brings the view back up from below its place, fading it in. */
    public static void showView(View view) {
        view.animate().cancel();
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            view.setTranslationY(view.getHeight());
            view.setAlpha(0f);
        }
        view.animate().translationY(0f).alpha(1f).setDuration(DURATION).start();
    }
}
