/*
 * Shows a web link inside an AgentWeb-managed WebView and bridges the page to native screens and
 * sharing. The link arrives as an intent extra. loadUrl combines it with the signed-in uid through
 * getLinkNewsUrl, and pull-to-refresh does the same. The WebViewClient sends every navigation
 * through checkUrl, which turns custom schemes into native screens or sharing and opens any other
 * link in a new instance of this activity. Sharing reads title, image and description from the
 * page's getShareInfo() script, falling back to the last page title. EventBus login and refresh
 * events are pushed back into the page as script calls; these, and onDestroy, need mWebView, which
 * loadUrl creates.
 */
package com.android.zghjb.home.view;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.android.zghjb.base.WebViewBaseActivity;
import com.android.zghjb.home.present.ArticleDetailPresent;
import com.android.zghjb.task.ZxingThread;
import com.android.zghjb.umeng.ShareHelperApp;
import com.android.zghjb.utils.BindEventBus;
import vellavio.android.com.depends.utils.Loger;
import com.android.zghjb.utils.MessageEvent;
import com.android.zghjb.web.CustomWebView;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.ArticleDetail;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.share.JsShareInfoBean;
import vellavio.android.com.depends.share.ShareInfoBean;
import vellavio.android.com.depends.utils.MD5Util;
import vellavio.android.com.depends.utils.ToastUtils;
import vellavio.android.com.depends.workenum.bean.JsUserInfo;
import vellavio.android.com.depends.workenum.bean.NewsUserInfoBean;

@BindEventBus
public class LinkWebViewActivity extends WebViewBaseActivity {
    @BindView(R.id.layout_content_web)
    LinearLayout mContent;
    @BindView(R.id.layout_error)
    View mErrorView;
    @BindView(R.id.avloadingprogressbar)
    AVLoadingIndicatorView mLoadingView;

