/*
 * A static router that builds Intents for the app's screens and starts them from a caller-supplied
 * Context, with no shared state. When the caller is the splash screen, several routes start
 * HomeActivity and the target together through startActivities and then finish the splash, so
 * pressing back from the target lands on home rather than leaving the app. The link-driven entry
 * points (routeTypeActivity, routeLinkWebviewActivity, splashRouteLinkWebviewActivity) choose a
 * live, special-topic, news, media-article or web-view screen by checking substrings of the link.
 * checkLiveArticle and getArticle finish those paths, the second by fetching article detail
 * asynchronously before handing off to PushMessageClick. getUrlAndCurrentTime adds a t= timestamp
 * parameter and putOffUrlTime removes it, and the publish, collection and original-article routes
 * send the user to login when BaseActivity.getAccountInfo returns null.
 */
package com.android.zghjb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.android.zghjb.base.BaseActivity;
import com.android.zghjb.comment.view.CommentActivity;
import com.android.zghjb.greenhouse.view.PublishActivity;
import com.android.zghjb.home.listener.PushMessageClick;
import com.android.zghjb.home.present.ArticleDetailPresent;
import com.android.zghjb.home.view.AllColumnsActivity;
import com.android.zghjb.home.view.ColumnsActivity;
import com.android.zghjb.home.view.CustomColumnActivity;
import com.android.zghjb.home.view.ImageActivity;
import com.android.zghjb.home.view.LinkWebViewActivity;
import com.android.zghjb.home.view.LoginActivity;
import com.android.zghjb.home.view.NewsDetailsActivity;
import com.android.zghjb.home.view.NewsLinkDetailsActivity;
import com.android.zghjb.home.view.PlayerActivity;
import com.android.zghjb.home.view.SearchArticleActivity;
import com.android.zghjb.home.view.ShopWebView;
import com.android.zghjb.home.view.SpecialActivity;
import com.android.zghjb.umeng.PosterActivity;
import com.android.zghjb.user.view.CollectArticlesActivity;
import com.android.zghjb.user.view.MyCreatArticlesActivity;
import com.android.zghjb.user.view.UserCenterCommentActivity;
import com.android.zghjb.usercenter.view.ForgetPwdActivity;
import com.android.zghjb.usercenter.view.HistoryActivity;
import com.android.zghjb.usercenter.view.PhoneActivity;
import com.android.zghjb.usercenter.view.PushArticlesActivity;
import com.android.zghjb.usercenter.view.PushCodePageActivity;
import com.android.zghjb.usercenter.view.RegistActivity;
import com.android.zghjb.usercenter.view.SettingActivity;
import com.android.zghjb.usercenter.view.UserInfoActivity;
import vellavio.android.com.depends.utils.Loger;
import com.android.zghjb.utils.PhoneUtils;
import vellavio.android.com.depends.utils.ToastUtils;
import com.android.zghjb.welcome.view.SplashActivityOverRide;
import com.android.zghjb.workenum.view.CategoryActivity;
import com.android.zghjb.workenum.view.MyAttentionActivity_1;
import com.android.zghjb.workenum.view.TitleBarMediaDetailsActivity;
import com.android.zghjb.workenum.view.WorkerNumNewsDetailsActivity;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.ArticleDetail;
import vellavio.android.com.depends.bean.ColumnsBean;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.live.ui.LiveDetailsActivity;

