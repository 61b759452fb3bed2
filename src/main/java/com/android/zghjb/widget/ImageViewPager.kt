/*
 * A ViewPager whose touch interception catches IllegalArgumentException from the base
 * implementation instead of letting it propagate.
 */
package com.android.zghjb.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ImageViewPager : ViewPager {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // The failing event is reported as not intercepted, so children still receive it.
            false
        }
    }
}