    /**
     * Raw link from the "intent_url" extra; it is also the URL that gets shared, without the uid
     * that getLinkNewsUrl adds.
     */
    private String mUrl;
    private AgentWeb mWebView;
    /**
     * Last title reported by the chrome client, used as the share title when the page supplies
     * none.
     */
    private String mShareTitleText;
    private String mShareImageUrl;
    /**
     * URL actually loaded (link plus uid); onReceivedError compares failing requests against it.
     */
    private String mCurrentUrl;// 当前的网址

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // Null when the extra is absent; the value is passed on unchecked to getLinkNewsUrl.
        mUrl = intent.getStringExtra("intent_url");
    }

    @Override
    protected String initTitle() {
        return getString(R.string.app_name);
    }
    @Override
    protected boolean showToolBar() {
        return true;
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_normal_webview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mTitleText.setVisibility(View.VISIBLE);
        mImageMore.setVisibility(View.VISIBLE);
        // The views are looked up directly so they are set before loadUrl below uses them.
        mContent = findViewById(R.id.layout_content_web);
        mLoadingView = findViewById(R.id.avloadingprogressbar);
        mErrorView = findViewById(R.id.layout_error);
        // Tapping the error view retries by running loadUrl again, which builds a fresh AgentWeb.
        mErrorView.setOnClickListener(view -> loadUrl());
        mImageMore.setOnClickListener(view -> shareShow(null));
        loadUrl();
    }

    @Override
    protected void refreshListener(SmartRefreshLayout refreshAndLoadMoreListener) {
        super.refreshListener(refreshAndLoadMoreListener);
        // 回调，刷新页面
        int uid = getAccountInfo() != null ? getAccountInfo().getUid() : 0;
        mWebView.getUrlLoader().loadUrl(getLinkNewsUrl(mUrl, uid));
        over();
    }

    /**
     * 分享操作
     */
    private void shareShow(SHARE_MEDIA platFormName) {
        // callJs runs asynchronously and the result arrives as a JSON-encoded string. An object
        // returned as a string comes wrapped in quotes with escaped inner quotes. unescapeJava
        // turns \" into ", and the check below strips the outer pair.
        mWebView.getJsAccessEntrace().callJs("getShareInfo()", value -> {
            value = StringEscapeUtils.unescapeJava(value);
            // An empty result falls back to the page title, no image and the app name as
            // description.
            if (TextUtils.isEmpty(value)) {
                setShareData(mShareTitleText, "", getString(R.string.app_name), platFormName);
            } else {
                // 去掉首尾的引号
                if (value.startsWith("\"") || value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                Loger.e("123", "--------------value----------" + value);
                // A page returning null yields the text "null", which has no quotes; Gson maps it
                // to null, so the else branch below is used.
                JsShareInfoBean mShareInfo = new Gson().fromJson(value, JsShareInfoBean.class);
                if (mShareInfo != null) {
                    setShareData(mShareInfo.getTitle(), mShareInfo.getImgUrl(),
                            mShareInfo.getDescription(), platFormName);
                } else {
                    setShareData(mShareTitleText, "", getString(R.string.app_name), platFormName);
                }
            }
        });
    }
    /**
     * An empty title or description is replaced with the app name. The shared URL is always mUrl
     * and the article ID is blank. Posters are enabled before share() starts the share flow.
     */
    public void setShareData(String mShareTitleText, String imageUrl, String mShareDescriptionText,
                             SHARE_MEDIA platform) {
        ShareInfoBean shareInfoBean = new ShareInfoBean();
        if (TextUtils.isEmpty(mShareTitleText)) {
            shareInfoBean.articleTitle = getString(R.string.app_name);
        } else {
            shareInfoBean.articleTitle = mShareTitleText;
        }
        shareInfoBean.imageUrl = imageUrl;
        if (TextUtils.isEmpty(mShareDescriptionText)) {
            shareInfoBean.articleDesc = getString(R.string.app_name);
        } else {
            shareInfoBean.articleDesc = mShareDescriptionText;
        }
        shareInfoBean.url = mUrl;
        shareInfoBean.articleID = "";
        // 开启分享
        ShareHelperApp.getInstance().init(this, shareInfoBean, platform).setPosters(true).share();
    }

    /**
     * 加载URL
     */
    private void loadUrl() {
        // Clears any earlier error and shows the spinner before the WebView is rebuilt.
        mErrorView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        int uid = getAccountInfo() != null ? getAccountInfo().getUid() : 0;
        // 注意 WebView 调试的代码，不要带到正式环境
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Each call attaches a new AgentWeb and CustomWebView to mContent with match-parent size.
        // closeIndicator drops AgentWeb's own progress bar, leaving mLoadingView as the progress
        // display. The chained go() starts loading mCurrentUrl.
        mCurrentUrl = getLinkNewsUrl(mUrl, uid);
        // 配置
        mWebView = AgentWeb.with(this)
                .setAgentWebParent(mContent, new LinearLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .setWebView(new CustomWebView(LinkWebViewActivity.this, new CustomWebView.OpenScrollBoundaryDecider() {
                    @Override
                    public void setOnLongClickReturnImageUrl(String imageUrl) {
                        // A long-pressed image's URL is handed to ZxingThread, which runs on its
                        // own thread rather than the UI thread.
                        ZxingThread mThread = new ZxingThread(LinkWebViewActivity.this, imageUrl);
                        mThread.start();
                    }

                    @Override
                    public void setScrollBoundaryDeciderOpen(boolean isOpen) {
                    }
                }))
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .createAgentWeb()
                .ready()
                .go(mCurrentUrl);
        System.out.println("LinkWebViewActivity.loadUrl----" + mCurrentUrl);
    }

    /**
     * Every title the page reports overwrites the fallback share title, so the latest one wins.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            mShareTitleText = title;
        }
    };
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            // checkUrl returns true in every branch, so the WebView never follows a link itself.
            // An exception, such as a failed parseInt, falls back to the default handling.
            try {
                // 需要拦截的URL和作特殊处理的URL。告诉WebView不要去对url做请求。
                return checkUrl(url, view);
            } catch (Exception e) {
                Loger.e("123", "LinkWebViewActivity.shouldOverrideUrlLoading:====" + e.getMessage());
                return super.shouldOverrideUrlLoading(view, request);
            }
        }

        // String overload used by older WebView versions; it applies the same routing.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                return checkUrl(url, view);
            } catch (Exception e) {
                Loger.e("123", "LinkWebViewActivity.shouldOverrideUrlLoading:====" + e.getMessage());
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // The default response is kept unless the URL contains font.ttf. That request is
            // served from the bundled asset fonts/font.ttf; if the asset cannot be opened, the
            // default response is returned.
            WebResourceResponse mWebResourceResponse = super.shouldInterceptRequest(view, request);
            if (request.getUrl() != null) {
                if (request.getUrl().toString().contains("font.ttf")) {
                    try {
                        mWebResourceResponse = new WebResourceResponse("application/x-font-ttf", "UTF8", getAssets().open("fonts/font.ttf"));
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
            return mWebResourceResponse;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            mLoadingView.setVisibility(View.GONE);
            mContent.setVisibility(View.VISIBLE);
            mLoadingView.setVisibility(View.GONE);
            mContent.setVisibility(View.VISIBLE);
            // Injects a style that declares a font from a font.ttf URL and forces it on every
            // element and the body. That request then matches the font.ttf rule in
            // shouldInterceptRequest and is served locally.
            String js = "javascript:!function(){" +
                    "s=document.createElement('style');" +
                    "s.innerHTML=\"@font-face{font-family:myttf;src:url('****/fonts/font.ttf');}*{font-family:myttf !important;}\";" +
                    "document.getElementsByTagName('head')[0].appendChild(s);" +
                    "document.getElementsByTagName('body')[0].style.fontFamily = \"myttf\";}()";
            // A javascript: URL runs the script in the current page instead of navigating.
            view.loadUrl(js);
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            String url = request.getUrl().toString();
            // 只处理当前页面地址的错误
            if (ActivityUtils.putOffUrlTime(mCurrentUrl).equals(url)) {
                super.onReceivedError(view, request, error);
                mLoadingView.setVisibility(View.GONE);
                mErrorView.setVisibility(View.VISIBLE);
            } else {
                return;
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the AgentWeb WebView before the activity is torn down; mWebView exists here
        // because initView calls loadUrl.
        mWebView.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    private boolean checkUrl(String content, WebView view) {
        Loger.e("123", "LinkWebViewActivity.checkUrl:拦截到url===" + content);
        if (content.contains("videoplay://")) {
            String url = content.substring(12);
            url = Uri.decode(url);
            ActivityUtils.routePlayerActivity(LinkWebViewActivity.this, url);
        } else if (content.contains("share://wechatmoments")) { // 微信朋友圈
            shareShow(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (content.contains("share://wechat")) { // 微信好友
            shareShow(SHARE_MEDIA.WEIXIN);
        } else if (content.contains("share://sinaweibo")) { // 微博
            shareShow(SHARE_MEDIA.SINA);
        } else if (content.contains("share://more")) { // 更多
            shareShow(null);
        } else if (content.contains("share://poster?url=")) { //海报
            ActivityUtils.routePosterActivity(LinkWebViewActivity.this, content.substring(19));
        } else if (content.contains("viewcolumn://")) {  // 栏目连接跳转
            ActivityUtils.routeColumnsActivity(LinkWebViewActivity.this,
                    false, Integer.parseInt(content.substring(13)));
        } else if (content.contains("userlogin://")) { // 登录
            ActivityUtils.routeLoginActivity(LinkWebViewActivity.this);
        } else if (content.contains("uploadphoto://")) { // 随手拍
            ActivityUtils.routePublishActivity(LinkWebViewActivity.this, Integer.parseInt(content.substring(14)));
        } else if (content.contains("/new-article.html?id=") && content.contains("openInApp=1")) { // 新闻详情页
            // For "/new-article.html?id=7&openInApp=1", splitting on "id=" gives "7&openInApp=1",
            // and splitting that on "&" gives 7. Both markers must be present, otherwise the link
            // falls through to the last branch.
            getArticleDetails(Integer.parseInt(content.split("id=")[1].split("&")[0]));// 从url中分离出文件的id
        } else {
            // Any other link opens in another instance of this activity, so each followed link
            // adds a new screen.
            ActivityUtils.routeLinkWebviewActivity(LinkWebViewActivity.this, content);
        }
        return true;
    }

    /**
     * 获取分享的图片
     */
    private void getImage() {
        // Stores the raw script result as it arrives, without the unescaping and quote stripping
        // that shareShow applies.
        mWebView.getJsAccessEntrace().callJs("getShareImage()", value -> {
            Loger.e("123", "LinkWebViewActivity.callJs：获取shareIMG");
            mShareImageUrl = value;
        });
    }

    @Override
    public AgentWeb getWebView() {
        // Lets the base activity reach the AgentWeb; it is null until loadUrl has run.
        return mWebView;
    }

    /**
     * 登录成功的操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLoadNewsDetailsPage(MessageEvent.NotifyWebViewJsLoginSuccess bean) {
        // Needs a signed-in account, since getAccountInfo() is used without a null check. The user
        // info is type 0 with the uid, signed with an MD5 of the uid text followed by a fixed
        // suffix. Its JSON goes to the page's loginSuccess function.
        Loger.e("123", this + ".reLoadNewsDetailsPage:--收到更新webview界面的消息");
        NewsUserInfoBean mNewsUserInfoBean = new NewsUserInfoBean();
        mNewsUserInfoBean.setType(0);
        mNewsUserInfoBean.setUserID(getAccountInfo().getUid());
        mNewsUserInfoBean.setUserIDSign(MD5Util.md5(getAccountInfo().getUid() + "YOUR_APP_SECRET"));
        getJsLoginSuccess(new Gson().toJson(mNewsUserInfoBean));
    }

    /**
     * 登录成功的操作
     */
    private void getJsLoginSuccess(String userInfo) {
        // The JSON is passed as a single-quoted script string, so the page receives text to parse,
        // not an object.
        mWebView.getJsAccessEntrace().callJs("loginSuccess('" + userInfo + "')");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void webViewRefreshNotify(MessageEvent.NotifyWebViewJsRefreshNotify bean) {
        // Each refresh event sends the JSON of a newly constructed JsUserInfo to the page's
        // refreshNotify function.
        Loger.e("123", "LinkWebViewActivity.webViewRefreshNotify：更新随手拍界面");
        getJsRefreshNotify();
    }

    private void getJsRefreshNotify() {
        JsUserInfo refreshNotify = new JsUserInfo();
        String userInfo = new Gson().toJson(refreshNotify);
        mWebView.getJsAccessEntrace().callJs("refreshNotify('" + userInfo + "')");
    }

    /**
     * 获取文章的详细内容
     */
    private void getArticleDetails(int id) {
        // The progress dialog stays up until one of the two callbacks below closes it.
        showProgressDialog("正在获取文章信息...");
        new ArticleDetailPresent().getArticleDetail(id, new RequestCallback<ArticleDetail>() {

            @Override
            public void onSuccess(ArticleDetail bean) {
                // Only the listed fields are copied from the detail into a new Article, which
                // opens the native detail screen.
                Article article = new Article();
                article.setFileID(bean.getFileID());
                article.setColumnID(bean.getColumnID());
                article.setAbstractX(bean.getAbstractX());
                article.setArticleType(bean.getArticleType());
                article.setCountDiscuss(bean.getCountDiscuss());
                article.setPic1(bean.getPic1());
                article.setPic2(bean.getPic2());
                article.setPic3(bean.getPic3());
                article.setTitle(bean.getTitle());
                cancelProgressDialog();
                ActivityUtils.routeNewsDetailsActivity(LinkWebViewActivity.this, article);
            }

            @Override
            public void onFail(String resultInfo) {
                ToastUtils.showShort(LinkWebViewActivity.this, resultInfo);
                cancelProgressDialog();
            }
        });
    }

}
