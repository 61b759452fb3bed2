/*
 * Handles navigation and load events for the article detail web page inside NewsDetailsActivity.
 * When a load finishes, it switches from the loading view to the content after a delay, scrolls to
 * comments if asked, and awards reading points. URLs that use the page's custom schemes are turned
 * into native actions such as sharing, video playback, the image viewer, login or comment replies.
 * Sharing first asks the page's getShareInfo() script for its data and falls back to the
 * activity's title. Most actions read or write state on the activity it holds, such as the article
 * ID, the account info and the reply fields.
 */
package com.android.zghjb.web.client

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.view.listener.OnBigImageLongClickListener

import com.android.zghjb.ActivityUtils
import com.android.zghjb.R
import com.android.zghjb.home.listener.ArticleRouteListener
import com.android.zghjb.home.present.ArticleDetailPresent
import com.android.zghjb.home.view.NewsDetailsActivity
import com.android.zghjb.task.ZxingThread
import com.android.zghjb.umeng.ShareHelperApp
import vellavio.android.com.depends.utils.Loger
import com.android.zghjb.utils.NewsDetailsScrollComment
import com.google.gson.Gson
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.socialize.bean.SHARE_MEDIA

import java.net.URLDecoder

import org.apache.commons.lang3.StringEscapeUtils
import org.greenrobot.eventbus.EventBus

import vellavio.android.com.depends.bean.Article
import vellavio.android.com.depends.bean.ArticleDetail
import vellavio.android.com.depends.callback.RequestCallback
import vellavio.android.com.depends.share.JsShareInfoBean
import vellavio.android.com.depends.share.ShareInfoBean
import vellavio.android.com.depends.user.bean.IntegralEvent
import vellavio.android.com.depends.user.present.IntegralEventPresent
import vellavio.android.com.depends.widget.IntegralToastUtils

/**
 * Holds the owning activity, whose views and fields every callback reads or writes, and the
 * WebView that shareShow runs script on.
 */
