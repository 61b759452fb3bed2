// Stand-in for AgentWeb (com.just.agentweb.AgentWeb): puts an android.webkit.WebView into a parent
// view and gives the helpers the app calls on it (web creator, life cycle, JS access, URL loader).
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.LinkedHashMap;
import java.util.Map;

public class AgentWeb {
    private final ViewGroup mParent;
    private final WebView mWebView;

    private AgentWeb(ViewGroup parent, WebView webView) {
        mParent = parent;
        mWebView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** Turns on what the pages need: JavaScript (for the added interfaces) and DOM storage. */
    @SuppressLint("SetJavaScriptEnabled")
    public AgentWeb ready() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        return this;
    }

    public AgentWeb go(String url) {
        mWebView.loadUrl(url);
        return this;
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace();
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader();
    }

    public final class WebCreator {
        public WebView getWebView() {
            return mWebView;
        }
    }

    public final class WebLifeCycle {
        public void onResume() {
            mWebView.onResume();
        }

        public void onPause() {
            mWebView.onPause();
        }

        /** Takes the web view out of its parent and frees it. */
        public void onDestroy() {
            mParent.removeView(mWebView);
            mWebView.stopLoading();
            mWebView.destroy();
        }
    }

    public final class JsAccessEntrace {
        public void callJs(String js) {
            callJs(js, null);
        }

        /** Runs js in the page; the result (JSON text) goes to callback. Calls off the main thread are posted to it. */
        public void callJs(String js, ValueCallback<String> callback) {
            Runnable run = () -> mWebView.evaluateJavascript(js, callback);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                run.run();
            } else {
                mWebView.post(run);
            }
        }
    }

    public final class UrlLoader {
        public void loadUrl(String url) {
            mWebView.loadUrl(url);
        }
    }

    public static final class Builder {
        private final Activity mActivity;
        private final Map<String, Object> mJsInterfaces = new LinkedHashMap<>();
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mParams;
        private WebView mWebView;
        private WebViewClient mWebViewClient;
        private WebChromeClient mWebChromeClient;

        Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            mParent = parent;
            mParams = params;
            return this;
        }

        /** The app always turns the progress bar off; the stand-in has none. */
        public Builder closeIndicator() {
            return this;
        }

        public Builder setWebView(WebView webView) {
            mWebView = webView;
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            mWebViewClient = client;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            mWebChromeClient = client;
            return this;
        }

        public Builder addJavascriptInterface(String name, Object object) {
            mJsInterfaces.put(name, object);
            return this;
        }

        /** Builds the web view (or takes the given one), installs the clients and interfaces, and adds it to the parent. */
        @SuppressLint("JavascriptInterface")
        public AgentWeb createAgentWeb() {
            WebView webView = mWebView != null ? mWebView : new WebView(mActivity);
            if (mWebViewClient != null) {
                webView.setWebViewClient(mWebViewClient);
            }
            if (mWebChromeClient != null) {
                webView.setWebChromeClient(mWebChromeClient);
            }
            for (Map.Entry<String, Object> entry : mJsInterfaces.entrySet()) {
                webView.addJavascriptInterface(entry.getValue(), entry.getKey());
            }
            mParent.addView(webView, mParams);
            return new AgentWeb(mParent, webView);
        }
    }
}
