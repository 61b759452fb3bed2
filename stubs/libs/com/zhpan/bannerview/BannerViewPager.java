// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview.BannerViewPager): a ViewPager2 that pages the
// items given to create(), auto-plays on its interval, reports page clicks and keeps its indicator view
// on the selected page.
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.BaseIndicatorView;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 mViewPager;
    private BaseBannerAdapter<T> mAdapter;
    private BaseIndicatorView mIndicatorView;
    private OnPageClickListener mPageClickListener;
    private int mInterval = 3000;
    private int mScrollDuration;
    private int mPageMargin;
    private int mRevealWidth;
    private int mPageStyle;
    private boolean mAutoPlay;
    private boolean mPlaying;

    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            int item = mViewPager.getCurrentItem();
            if (mAdapter == null || item >= mAdapter.getItemCount() - 1) {
                // The banner does not loop: auto play ends on the last page.
                mPlaying = false;
                return;
            }
            slideTo(item + 1);
            postDelayed(this, mInterval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(-1, -1));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicatorView != null) {
                    mIndicatorView.onPageSelected(position);
                }
            }
        });
    }

    /** Auto play stops while the owner is paused and ends when it is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    /** The app never turns looping on; the stand-in does not loop. */
    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    /** The app's only indicator draws in its own colours; the stand-in passes none on. */
    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        return this;
    }

    /** The app's indicators sit in their own layouts; the stand-in never places one. */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        return this;
    }

    /** How long an automatic page change slides, in ms (0: the pager's own speed). */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        mScrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        mPageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        mRevealWidth = revealWidth;
        return this;
    }

    /** 0 shows one page; any other style lets the neighbouring pages show by the reveal width. */
    public BannerViewPager<T> setPageStyle(int pageStyle) {
        mPageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T> setIndicatorView(BaseIndicatorView indicatorView) {
        mIndicatorView = indicatorView;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mPageClickListener = listener;
        return this;
    }

    /** Pages the items through the adapter, from the first one, and starts auto play. */
    public void create(List<T> data) {
        if (mAdapter == null) {
            throw new IllegalStateException("setAdapter must come before create");
        }
        stopLoop();
        mAdapter.mData.clear();
        mAdapter.mData.addAll(data);
        mAdapter.mPageClickListener = mPageClickListener;
        RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
        int reveal = mPageStyle != 0 ? mRevealWidth + mPageMargin : 0;
        recyclerView.setPadding(reveal, 0, reveal, 0);
        recyclerView.setClipToPadding(false);
        mViewPager.setOffscreenPageLimit(reveal > 0 ? 1 : ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        mViewPager.setPageTransformer(mPageMargin > 0 ? new MarginPageTransformer(mPageMargin) : null);
        mViewPager.setAdapter(mAdapter);
        if (mIndicatorView != null) {
            mIndicatorView.setPageSize(data.size());
            mIndicatorView.onPageSelected(0);
        }
        startLoop();
    }

    /** The position of the shown item in the list given to create(). */
    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    private void startLoop() {
        if (mAutoPlay && !mPlaying && mAdapter != null && mAdapter.mData.size() > 1) {
            mPlaying = true;
            postDelayed(mNextPage, mInterval);
        }
    }

    private void stopLoop() {
        mPlaying = false;
        removeCallbacks(mNextPage);
    }

    /** Drags one page over mScrollDuration, or lets the pager slide at its own speed. */
    private void slideTo(int item) {
        View page = mViewPager.getChildAt(0);
        int distance = page.getWidth() - page.getPaddingLeft() - page.getPaddingRight();
        if (mScrollDuration <= 0 || distance <= 0 || !mViewPager.beginFakeDrag()) {
            mViewPager.setCurrentItem(item, true);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, distance);
        animator.setDuration(mScrollDuration);
        final int[] dragged = {0};
        animator.addUpdateListener(a -> {
            int value = (int) a.getAnimatedValue();
            mViewPager.fakeDragBy(-(value - dragged[0]));
            dragged[0] = value;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mViewPager.endFakeDrag();
            }
        });
        animator.start();
    }

    /** A finger on the banner holds auto play until it lifts. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
