/*
 * A ViewPager subclass that adds nothing; both constructors forward unchanged, and the
 * AttributeSet one is the one XML inflation calls.
 */
package com.android.zghjb.widget.RollViewPager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * new_headerview 里的 ViewPager（该布局没有界面加载）。
 */
public class RollPagerView extends ViewPager {

    public RollPagerView(Context context) {
        super(context);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
