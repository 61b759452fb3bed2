package com.android.zghjb.welcome.base;

import android.content.Context;
import android.view.View;

import com.android.zghjb.R;

/**
 * A link inside a text: passes clicks to the listener and paints the words in the app's accent
 * colour, without underline.
 */
public class Clickable extends com.android.zghjb.home.listener.Clickable {

    public Clickable(View.OnClickListener l, Context context) {
        super(l, context.getResources().getColor(R.color.colorAccent));
    }
}
