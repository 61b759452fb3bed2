/*
 * Chrome client for the news detail page. When built with an activity and its WebView, it hooks
 * long presses on hit types 8 and 5 to start a ZxingThread on the pressed URL. On full load it
 * applies the cached font-size index, and it passes each page title to the activity's mShareTitle.
 * showCustomView and hideCustomView share customView, customViewCallback, fullscreenContainer and
 * showCustomTime: showing hides the WebView and lays the video over the window decor, and hiding
 * undoes that.
 */
package com.android.zghjb.web.client

import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import vellavio.android.com.depends.cache.ACache
import com.android.zghjb.home.view.NewsDetailsActivity
import com.android.zghjb.task.ZxingThread
import vellavio.android.com.depends.utils.Loger
import com.android.zghjb.web.holder.FullscreenHolder
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import vellavio.android.com.depends.utils.StringUtils

/**
 * The no-argument constructor is private, so callers use the two-argument one, which fills context
 * and mWebView before the long-press hook reads them.
 */
class DetailsChromeClient private constructor() : WebChromeClient() {

    private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null
    private var customView: View? = null
    private val COVER_SCREEN_PARAMS = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    lateinit var context: NewsDetailsActivity
    private var fullscreenContainer: FullscreenHolder? = null
    var mWebView: WebView? = null
    /**
     * Milliseconds of the last showCustomView call, read by hideCustomView to drop hides that come
     * within one second of it.
     */
    var showCustomTime: Long = 0

    constructor(context: NewsDetailsActivity, webView: WebView) : this() {
        this.context = context
        mWebView = webView
        setWebViewLoginClick()
    }

    fun setWebViewLoginClick() {

        // Returning true consumes the long press; false leaves it to the default handling.
        mWebView!!.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                val result = mWebView!!.getHitTestResult()
                if (null == result)
                    return false

                val type = result!!.getType()
                if (type == WebView.HitTestResult.UNKNOWN_TYPE)
                    return false

                // Only these two hit types have their getExtra URL passed on; a press with an
                // empty URL is still consumed, but no thread starts.
                if (type == 8 || type == 5) {
                    val url = result!!.getExtra()
                    //这里可以拿到 url ,拿到 url 想干嘛干嘛
                    Loger.e("123", "------长按的图片url-------------url----" + url)
                    if (!TextUtils.isEmpty(url)) {
                        ZxingThread(context, url).start()
                    }
                    return true
                }
                return false
            }
        })
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Font size is applied only once the page reports 100 percent, using the index saved under
        // detailFontSize.
        if (newProgress == 100) {
            val currentFontIndex = ACache.get(context).getAsString("detailFontSize")
            if (!StringUtils.isEmpty(currentFontIndex)) {
                var index = Integer.parseInt(currentFontIndex)
                // An index past the end of allFontSize is clamped to the last entry: with four
                // sizes, a saved 7 becomes 3. A non-numeric saved value makes parseInt throw.
                if (index >= context.allFontSize.size) {
                    index = context.allFontSize.size - 1
                }
                context.changeDefaultFontSize(context.allFontSize[index])
            } else {
                // With nothing saved, index 1 is used and written back, so the next load reads it
                // from the cache.
                context.changeDefaultFontSize(context.allFontSize[1])
                ACache.get(context).put("detailFontSize", "1")
            }
        }
    }

    /**
     * An empty full-size FrameLayout serves as the view shown while a video loads.
     */
    override fun getVideoLoadingProgressView(): View {
        val frameLayout = FrameLayout(context)
        frameLayout.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return frameLayout
    }

    override
    fun onShowCustomView(
            view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
        Loger.e("123", "---onShowCustomView----------两个参数---------------")
        // if a view already exists then immediately terminate the new one
        showCustomView(view, callback)
    }

    /**
     * The orientation argument is not used; the orientation is chosen inside showCustomView from
     * the activity's mWidth and mHeight.
     */
    override
    fun onShowCustomView(view: View?,
                         orientation: Int,
                         callback: IX5WebChromeClient.CustomViewCallback?) {
        showCustomView(view, callback)
    }

    override fun onReceivedTitle(p0: WebView?, p1: String?) {
        super.onReceivedTitle(p0, p1)
        context.mShareTitle = p1
    }

    override fun onHideCustomView() {
        hideCustomView()
    }

    fun showCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
        showCustomTime = System.currentTimeMillis()

        // If a custom view is already shown, the new one is dismissed at once through its own
        // callback.
        if (customView != null) {
            callback?.onCustomViewHidden()
            return
        }
        setStatusBarVisibility(false)

        // Portrait is kept only when both sizes are known and width is below height, e.g. 720 by
        // 1280; a zero size, or 1280 by 720, switches to landscape.
        if (context.mWidth != 0 && context.mHeight != 0 && context.mWidth < context.mHeight) {
            context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        context.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The WebView is made invisible, and the video is wrapped in a FullscreenHolder laid over
        // the whole decor view, which is cast to FrameLayout.
        mWebView?.visibility = View.INVISIBLE
        val decor = context.window.decorView as FrameLayout
        fullscreenContainer = FullscreenHolder(context)
        fullscreenContainer?.addView(view, COVER_SCREEN_PARAMS)
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS)
        // Storing the view marks full screen as active; hideCustomView and any later
        // showCustomView check it.
        customView = view
        customViewCallback = callback
    }

    private fun hideCustomView() {
        // Hides within 1000 ms of the last show are dropped: a show at 5000 ms and a hide at 5600
        // ms leave the video full screen.
        if (System.currentTimeMillis() - showCustomTime < 1000) {
            Loger.e("123", "-------时间太短，return--------------")
            return
        }

        if (customView == null) {
            return
        } else {
            setStatusBarVisibility(true)
        }

        // Leaving full screen always returns to portrait, whatever orientation was set on entry.
        context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        context.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val decor = context.window.decorView as FrameLayout
        decor.removeView(fullscreenContainer)
        fullscreenContainer = null
        customView = null
        // The callback is told only after the holder is removed and customView is cleared.
        customViewCallback?.onCustomViewHidden()

        mWebView?.visibility = View.VISIBLE

    }

    private fun setStatusBarVisibility(visible: Boolean) {
        // Passing FLAG_FULLSCREEN as the mask makes setFlags set or clear only that flag.
        val flag = if (visible) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        context.window.setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        context.window.decorView.systemUiVisibility = if (!visible) View.SYSTEM_UI_FLAG_FULLSCREEN else View.SYSTEM_UI_FLAG_VISIBLE
        // When visible, SYSTEM_UI_FLAG_LIGHT_STATUS_BAR replaces SYSTEM_UI_FLAG_VISIBLE, so the
        // status bar shows dark icons.
        if (visible)
            context.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

}