public class ActivityUtils {
    /**
     * 启动页-启动
     * @param context
     */
    public static void routeSplashActivity(Context context) {
        Intent intent = new Intent(context, SplashActivityOverRide.class);
        // NEW_TASK lets this start from a non-Activity context such as the Application; without
        // it, startActivity from such a context fails.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 首页-->新闻详情页
     * @param context
     * @param articleId
     */
    public static void routeNewsDetailsActivity(Context context, HashMap<String, String> articleId) {
        // Converts the map to an Article by a Gson round trip through JSON. Keys that match
        // Article's serialized field names fill those fields, and other keys are ignored by Gson.
        Gson gs = new Gson();
        String s = gs.toJson(articleId);
        Article bean = gs.fromJson(s, Article.class);
        routeNewsDetailsActivity(context, bean);
    }
    public static void routeNewsDetailsActivity(Context context, Article article) {
        // The cast means context must be an Activity, or a ClassCastException is thrown before the
        // instanceof test runs.
        boolean isSplash = (Activity) context instanceof SplashActivityOverRide;
        if (isSplash) {
            // The last Intent in the array becomes the visible screen and HomeActivity sits
            // beneath it, so leaving the detail returns home once the splash is finished below.
            Intent[] intents = new Intent[2];
            intents[0] = new Intent(context, HomeActivity.class);
            Intent intent0 = new Intent(context, NewsDetailsActivity.class);
            intent0.putExtra("article", article);
            intents[1] = intent0;
            context.startActivities(intents);
        } else {
            Intent intent = new Intent(context, NewsDetailsActivity.class);
            intent.putExtra("article", article);
            context.startActivity(intent);
        }
        if (isSplash) {
            ((Activity) context).finish();
        }

    }

    /**
     * 按稿件链接分发：直播链接进直播详情，媒体号文章进媒体号详情，其他打开链接详情页
     */
    public static void routeTypeActivity(Context context, Article article) {
        // Order matters: any link containing "live" takes the live path, even a media-article link
        // that happens to contain that word.
        String linkurl = article.getArticleUrl();
        if (!TextUtils.isEmpty(linkurl) && linkurl.contains("live")){
            checkLiveArticle(context, linkurl);
        }else if (!TextUtils.isEmpty(linkurl) && linkurl.contains("/media-article.html")){
            // The media id is everything after "id="; for example ".../media-article.html?id=9"
            // yields 9. Trailing parameters or a missing "id=" make parseInt or the index throw,
            // and nothing here catches it.
            String[] split = linkurl.split("id=");
            int id =Integer.parseInt(split[1]);
            routeWorkerNumNewsDetailsActivity(context,id);
        }else {//如果是连接统一处理  其他的就直接打开
            Intent intent = new Intent(context, NewsLinkDetailsActivity.class);
            intent.putExtra("article", article);
            context.startActivity(intent);
        }
    }

    /**
     * 新闻详情页，附带新闻类型和链接
     *
     * @param tag
     * @param link
     */
    public static void routeNewsDetailsActivity(Context context, Article article, int tag, String link) {
        // Unlike the two-argument overload, this one puts no HomeActivity beneath the detail when
        // called from the splash. It only finishes the splash after starting the detail.
        Intent intent = new Intent(context, NewsDetailsActivity.class);
        intent.putExtra("article", article);
        intent.putExtra("newstype", tag);
        intent.putExtra("link", link);
        context.startActivity(intent);
        if ((Activity) context instanceof SplashActivityOverRide) {
            ((Activity) context).finish();
        }
    }

    public static void routeEnironmentColumn(Context context, Article item) {

    }

    /**
     * 图片页
     * @param context
     * @param article
     */
    public static void routeImageActivity(Context context, Article article) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("article", article);
        context.startActivity(intent);
    }

