/*
 * A text view that, in each of its three constructors and outside the layout editor, applies the
 * app-wide typeface from DependsApplication, with no line-spacing or padding changes.
 */
package com.android.zghjb.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import vellavio.android.com.depends.DependsApplication;

public class TypefaceTextViewInCircle extends AppCompatTextView {

    public TypefaceTextViewInCircle(Context context) {
        super(context);
        // The edit-mode check keeps the layout preview from calling DependsApplication.
        if (!isInEditMode()) {
            setTypeface(DependsApplication.getInstance().getTypeface());
        }
    }

    public TypefaceTextViewInCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setTypeface(DependsApplication.getInstance().getTypeface());
        }
    }

    public TypefaceTextViewInCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            setTypeface(DependsApplication.getInstance().getTypeface());
        }
    }
}
