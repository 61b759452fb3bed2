package com.android.zghjb.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

/**
 * WebView for AgentWeb pages. A long press on an image hands the image URL to the decider, and every
 * scroll tells it whether the page is at its top (where a pull-to-refresh above may start).
 */
@SuppressLint("ViewConstructor")
public class CustomWebView extends WebView {

    private final OpenScrollBoundaryDecider mDecider;

    public interface OpenScrollBoundaryDecider {
        void setScrollBoundaryDeciderOpen(boolean isOpen);

        void setOnLongClickReturnImageUrl(String imageUrl);
    }

    public CustomWebView(Context context, OpenScrollBoundaryDecider decider) {
        super(context);
        mDecider = decider;
        setOnLongClickListener(v -> {
            HitTestResult result = getHitTestResult();
            if (result == null || result.getExtra() == null) {
                return false;
            }
            int type = result.getType();
            if (type == HitTestResult.IMAGE_TYPE || type == HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                mDecider.setOnLongClickReturnImageUrl(result.getExtra());
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mDecider != null) {
            mDecider.setScrollBoundaryDeciderOpen(t == 0);
        }
    }
}
