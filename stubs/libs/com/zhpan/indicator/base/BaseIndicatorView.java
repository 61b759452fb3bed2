// Stand-in for the page indicator base of BannerViewPager (com.zhpan.indicator.base.BaseIndicatorView):
// keeps the page count and the selected page the banner gives it; a subclass measures and draws them.
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class BaseIndicatorView extends View {
    private int mPageSize;
    private int mCurrentPosition;

    public BaseIndicatorView(Context context) {
        this(context, null);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getPageSize() {
        return mPageSize;
    }

    /** The page count changed: measure and draw again. */
    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
        requestLayout();
        invalidate();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void onPageSelected(int position) {
        mCurrentPosition = position;
        invalidate();
    }
}