    /**
     * 播放页
     * @param url
     */
    public static void routePlayerActivity(Context context, String url) {
        // An empty or null url starts nothing.
        if (TextUtils.isEmpty(url))
            return;
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 登陆页--正常打开
     *
     */
    public static void routeLoginActivity(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public static void routeLoginActivityAndMessage(Context context) {
        // Works like routeLoginActivity but adds a fixed string extra under
        // "intent_key_newsdetails"; routeLoginActivity adds no extras.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("intent_key_newsdetails", "intent_value_message_newsdetails");
        context.startActivity(intent);
    }

    /**
     * 网言页
     *
     */
    public static void routeUsercenterCommentActivity(Context context) {
        context.startActivity(new Intent(context, UserCenterCommentActivity.class));
    }

    /**
     * webview
     *
     * @param url
     */
    public static void routeLinkWebviewActivity(Context context, String url) {
        // Live links get the timestamp before parsing. checkLiveArticle keeps only the first
        // parameter, so "x/live.html?id=3" becomes "x/live.html?id=3&t=<millis>" and still yields
        // live id 3.
        if (!TextUtils.isEmpty(url) && url.contains("live")){
            checkLiveArticle(context, getUrlAndCurrentTime(url));
        }else {//如果是连接统一处理  其他的就直接打开
            Intent intent = new Intent(context, LinkWebViewActivity.class);
            // The web view always receives the timestamped url, so repeated opens of a .html page
            // carry a fresh t value.
            intent.putExtra("intent_url", getUrlAndCurrentTime(url));
            context.startActivity(intent);
        }
    }

    public static void routeShope(Context context) {
        context.startActivity(new Intent(context, ShopWebView.class));
    }

    /**
     * 关注列表页
     *
     */
    public static void routeMyAttention(Context context) {
        context.startActivity(new Intent(context, MyAttentionActivity_1.class));
    }

    /**
     * 启动页跳转：专题、新闻、直播或 webview
     * @param url
     */
    public static void splashRouteLinkWebviewActivity(Activity context, String url) {
        // Dispatches a link opened from the splash screen. Special-topic and news links need an
        // article fetch first, live links go straight to the live detail, and any other link opens
        // the web view only when the caller is the splash screen; otherwise nothing starts.
        Loger.e("123","------splashRouteLinkWebviewActivity------"+url);
        if (TextUtils.isEmpty(url))
            return;
        if (url.contains("/special.html?")) {
            // The first 14 characters are dropped before searching, so "specialId=" must appear
            // after them. The text after it must hold "&aid=", or the index [1] throws.
            String split = url.substring(14);
            String s = split.split("specialId=")[1];
            Log.e("s---",s);
            String[] srs = s.split("&aid=");
            String s11 =srs[0];
            String s1 =srs[1];
            Log.e("srs---",s11);
            Log.e("srs--1-",s1);
            int s2 =Integer.parseInt(s11);
            int s3 =Integer.parseInt(s1);
            // A zero id on either side is treated as bad data and ends with a toast instead of a
            // request.
            if (s2 ==0||s3 ==0){
                ToastUtils.showShort(context,"稿件信息错误!");
                return;
            }
            getArticle(s3,s2,context);
        } else if (url.contains("/news.html?")) {
            int articleId;
            // "&t" splits off the appended timestamp first. For example,
            // ".../news.html?id=56&t=999" gives "56". Without it, everything after "id=" must be
            // numeric.
            if (url.contains("&t")){
                String[] split =  url.split("&t");
                articleId=Integer.parseInt(split[0].split("id=")[1]);
            }else {
                articleId=Integer.parseInt(url.split("id=")[1]);
            }
            getArticle(articleId,0,context);
        } else if (url.contains("live")) {//直播 页面
            String[] split = url.split("live.html?");
            String id = split[1].split("&")[0];
            String liveId = id.split("=")[1];
            Loger.e("123","--------------liveId--------"+liveId);
            routeLiveDetailsActivity(context,Integer.parseInt(liveId));
        } else if (context instanceof SplashActivityOverRide) {
            // Same home-beneath-target stack as the other splash routes. The splash is finished
            // right after, so back from the web view lands on HomeActivity.
            Intent[] intents = new Intent[2];
            intents[0] = new Intent(context, HomeActivity.class);
            Intent intent0 = new Intent(context, LinkWebViewActivity.class);
            intent0.putExtra("intent_url", getUrlAndCurrentTime(url));
            // getUrlAndCurrentTime is called again only for logging, so the logged timestamp can
            // differ by a few milliseconds from the one sent.
            Loger.e("123","--------------INTENT_KEY_URL--------"+getUrlAndCurrentTime(url));
            intents[1] = intent0;
            context.startActivities(intents);
            context.finish();
        }
    }
    private static void getArticle(int articleId, int src,Activity context) {
        // The detail request is asynchronous. The route happens later in onSuccess, so the caller
        // returns before any screen starts and the context must still be usable when the callback
        // runs.
        ArticleDetailPresent mPresenter = new ArticleDetailPresent();
        mPresenter.getArticleDetail(articleId, new RequestCallback<ArticleDetail>() {
            @Override
            public void onSuccess(ArticleDetail bean) {
                // Only the listed fields are copied from the detail into a fresh Article; every
                // other Article field keeps its default before PushMessageClick chooses the
                // screen.
                Article article = new Article();
                article.setFileID(bean.getFileID());
                article.setLinkID(bean.getLinkID());
                article.setColumnID(bean.getColumnID());
                article.setAbstractX(bean.getAbstractX());
                article.setArticleType(bean.getArticleType());
                article.setCountDiscuss(bean.getCountDiscuss());
                article.setPic1(bean.getPic1());
                article.setPic2(bean.getPic2());
                article.setPic3(bean.getPic3());
                article.setTitle(bean.getTitle());
                article.setArticleUrl(bean.getArticleUrl());
                new PushMessageClick().clickRoute(context,article);
            }
            @Override
            public void onFail(String message) {
                // A failed fetch only shows the message; nothing is started and the splash is not
                // finished here.
                ToastUtils.showShort(context,message);
            }
        });
    }
    public static void routeLiveDetailsActivity(Context context, int liveId) {
        // The unconditional cast requires an Activity caller; a non-Activity context throws
        // ClassCastException here.
        Activity activity = (Activity) context;
        boolean isSplash = activity instanceof SplashActivityOverRide;
        if (isSplash) {
            Intent[] intents = new Intent[2];
            intents[0] = new Intent(context, HomeActivity.class);
            Intent intent0 = new Intent(context, LiveDetailsActivity.class);
            // Both branches send the same two extras, "is_live" set to true and "LIVE_ID"; only
            // the back stack and finishing the splash differ.
            intent0.putExtra("is_live", true);
            intent0.putExtra("LIVE_ID",liveId);
            intents[1] = intent0;
            context.startActivities(intents);
            ((Activity) context).finish();
        } else {
            Intent intent = new Intent(context, LiveDetailsActivity.class);
            intent.putExtra("is_live", true);
            intent.putExtra("LIVE_ID",liveId);
            context.startActivity(intent);
        }
    }
    /**
     * 注册页
     *
     */
    public static void routeRegistActivity(Context context) {
        context.startActivity(new Intent(context, RegistActivity.class));
    }

    public static void routeUserInfoActivity(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    public static void phoneActivity(Context context) {
        context.startActivity(new Intent(context, PhoneActivity.class));
    }

    /** 路由-稿件
     * @param isfinish
     * @param mArticle
     */
    public static void routeSpecialActivity(Context context, Article mArticle, boolean isfinish) {
        // The caller is finished when isfinish is true or when it is the splash, so the splash
        // never stays behind a special-topic screen.
        boolean isSplash = (Activity)context instanceof SplashActivityOverRide;

            if (isSplash) {
                Intent[] intents = new Intent[2];
                intents[0] = new Intent(context, HomeActivity.class);
                Intent intent0 = new Intent(context, SpecialActivity.class);
                // This screen's article travels under "intent_article", not the "article" key used
                // by the news detail routes.
                intent0.putExtra("intent_article", mArticle);
                intents[1] = intent0;
                context.startActivities(intents);
            } else {
                Intent intent = new Intent(context, SpecialActivity.class);
                intent.putExtra("intent_article", mArticle);
                context.startActivity(intent);
            }
            if (isfinish || isSplash) {
                ((Activity) context).finish();
            }
    }

    /**
     * Unlike routeSpecialActivity, this variant also passes the source column id and never builds
     * the home stack for the splash.
     */
    public static void routesSpecialActivity(Context context, Article mArticle, int srcColumnID, boolean isfinish) {
        Intent intent = new Intent(context, SpecialActivity.class);
        intent.putExtra("intent_article", mArticle);
        intent.putExtra("intent_src_column_id", srcColumnID);
        context.startActivity(intent);
        if (isfinish) {
            ((Activity) context).finish();
        }
    }

    /**
     * 路由到频道页面
     *
     */
    public static void routeColumnsActivity(Context context, boolean isFinish, int mColumnId) {
        // Returns early when already inside a ColumnsActivity, so tapping a column there does not
        // stack another copy. The requested column id is then ignored.
        if ((Activity) context instanceof ColumnsActivity) {
            return;
        }
        Intent intent = new Intent(context, ColumnsActivity.class);
        intent.putExtra("intent_src_column_id", mColumnId);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    /**
     * 路由到文章评论页面
     * @param context
     * @param item
     */
    public static void routeCommentActivity(Context context, Article item) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("intent_article",item);
        context.startActivity(intent);
    }

    /**
     * 启动搜索页
     *
     */
    public static void routeSearchActivity(Context context) {
        context.startActivity(new Intent(context, SearchArticleActivity.class));
    }

    /**
     * 启动发布文章页
     *
     */
    public static void routePublishActivity(Context context, int mCid) {
        // A caller that is not a BaseActivity never has account info, so it always goes to login
        // instead of the publish screen.
        Object accountBean = null;
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            accountBean = activity.getAccountInfo();
        }
        if (accountBean == null) {
            routeLoginActivity(context);
            return;
        }
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("intent_cid", mCid);
        context.startActivity(intent);
    }

    /**
     * 我的收藏
     * @param activity
     */
    public static void routeCollectActivity(Activity activity) {
        // Same login gate as routePublishActivity: no account, whether from a null getAccountInfo
        // or a non-BaseActivity caller, means the login screen opens instead.
        Object  mAccount = null;
        if (activity instanceof BaseActivity){
            mAccount = ((BaseActivity)activity).getAccountInfo();
        }
        if(mAccount==null){
            routeLoginActivity(activity);
        }else{
            activity.startActivity(new Intent(activity, CollectArticlesActivity.class));
        }
    }

    /** 类别
     * @param mediaId 媒体号id
     */
    public static void routeCategoryActivity(Context context, int mediaId) {
        Intent intent = new Intent(context, CategoryActivity.class);
        intent.putExtra("intent_media_id", mediaId);
        context.startActivity(intent);
    }

    /**
     * 我的原创
     *
     */
    public static void routeMyCreatArticleActivity(Activity activity) {
        // Same login gate as routeCollectActivity, leading to the original-articles list when an
        // account exists.
        Object  mAccount = null;
        if (activity instanceof BaseActivity){
            mAccount = ((BaseActivity)activity).getAccountInfo();
        }
        if(mAccount==null){
            routeLoginActivity(activity);
        }else{
            activity.startActivity(new Intent(activity, MyCreatArticlesActivity.class));
        }
    }
    /**
     * 我的稿件
     */
    public static void routePushArticlesActivity(Context context) {
        context.startActivity(new Intent(context, PushArticlesActivity.class));
    }
    /**
     * 我的历史
     */
    public static void routeHistoryActivity(Context context) {
        context.startActivity(new Intent(context, HistoryActivity.class));
    }

    /**
     * 设置页（关于页）
     */
    public static void routeSettingActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    /*** 忘记密码
     */
    public static void routeForgetPwdActivity(Context context) {
        context.startActivity(new Intent(context, ForgetPwdActivity.class));
    }

    /**
     * 媒体号详情
     *
     */
    public static void routeMediaDetailsActivity(Context context, int mecdiaId) {
        Intent intent = new Intent(context, TitleBarMediaDetailsActivity.class);
        // The extra key is "media_id" here, while routeCategoryActivity sends its media id under
        // "intent_media_id".
        intent.putExtra("media_id", mecdiaId);
        context.startActivity(intent);
    }

    public static void routeWorkerNumNewsDetailsActivity(Context context, int mNewsPosition) {
        Intent intent =new Intent(context, WorkerNumNewsDetailsActivity.class);
        // The int goes out under "news_data"; routeTypeActivity passes the media-article id parsed
        // from the link here.
        intent.putExtra("news_data", mNewsPosition);
        context.startActivity(intent);
    }

    public static void routePushCodePageActivity(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity,PushCodePageActivity.class));
    }

