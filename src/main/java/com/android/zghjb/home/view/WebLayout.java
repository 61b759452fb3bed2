/*
 * Supplies AgentWeb with a custom web container: a NestedScrollView inflated from a layout, with
 * the WebView found inside it. Both getters return the same objects that the constructor created.
 */
package com.android.zghjb.home.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;

import com.android.zghjb.R;
import com.just.agentweb.IWebLayout;

/**
 * 本类用于WebLayout的实现类，该布局为一个NestedScrollView，内含一个WebView
 */
public class WebLayout implements IWebLayout {
    private final NestedScrollView mScrollview;
    private WebView mWebView ;
    private Activity mActivity;

    public WebLayout(Activity activity) {
        mWebView= null;
        mActivity = activity;
        // The layout is inflated with no parent, so the root's own layout_ attributes are not
        // applied.
        mScrollview = (NestedScrollView) LayoutInflater.from(activity).inflate(R.layout.fragment_scroll_webview,null);
        mWebView = mScrollview.findViewById(R.id.webView);

    }

    @Override
    public ViewGroup getLayout() {
        return mScrollview;
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }
}
