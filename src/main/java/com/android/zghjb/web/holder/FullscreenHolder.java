/*
 * A FrameLayout subclass with no state of its own; all its behaviour comes from the constructor's
 * background and the touch override below.
 */
package com.android.zghjb.web.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 全屏视频的容器：黑色背景盖住整个窗口，并吃掉触摸事件，使下面的页面收不到点击。
 */
public class FullscreenHolder extends FrameLayout {

    public FullscreenHolder(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true claims every gesture from ACTION_DOWN on, so taps on bare black areas
        // never reach the views underneath.
        return true;
    }
}
