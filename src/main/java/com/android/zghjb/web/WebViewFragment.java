/*
 * getBundle reads the URL from "intent_url", and initView builds the AgentWeb inside
 * layout_content_web and hooks up the refresh layout. initNet then loads the URL combined with
 * mUid through WebViewBaseActivity.getLinkNewsUrl, and a pull-to-refresh repeats that load.
 * Resume, pause and view destruction are forwarded to AgentWeb's web life cycle. Because of this,
 * initView must run before initNet or any of those callbacks, since they all use mWebView.
 */
package com.android.zghjb.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.android.zghjb.base.BaseFragment;
import com.android.zghjb.base.WebViewBaseActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 网页栏目（底部 web 栏目、我的发布）：带用户 cookie 打开 "intent_url"，下拉刷新重新加载
 */
public class WebViewFragment extends BaseFragment {
    private String mUrl;
    private AgentWeb mWebView;

    public static WebViewFragment newInstance(Bundle bundle) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        mUrl = bundle.getString("intent_url");
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_web_refresh;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        setRefreshAndLoadMoreListener(refreshLayout);
        // Only pulling down is enabled; the refresh layout is used for reloading, not for paging.
        refreshLayout.setEnableLoadMore(false);
        mWebView = AgentWeb.with(mActivity)
                .setAgentWebParent(view.findViewById(R.id.layout_content_web), new LinearLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready();
    }

    @Override
    protected void initNet() {
        mWebView.getUrlLoader().loadUrl(WebViewBaseActivity.getLinkNewsUrl(mUrl, mUid));
    }

    @Override
    protected void refreshListener(SmartRefreshLayout refreshLayout) {
        super.refreshListener(refreshLayout);
        initNet();
        // over() is called as soon as the load is requested, without waiting for the page to
        // finish.
        over();
    }

    private final WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            // 网页内的链接在本页打开，只拦截登录
            if (url.startsWith("userlogin://")) {
                ActivityUtils.routeLoginActivity(mActivity);
                return true;
            }
            // Returning true for any non-http scheme, such as tel:, keeps the WebView from loading
            // it, and nothing else handles it. http and https links keep loading in this view.
            return !url.startsWith("http");
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        mWebView.getWebLifeCycle().onResume();
    }

    @Override
    public void onPause() {
        mWebView.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Tears down the WebView together with the fragment's view, so it does not keep running
        // once the view is gone.
        mWebView.getWebLifeCycle().onDestroy();
        super.onDestroyView();
    }
}
