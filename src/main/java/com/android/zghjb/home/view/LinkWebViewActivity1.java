/*
 * Shows a web page inside an AgentWeb view and connects it to native features. loadUrl builds the
 * page address from the intent URL and the signed-in uid, shows a spinner, and creates the
 * AgentWeb with mWebViewClient and mWebChromeClient. That client hides the spinner when the page
 * finishes and injects a font style whose font.ttf request is served from app assets. It also
 * shows the error view when the main page fails and sends custom-scheme links to checkUrl. Sharing
 * asks the page script getShareInfo() for its data and passes it to ShareHelperApp, and EventBus
 * events push login data or a refresh notice into page scripts.
 */
package com.android.zghjb.home.view;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.android.zghjb.base.WebViewBaseActivity;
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

import vellavio.android.com.depends.share.JsShareInfoBean;
import vellavio.android.com.depends.share.ShareInfoBean;
import vellavio.android.com.depends.utils.MD5Util;
import vellavio.android.com.depends.workenum.bean.JsUserInfo;
import vellavio.android.com.depends.workenum.bean.NewsUserInfoBean;

/**
 * 详情webview
 */
@BindEventBus
public class LinkWebViewActivity1 extends WebViewBaseActivity {
    /**
     * Address taken from the intent extra; it is used to build the loaded URL, as the shared link
     * and for cookie lookups.
     */
    private String mUrl;
    /**
     * Latest page title reported by the chrome client; it is the fallback share title when the
     * page gives no share data.
     */
    private String mShareTitleText;
    @BindView(R.id.layout_content_web)
    LinearLayout mContent;
    @BindView(R.id.avloadingprogressbar)
    AVLoadingIndicatorView mLoadingView;
    @BindView(R.id.layout_error)
    View mErrorView;
    /**
     * Full URL last passed to AgentWeb; onReceivedError compares failures against a value derived
     * from it.
     */
    private String mCurrentUrl;
    private String mShareImageUrl;
    /**
     * Rebuilt on every loadUrl call, so a retry from the error view replaces the previous
     * instance.
     */
    private AgentWeb mWebView;
    /**
     * Only records the title, so a share without page-provided data still has a caption.
     */
    private WebChromeClient mWebChromeClient=new WebChromeClient(){
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            mShareTitleText = title;
        }
    };
    private WebViewClient mWebViewClient=new WebViewClient(){
        @Override
        public void onPageFinished(WebView view, String url) {
            mLoadingView.setVisibility(View.GONE);
            mContent.setVisibility(View.VISIBLE);
            mLoadingView.setVisibility(View.GONE);
            mContent.setVisibility(View.VISIBLE);
            // Adds a style tag that declares an @font-face loaded from a font.ttf URL and forces
            // it on every element; shouldInterceptRequest answers that font request from assets.
            view.loadUrl("javascript:!function(){s=document.createElement(\'style\');s.innerHTML=\"@font-face{font-family:myttf;src:url('****/fonts/font.ttf');}*{font-family:myttf !important;}\";document.getElementsByTagName('head')[0].appendChild(s);document.getElementsByTagName('body')[0].style.fontFamily = \"myttf\";}()");
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            String urlStr = request.getUrl().toString();
            // Only a failure of the main document switches to the error view; failing images,
            // scripts and other sub-requests return here because their URL differs.
            if (!ActivityUtils.putOffUrlTime(mCurrentUrl).equals(urlStr)) {
                return;
            }
            super.onReceivedError(view, request, error);
            mLoadingView.setVisibility(View.GONE);
            mErrorView.setVisibility(View.VISIBLE);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            WebResourceResponse response = super.shouldInterceptRequest(view, request);
            // Any URL containing font.ttf gets the bundled asset, whatever its host; if the asset
            // can't be opened, the default response from super is kept.
            if (request.getUrl() != null && request.getUrl().toString().contains("font.ttf")) {
                try {
                    response = new WebResourceResponse("application/x-font-ttf", "UTF8",
                            getAssets().open("fonts/font.ttf"));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return response;
        }

        // Both overloads go through checkUrl so custom schemes are handled on old and new WebView
        // versions; returning true stops the WebView from navigating.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return checkUrl(url, view);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return checkUrl(url, view);
        }
    };


    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        mUrl = intent.getStringExtra("intent_url");

    }

    @Override
    protected String initTitle() {
        return getString(R.string.app_name);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mTitleText.setVisibility(View.VISIBLE);
        mImageMore.setVisibility(View.VISIBLE);
        // Assigns the same views, from the same ids, that the ButterKnife binding sets.
        mContent = findViewById(R.id.layout_content_web);
        mLoadingView = findViewById(R.id.avloadingprogressbar);
        mErrorView = findViewById(R.id.layout_error);
        mErrorView.setOnClickListener(view -> loadUrl());
        mImageMore.setOnClickListener(view -> shareShow(null));
        loadUrl();
    }

    @Override
    protected void refreshListener(SmartRefreshLayout refreshAndLoadMoreListener) {
        super.refreshListener(refreshAndLoadMoreListener);
        // Guests load the URL with uid 0, signed-in users with their own uid.
        int uid = 0;
        if (getAccountInfo() != null) {
            uid = getAccountInfo().getUid();
        }
        // Pull-to-refresh reloads on the existing AgentWeb instead of rebuilding it as loadUrl
        // does.
        mWebView.getUrlLoader().loadUrl(getLinkNewsUrl(mUrl, uid));
        over();
    }

    /**
     * The page's answer arrives asynchronously as a JS-encoded string; share_media is passed
     * through to ShareHelperApp unchanged, including null.
     */
    private void shareShow(SHARE_MEDIA share_media) {
        ValueCallback<String> getHtmlContant = new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // evaluateJavascript returns the result as a JSON string literal; unescaping turns
                // inner \" into plain quotes, and the trim below drops the outer pair, leaving an
                // object such as {"title":"A"}.
                String contant = StringEscapeUtils.unescapeJava(value);
                if (TextUtils.isEmpty(contant)) {
                    setShareData(mShareTitleText, "",getString(R.string.app_name),share_media);
                } else {
                    // 去掉js返回值两端的引号
                    String json = contant;
                    if (contant.startsWith("\"") || contant.endsWith("\"")) {
                        json = contant.substring(1, contant.length() - 1);
                    }
                    Loger.e("123", "--------------value----------" + contant);
                    Gson gson = new Gson();
                    JsShareInfoBean bean = gson.fromJson(json, JsShareInfoBean.class);
                    // A JSON null parses to a null bean, which falls back to the page title and
                    // the app name.
                    if (bean != null) {
                        setShareData(bean.getTitle(), bean.getImgUrl(), bean.getDescription(),share_media);
                    } else {
                        setShareData(mShareTitleText, "",getString(R.string.app_name),share_media);
                    }
                }
            }
        };
        mWebView.getJsAccessEntrace().callJs("getShareInfo()", getHtmlContant);

    }

    /**
     * An empty title or description becomes the app name, and the image URL is passed as given,
     * possibly empty. The link shared is the intent URL mUrl, not mCurrentUrl.
     */
    public void setShareData(String title, String imageurl, String des,SHARE_MEDIA share_media) {
        ShareInfoBean infoBean = new ShareInfoBean();
        if (TextUtils.isEmpty(title)) {
            infoBean.articleTitle = getString(R.string.app_name);
        } else {
            infoBean.articleTitle = title;
        }
        infoBean.imageUrl = imageurl;
        if (TextUtils.isEmpty(des)) {
            infoBean.articleDesc = getString(R.string.app_name);
        } else {
            infoBean.articleDesc = des;
        }
        infoBean.url = mUrl;
        infoBean.articleID = "";
        ShareHelperApp.getInstance().init(LinkWebViewActivity1.this, infoBean,share_media).setPosters(true).share();
    }

    /**
     * Hides content and error and shows the spinner; onPageFinished or onReceivedError undoes
     * this. INVISIBLE keeps the content's layout space while the page loads.
     */
    private void loadUrl() {
        mContent.setVisibility(View.INVISIBLE);
        mErrorView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        int uid = 0;
        if (getAccountInfo() != null) {
            uid = getAccountInfo().getUid();
        }
        // Remote debugging of web contents follows the app's debuggable flag.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Set before go() so onReceivedError can recognise the main request.
        mCurrentUrl = getLinkNewsUrl(mUrl, uid);
        mWebView = AgentWeb.with(this)
                .setAgentWebParent(mContent, new LinearLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .setWebView(new CustomWebView(LinkWebViewActivity1.this, new CustomWebView.OpenScrollBoundaryDecider() {
                    @Override
                    public void setScrollBoundaryDeciderOpen(boolean isOpen) {
                    }

                    @Override
                    public void setOnLongClickReturnImageUrl(String imageUrl) {
                        // 识别长按图片中的二维码
                        ZxingThread thread = new ZxingThread(LinkWebViewActivity1.this,imageUrl);
                        thread.start();
                    }
                }))
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .createAgentWeb()
                .ready()
                .go(mCurrentUrl);
        Loger.e("123", "-------加载的地址------" + mCurrentUrl);
        // Only whether a cookie exists for mUrl is logged, not its value.
        String cookie = CookieManager.getInstance().getCookie(mUrl);
        Loger.e("123", "cookie==getJsLoginSuccess之前===" + (cookie != null));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_normal_webview;
    }

    @Override
    protected void onPause() {
        // mWebView must already exist here, which loadUrl in initView ensures.
        mWebView.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mWebView.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mWebView.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    private boolean checkUrl(String url, WebView webView) {
        Loger.e("123","--------linkwebviewActivity---------------拦截到url-------"+url);
        if (url.contains("videoplay://")) {
            ActivityUtils.routePlayerActivity(this, Uri.decode(url.substring(12)));
        } else if (url.contains("share://wechatmoments")) {
            shareShow(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (url.contains("share://wechat")) {
            shareShow(SHARE_MEDIA.WEIXIN);
        } else if (url.contains("share://sinaweibo")) {
            shareShow(SHARE_MEDIA.SINA);
        } else if (url.contains("share://more")) {
            shareShow(null);
        } else if (url.contains("share://poster?url=")) {
            String poseterUrl = url.substring(19);
            ActivityUtils.routePosterActivity(this, poseterUrl);
        } else if (url.contains("viewcolumn://")) {
            try {
                ActivityUtils.routeColumnsActivity(this, false, Integer.parseInt(url.substring(13)));
            } catch (NumberFormatException e) {
                Loger.e("123", "-------viewcolumn参数无效-------" + url);
            }
        } else if (url.contains("userlogin://")) {
            // 拦截但不做跳转
        } else if (url.contains("uploadphoto://")) {
            try {
                ActivityUtils.routePublishActivity(this, Integer.parseInt(url.substring(14)));
            } catch (NumberFormatException e) {
                Loger.e("123", "-------uploadphoto参数无效-------" + url);
            }
        } else {
            return false;
        }
        return true;
    }

    private void getImage() {
        ValueCallback<String> getHtmlContant = new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Loger.e("123", "-------------调用js获取到的image-----" + value);
                mShareImageUrl = value;
            }
        };
        mWebView.getJsAccessEntrace().callJs("getShareImage()", getHtmlContant);

    }

    @Override
    public AgentWeb getWebView() {
        return mWebView;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    /**
     * 登录成功后把用户信息通知给网页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLoadNewsDetailsPage(MessageEvent.NotifyWebViewJsLoginSuccess bean) {
        // Runs on the main thread; getAccountInfo must be non-null. The uid joined with a fixed
        // suffix is MD5-hashed into userIDSign, and the JSON of type 0, uid and sign goes to the
        // page's loginSuccess.
        Loger.e("123", "收到更新webview界面的消息--------------");
        String mD5str = getAccountInfo().getUid() + "YOUR_USER_ID_SIGN_SALT";
        String userIDSign = MD5Util.md5(mD5str);
        NewsUserInfoBean newsUserInfoBean = new NewsUserInfoBean();
        newsUserInfoBean.setType(0);
        newsUserInfoBean.setUserID(getAccountInfo().getUid());
        newsUserInfoBean.setUserIDSign(userIDSign);
        Gson gson = new Gson();
        String json = gson.toJson(newsUserInfoBean);
        getJsLoginSuccess(json);
    }

    private void getJsLoginSuccess(String json) {
        mWebView.getJsAccessEntrace().callJs("loginSuccess('"+ json +"')");
        String url = CookieManager.getInstance().getCookie(mUrl);
        Loger.e("123", "cookie==getJsLoginSuccess之后===" + (url != null));
    }

    /**
     * 通知网页刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void webViewRefreshNotify(MessageEvent.NotifyWebViewJsRefreshNotify bean) {
        Loger.e("123", "收到更新随手拍界面的消息--------------");
        getJsRefreshNotify();
    }

    private void getJsRefreshNotify() {
        // Sends a newly constructed JsUserInfo, with whatever defaults it holds, to refreshNotify.
        JsUserInfo userInfo=new JsUserInfo();
        Gson gson = new Gson();
        String json = gson.toJson(userInfo);
        mWebView.getJsAccessEntrace().callJs("refreshNotify('"+json+"')");

    }

}
