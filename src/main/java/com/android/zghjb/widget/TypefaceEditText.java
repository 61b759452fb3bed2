/*
 * Edit text that applies the typeface held by DependsApplication in each of its constructors. The
 * layout editor preview, detected with isInEditMode, skips this step.
 */
package com.android.zghjb.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import vellavio.android.com.depends.DependsApplication;

public class TypefaceEditText extends AppCompatEditText {

    public TypefaceEditText(Context context) {
        super(context);
        if (!isInEditMode()) {
            this.setTypeface(DependsApplication.getInstance().getTypeface());
        }
    }
    public TypefaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            this.setTypeface(DependsApplication.getInstance().getTypeface());
        }
    }
    public TypefaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            this.setTypeface(DependsApplication.getInstance().getTypeface());
        }
    }
}