    public static void routeCustomColumn(Activity mActivity, List<ColumnsBean> mColumnsData) {
        Intent intent =new Intent(mActivity, CustomColumnActivity.class);
        // The cast requires the list's runtime class to be Serializable, or it throws
        // ClassCastException before the Intent is sent.
        intent.putExtra("intent_columns", (Serializable) mColumnsData);
        mActivity.startActivity(intent);
    }

    /**
     * 全部频道
     * @param mActivity
     * @param mModelId
     */
    public static void routeAllColumnsActivity(Activity mActivity, int mModelId) {
        Intent intent =new Intent(mActivity, AllColumnsActivity.class);
        intent.putExtra("intent_columns_id", mModelId);
        mActivity.startActivity(intent);
    }

    public static void routePosterActivity(Activity mActivity, int id,String type) {
        // This overload passes an article id and a type string; the other overload passes only a
        // url under "intent_url".
        Intent intent =new Intent(mActivity, PosterActivity.class);
        intent.putExtra("intent_article_id",id);
        intent.putExtra("intent_TYPE",type);
        mActivity.startActivity(intent);
    }

    public static void routePosterActivity(Activity mActivity, String url) {
        Intent intent =new Intent(mActivity, PosterActivity.class);
        intent.putExtra("intent_url",url);
        mActivity.startActivity(intent);
    }

