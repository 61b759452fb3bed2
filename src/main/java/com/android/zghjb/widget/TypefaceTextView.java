/*
 * A text view that, outside the layout editor, takes the app-wide typeface from DependsApplication
 * and uses a 1.5x line-spacing multiplier. On SDK levels below 21 it also sets a negative bottom
 * padding of one third of the line height. Each of the three constructors repeats the same steps
 * after its super call.
 */
package com.android.zghjb.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import vellavio.android.com.depends.DependsApplication;

public class TypefaceTextView extends AppCompatTextView {
    public TypefaceTextView(Context context) {
        super(context);
        // Skipped in the layout editor so the preview never reaches DependsApplication.
        if (!isInEditMode()) {
            setTypeface(DependsApplication.getInstance().getTypeface());
        }
        setLineSpacing(0, 1.5f);
        if (getSDKVersionNumber() < 21) {
            // Integer division truncates: a 31 px line height gives 31/3 = 10, so the bottom
            // padding is -10 px.
            setPadding(0, 0, 0, -getLineHeight()/3);
        }
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setTypeface(DependsApplication.getInstance().getTypeface());
        }
        setLineSpacing(0, 1.5f);

        if (getSDKVersionNumber() < 21) {
            setPadding(0, 0, 0, -getLineHeight()/3);
        }
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            setTypeface(DependsApplication.getInstance().getTypeface());
        }
        setLineSpacing(0, 1.5f);
        if (getSDKVersionNumber() < 21) {
            setPadding(0, 0, 0, -getLineHeight()/3);
        }
    }

    /**
     * Parses the string form of the SDK level. An unparsable value yields 0, which takes the
     * below-21 padding branch in the constructors.
     */
    public int getSDKVersionNumber() {
        int sdkVersion;
        try {
            sdkVersion = Integer.valueOf(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            sdkVersion = 0;
        }
        return sdkVersion;
    }
}
