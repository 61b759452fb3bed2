/*
 * Builds an X5 WebView inside a given container through chained calls. initWebView creates the
 * view and stores the context. setConfig turns on scripting, storage, zoom, file access, mixed
 * content and third-party cookies, and setDetailsDefaultClient attaches the detail-page chrome and
 * page clients. load starts a URL and returns the view. Every step works on the shared mWebView,
 * so initWebView must run first.
 */
package com.android.zghjb.web

import android.content.Context
import android.os.Build
import android.view.ViewGroup
import com.android.zghjb.home.view.NewsDetailsActivity
import com.android.zghjb.web.client.DetailsChromeClient
import com.android.zghjb.web.client.DetailsWebViewClient
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebView

class X5WebCreate {

    var mWebView: WebView? = null
    var context: Context? = null

    fun initWebView(context: Context, container: ViewGroup): X5WebCreate {
        mWebView = WebView(context)
        this.context = context
        container.addView(mWebView)
        return this
    }

    /**
     * Returns null instead of this when initWebView has not run, so a chain continuing after it
     * needs safe calls.
     */
    fun setConfig(): X5WebCreate? {
        if (mWebView == null) {
            return null
        }
        mWebView?.let {
            it.settings.apply {
                javaScriptEnabled = true
                allowFileAccess = true // 设置允许访问文件数据
                setSupportZoom(true)
                databaseEnabled = true
                allowFileAccess = true
                domStorageEnabled = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // allow passive mixed content such as images, block active content such as scripts
                    setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)

                }

            }
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true)
        }
        return this
    }

    /**
     * Requires initWebView to have run with a NewsDetailsActivity, because the context is cast and
     * mWebView is asserted non-null. Both clients get the same activity and view.
     */
    fun setDetailsDefaultClient(): X5WebCreate {
        mWebView?.webChromeClient = DetailsChromeClient(context as NewsDetailsActivity, this.mWebView!!)
        mWebView?.webViewClient = DetailsWebViewClient(context as NewsDetailsActivity, this.mWebView!!)

        return this
    }


    fun load(url: String): WebView? {
        mWebView?.loadUrl(url)
        return mWebView
    }

}
