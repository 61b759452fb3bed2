package com.android.zghjb.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The ImageView that the layouts name; it measures as a plain ImageView.
 */
public class DynamicHeightImageView extends AppCompatImageView {

    public DynamicHeightImageView(Context context) {
        super(context);
    }

    public DynamicHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