class DetailsWebViewClient(val context: NewsDetailsActivity,val mWebView: WebView): WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Runs before the delayed tasks below, so the activity records the read as soon as the
        // page is finished.
        context.readArticle()
        super.onPageFinished(view, url)
        // Content is shown one second after load so the loading view covers the initial render,
        // unless the page failed and the error view is shown.
        view?.postDelayed({
            context.mLoadingView.visibility = View.GONE
            if (context.findViewById<View>(R.id.layout_error).visibility != View.VISIBLE) {
                context.mContent.visibility = View.VISIBLE
            }
        },1000)
        // After 500 ms, if the activity was opened to jump to comments, it scrolls there and
        // removes the sticky NewsDetailsScrollComment event, so a later page does not repeat the
        // scroll.
        view?.postDelayed({
            if (context.isScrolled) {
                context.checkComment()
                EventBus.getDefault().removeStickyEvent(NewsDetailsScrollComment::class.java)
            }
        },500)
        // After 5 s, and only for a logged-in user whose activity is still open, it reports the
        // read for this article ID and shows the points toast on success. A failure is silently
        // ignored.
        view?.postDelayed({  //阅读成功
            if (context.accountInfo != null && !context.isFinishing) {
                IntegralEventPresent().setIntegralEvent(1,3, context.mUid,context.mUserdesign, context.mArticleID.toString() + "",object: RequestCallback<IntegralEvent> {
                    override fun onSuccess(bean: IntegralEvent?) {
                        IntegralToastUtils.get().showShort(context, 3)
                    }

                    override fun onFail(message: String) {
                    }

                })
            }
        },5000)
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?, bundle: Bundle?): WebResourceResponse? {

        return super.shouldInterceptRequest(view, request, bundle)
    }

    /**
     * Any non-empty URL is passed to checkUrl, and its result decides whether the WebView's own
     * load is cancelled (true) or allowed (false).
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url.toString()
        if (!TextUtils.isEmpty(url)) {
            return checkUrl(url,view)
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Only an error for the page's own URL shows the error view, whose tap loads the page
        // again. Sub-resource failures are ignored. The current URL is passed through
        // ActivityUtils.putOffUrlTime before the comparison.
        if (ActivityUtils.putOffUrlTime(context.mCurrentUrl) != request!!.url.toString()) {
            return
        }
        context.mLoadingView.visibility = View.GONE
        context.mContent.visibility = View.GONE
        context.findViewById<View>(R.id.layout_error).visibility = View.VISIBLE
        super.onReceivedError(view, request, error)
    }


    private fun checkUrl(url: String, view: WebView?): Boolean {
        var handled = false
        Loger.e("123","-----------------------拦截到url-------"+url)
        if (url.startsWith("videoplay://")) { //视频播放路由
            val value = url.substring(12)
            val decoder = Uri.decode(value)
            ActivityUtils.routePlayerActivity(context,decoder)
        }else if (url.startsWith("share://poster")) {  //分享海报
            ActivityUtils.routePosterActivity(context,context.articleID,"new")
        }else if (url.startsWith("share://wechatmoments")) {  //分享朋友圈
            shareShow(SHARE_MEDIA.WEIXIN_CIRCLE)
        }else if (url.startsWith("share://wechat")) { //分享微信
            shareShow(SHARE_MEDIA.WEIXIN)
        }else if (url.startsWith("share://sinaweibo")) {  //分享微博
            shareShow(SHARE_MEDIA.SINA)
        }else if (url.startsWith("browser://")) {  //浏览器打开网页
            val urlText = url.substring(10)
            val parse = Uri.parse(URLDecoder.decode(urlText))
            val scheme = parse.scheme
            // Only http and https targets are handed to an external ACTION_VIEW. Any other scheme
            // is dropped, but it still counts as handled.
            if ("http".equals(scheme, true) || "https".equals(scheme, true)) {
                val intent = Intent(Intent.ACTION_VIEW,parse)
                context.startActivity(intent)
            }
        }else if (url.startsWith("share://more")) { //所有的分享
            shareShow(null)
        }else if (url.startsWith("startvoice://")) { //语音播报
            context.checkPlayVoice()
        } else if (url.startsWith("openarticle://")) { //阅读相关文章
            val articleID = url.substring(14)
            getArticleDetails(articleID!!.toInt())
        } else if (url.startsWith("viewcolumn://")) { //栏目信息
            val viewColumn = url.substring(13)
            viewColumn.toIntOrNull()?.let { ActivityUtils.routeColumnsActivity(context,false,it) }
        } else if (url.startsWith("imageview://")) { //查看大图
            val image_url = url.substring(12)
            val decode = Uri.decode(image_url)
            browseImage(decode!!)
        } else if (url.startsWith("userlogin://")) {  //登陆
            ActivityUtils.routeLoginActivity(context)
        } else if (url.startsWith("uploadphoto://")) {  //拍照
            val user_id_text = url.substring(14)
            user_id_text.toIntOrNull()?.let { ActivityUtils.routePublishActivity(context,it) }
        } else if (url.startsWith("replycomment://")) {  //回复评论
            // The argument is split on "&" into at least four parts. A fixed-length key prefix is
            // cut from each part to leave its value.
            val comment_info = url.substring(15, url.length)
            val split = comment_info.split("&").toTypedArray()
            val user_id_text = split[0].substring(7, split[0].length)
            val parent_user_id_text = split[1].substring(10, split[1].length)
            val parent_id_text = split[2].substring(9, split[2].length)
            // The parent comment ID and the reply user's name are stored on the activity before
            // the login check, so they are already set when the comment dialog is shown.
            context.mParentID = parent_id_text
            context.mReplyUser = split[3].substring(10, split[3].length)
            if (context.accountInfo == null) {
               ActivityUtils.routeLoginActivity(context)
            } else {
                context.showCommentDialog(true,context.mParentID.toInt(),context.mReplyUser)
            }
        } else {
            // For an ordinary link, a hit-test type other than UNKNOWN_TYPE opens the URL, with
            // the current time attached, in a separate web activity and cancels the in-page load.
            // Otherwise false lets this WebView load the URL itself.
            val result: WebView.HitTestResult? = view?.hitTestResult
            if (result != null) {
                if (result.type != WebView.HitTestResult.UNKNOWN_TYPE) { //跳转外部链接
                    ActivityUtils.routeLinkWebviewActivity(context, ActivityUtils.getUrlAndCurrentTime(url))
                    handled = true
                }
            }
            return handled
        }
        // Every custom scheme reaches this line, so the WebView never tries to load one of them,
        // even when its branch did nothing.
        return true
    }

    private fun shareShow(platFormName: SHARE_MEDIA?) {
        mWebView.evaluateJavascript("javascript:getShareInfo()"
        ) { value ->
            val javaValue = StringEscapeUtils.unescapeJava(value)
            if (TextUtils.isEmpty(javaValue)) {
                setShareData(context.mShareTitle,"",context.getString(R.string.app_name),platFormName)
            } else {
                var mJsonText = ""
                // The quotes are cut when either end has one, and one character is always removed
                // from each end.
                if (javaValue.startsWith("\"") || javaValue.endsWith("\"")) {
                    mJsonText = javaValue.substring(1, javaValue.length - 1) + ""
                } else {
                    mJsonText = javaValue
                }
                Loger.e("123","--------------value----------"+javaValue)
                val gson = Gson()
                // A script result of JSON null parses to null and takes the same fallback as an
                // empty result.
                val jsonShareInfo = gson.fromJson(mJsonText, JsShareInfoBean::class.java)
                if (jsonShareInfo != null) {
                    setShareData(jsonShareInfo.title,jsonShareInfo.imgUrl, jsonShareInfo.description,platFormName)
                } else {
                    setShareData(context.mShareTitle,"",context.getString(R.string.app_name),platFormName)
                }
            }
        }

    }

    /**
     * The shared link is always built from the activity's web URL and article ID, never from the
     * page's own data. For example, web URL W and article 42 give "W/news.html?id=42".
     */
    private fun setShareData(title: String?, imageUrl: String?,des: String?, platFormName: SHARE_MEDIA?) {
        val mDefaultUrl = context.webUrl
        val mDefShareUrl = "$mDefaultUrl/news.html?id=${context.mArticleID}"
        val bean = ShareInfoBean()
        // An empty title or description falls back to the app name. The image URL is passed
        // through even when it is empty.
        if (TextUtils.isEmpty(title)) {
            bean.articleTitle = context.getString(R.string.app_name)
        } else bean.articleTitle = title
        bean.imageUrl = imageUrl
        if (TextUtils.isEmpty(des)) {
            bean.articleDesc = context.getString(R.string.app_name)
        } else bean.articleDesc = des
        bean.url = mDefShareUrl
        bean.articleID = context.mArticleID.toString()
        ShareHelperApp.getInstance().init(context,bean, platFormName).setPosters(true).share()

    }

    /**
     * Opens the preview with a one-item list at index 0, with no download button.
     */
    private fun browseImage(url: String) {
        var list = ArrayList<ImageInfo>()
        var imgeInfo = ImageInfo()
        imgeInfo.originUrl = url
        imgeInfo.thumbnailUrl = url
        list.add(imgeInfo)
        ImagePreview
                .getInstance()
                .setContext(context)
                .setImageInfoList(list)
                .setBigImageLongClickListener(object : OnBigImageLongClickListener {
                    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
                        // A long press starts a ZxingThread for the pressed image's original URL
                        // and returns true, so the preview takes no further action for that long
                        // press.
                        val scanRunnable = ZxingThread(context ,list.get(position)!!.originUrl)
                        scanRunnable.start()
                        return true
                    }
                })
                .setIndex(0)
                .setShowDownButton(false)
                .start()
    }

    /**
     * Fetches the related article and copies the fields needed for routing into an Article.
     * ArticleRouteListener then opens the screen that matches the article's type.
     */
    fun getArticleDetails(articleId: Int) {
        ArticleDetailPresent().getArticleDetail(articleId,object: RequestCallback<ArticleDetail> {
            override fun onSuccess(bean: ArticleDetail?) {
                val articleItem = Article()
                articleItem.fileID = bean!!.fileID
                articleItem.columnID = bean.columnID
                articleItem.abstractX = bean.abstractX
                articleItem.articleType = bean.articleType
                articleItem.countDiscuss = bean.countDiscuss
                articleItem.pic1 = bean.pic1
                articleItem.pic2 = bean.pic2
                articleItem.pic3 = bean.pic3
                articleItem.title = bean.title
                articleItem.articleUrl = bean.articleUrl
                ArticleRouteListener(articleItem).onClick(context)
            }

            // On failure the message is only logged, so the tap on the related article has no
            // visible effect.
            override fun onFail(message: String) {
                Loger.e("123","---------------------失败了----"+message)
            }

        })

    }
}
