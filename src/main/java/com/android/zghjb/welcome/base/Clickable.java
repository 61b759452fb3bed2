package com.android.zghjb.welcome.base;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.android.zghjb.R;

/**
 * A link inside a text: passes clicks to the listener and paints the words in the app's accent
 * colour, without underline.
 */
public class Clickable extends ClickableSpan {
    private View.OnClickListener mListener;
    private Context mContext;

    public Clickable(View.OnClickListener l, Context context) {
        mListener = l;
        mContext = context;
    }

    @Override
    public void onClick(View v) {
        mListener.onClick(v);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(mContext.getResources().getColor(R.color.colorAccent));
        ds.setUnderlineText(false);
    }
}