    /** 直播原文连接处理
     * @param context
     * @param mArticleUrl
     */
    public static void checkLiveArticle(Context context, String mArticleUrl) {
        // Any failure while parsing falls through to the same toast as a missing pattern: a null
        // url, no "=" in the first parameter, or a non-numeric id.
        try {
            String[] split = mArticleUrl.split("live.html?");
            // A length of 1 or less means the live.html pattern never matched, so there is no
            // parameter part to read.
            if (split.length<=1){
                ToastUtils.showShort("链接错误,请稍后重试！");
                return;
            }
            String url = split[1].split("&")[0];
            String[] strings = url.split("=");
            int liveID = Integer.parseInt(strings[1]);
            routeLiveDetailsActivity(context, liveID);
        }catch (Exception e){
            ToastUtils.showShort("链接错误,请稍后重试！");
        }
    }

    /** 处理地址后面拼接当前时间
     * @param url
     * @return
     */
    public static String getUrlAndCurrentTime(String url) {
        // Null or empty input returns null, which callers pass on as the url extra.
        if (TextUtils.isEmpty(url)){
            return null;
        }
        // Any "t=" already in the url leaves it unchanged, even when it is part of a longer name
        // such as "cat=".
        if (url.contains("t=")){
            return url;
        }else if (url.contains(".html")){
            // Chooses the separator from the url's form: "a.html?" gets "t=<millis>",
            // "a.html?id=1" gets "&t=<millis>", and "a.html" gets "?t=<millis>". Urls without
            // ".html" come back untouched.
            if (url.endsWith("?")){
                return url+"t="+System.currentTimeMillis();
            }
            if (url.contains("?")){
                return url+"&t="+System.currentTimeMillis();
            }
            return url+"?t="+System.currentTimeMillis();
        }else {
            return url;
        }
    }

