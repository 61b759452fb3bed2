/*
 * Adds nothing to ViewPager; both constructors only pass through, so XML can inflate it by this
 * name.
 */
package vellavio.android.com.depends.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager that layout_home_video names.
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
