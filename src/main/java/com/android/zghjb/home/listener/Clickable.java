/*
 * Span that paints its text in one given color and forwards each tap to the given listener.
 */
package com.android.zghjb.home.listener;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class Clickable extends ClickableSpan {
    private View.OnClickListener mListener;
    private int mColor;

    public Clickable(View.OnClickListener l, int color) {
        mListener = l;
        mColor = color;
    }

    @Override
    public void onClick(View v) {
        v.getContext();
        mListener.onClick(v);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Skipping super leaves out the default link underline.
        ds.setColor(mColor);
    }
}