    /** 去掉url后面当前时间
     * @param articleUrl
     * @return
     */
    public static String putOffUrlTime(String articleUrl) {
        // Reverses getUrlAndCurrentTime, with null for null or empty input.
        if (TextUtils.isEmpty(articleUrl)){
            return null;
        }
        // The "?" is escaped because split takes a regular expression. Everything from the t= on
        // is dropped, so "a.html?id=1&t=5" becomes "a.html?id=1", and "a.html?t=5&id=1" loses its
        // id as well.
        if (articleUrl.contains("?t=")){
            String[] split = articleUrl.split("\\?t=");
            return split[0];
        }else if (articleUrl.contains("&t=")){
            String[] split = articleUrl.split("&t=");
            return split[0];
        }else {
            return articleUrl;
        }
    }
    /**
     * 打开第三方浏览器跳转
     */
    public static void openBrowser(Context mContext, String mUrl) {
        if (TextUtils.isEmpty(mUrl)) {
            ToastUtils.showShort(mContext, "链接错误，请稍后重试！");
            return;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(mUrl);
        intent.setData(content_url);
        // On HarmonyOS the VIEW Intent is started directly with the BROWSABLE category. Elsewhere
        // a chooser is shown, and a start failure there is caught and reported with a toast.
        if (PhoneUtils.INSTANCE.isHarmonyOs()) {
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            mContext.startActivity(intent);
        } else {
            try {
                mContext.startActivity(Intent.createChooser(intent, "请选择浏览器"));
            } catch (Exception e) {
                ToastUtils.showShort(mContext, "链接错误或无浏览器");
            }
        }
    }
}
