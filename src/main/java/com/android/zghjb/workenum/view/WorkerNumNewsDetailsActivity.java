/*
 * Shows a media-account article in an AgentWeb page and bridges that page to native features.
 * loadUrl builds the page address from the article ID read in initData and the logged-in user's
 * ID. It then swaps a loading spinner, the content view and a tap-to-retry error view as the web
 * client reports page start, finish and main-frame errors. Every link the page tries to open goes
 * through checkUrl, which turns custom schemes into native actions such as sharing, login,
 * replying, opening other articles or media pages, voice playback and image preview. Native code
 * answers the page by calling named JavaScript functions (getShareInfo, viewComment,
 * commentSuccess, loginSuccess), while EventBus events trigger the login notice and a deferred
 * jump to the comment section.
 */
package com.android.zghjb.workenum.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.android.zghjb.base.WebAndCommentBaseActivity;
import vellavio.android.com.depends.cache.ACache;
import com.android.zghjb.home.present.ArticleDetailPresent;
import com.android.zghjb.home.utils.PlayVoiceHealper;
import com.android.zghjb.umeng.ShareHelperApp;
import com.android.zghjb.utils.BindEventBus;
import com.android.zghjb.utils.MessageEvent;
import com.android.zghjb.utils.NewsDetailsScrollComment;
import com.android.zghjb.workenum.present.WorkerNumPresent;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.ArticleDetail;
import vellavio.android.com.depends.bean.VoiceBean;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.share.JsShareInfoBean;
import vellavio.android.com.depends.share.ShareInfoBean;
import vellavio.android.com.depends.user.bean.IntegralEvent;
import vellavio.android.com.depends.user.present.IntegralEventPresent;
import vellavio.android.com.depends.utils.FloatPermissionManager;
import vellavio.android.com.depends.utils.Loger;
import vellavio.android.com.depends.utils.MD5Util;
import vellavio.android.com.depends.utils.StringUtils;
import vellavio.android.com.depends.utils.ToastUtils;
import vellavio.android.com.depends.widget.IntegralToastUtils;
import vellavio.android.com.depends.workenum.bean.NewsUserInfoBean;
import vellavio.android.com.depends.workenum.bean.WorkerNumBaseBean;
import vellavio.android.com.live.player_aliba.utils.SharedPreferencesUtil;

@BindEventBus
public class WorkerNumNewsDetailsActivity extends WebAndCommentBaseActivity implements WorkerNumPresent.LoadListener<WorkerNumBaseBean> {
    @BindView(R.id.image_back)
    ImageView mImageBack;
    @BindView(R.id.image_a)
    ImageView mImageA;
    @BindView(R.id.title_text)
    TextView mTextTitle;
    @BindView(R.id.linear_search)
    LinearLayout mLinearSearch;
    @BindView(R.id.image_date)
    ImageView mImageDate;
    @BindView(R.id.image_camera)
    TextView mImageCamera;
    @BindView(R.id.image_ok)
    ImageView mImageOk;
    /**
     * A new AgentWeb replaces this on each loadUrl call, so lifecycle forwarding and every
     * JavaScript call below reach only the latest instance.
     */
    private AgentWeb mWebView;
    private String mCurrentUrl;
    private int mArticleID;
    private LinearLayout mContent;
    private String mParentID = "-1";
    private String mReplyUser;
    /**
     * Holds the latest page title from onReceivedTitle. It is used as the share title when the
     * page returns no share info.
     */
    private String mShareTitle = "";
    private String mShareImageUrl = "";
    private View mErrorView;
    private AVLoadingIndicatorView mLoadingView;
    /**
     * The sticky scrollComment event sets this, and it is read 500 ms after each page finish to
     * open the comment section. checkComment clears it, so the jump happens once.
     */
    private boolean isScrolled = false;
    @BindView(R.id.layout_firstshow)
    public ViewStub mLayoutFirstShow;
    /**
     * Checked for null before voice playback starts; when it is null, a toast is shown instead of
     * playback.
     */
    private VoiceBean mVoiceBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_newsdetail_workernum;
    }

    @Override
    protected boolean showBackIcon() {
        return true;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // The article ID comes from the "news_data" extra. Without that extra the ID is 0, and
        // both the page URL and the share link are built with 0.
        mArticleID = getIntent().getIntExtra("news_data", 0);
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    public int getArticleID() {
        return mArticleID;
    }

    @Override
    protected void initNet() {
        super.initNet();
    }

    @Override
    protected String getCurrentUrl() {
        return mCurrentUrl;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A boolean in the "file_name_sp" preferences, true by default, gates the first-show tip.
        // The tip therefore appears on every visit until it is tapped once.
        SharedPreferencesUtil.newInstance(this, "file_name_sp");
        boolean isfisrt = SharedPreferencesUtil.getBoolean("sp_key_show_touch_image", true);
        if (isfisrt) {
            // inflate() replaces the stub with its layout, so layout_firsttips can only be found
            // after this call.
            mLayoutFirstShow.inflate();
            RelativeLayout tips = findViewById(R.id.layout_firsttips);
            tips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tips.setVisibility(View.GONE);
                    SharedPreferencesUtil.saveBoolean("sp_key_show_touch_image", false);
                }
            });
        }
        mImageMore.setVisibility(View.VISIBLE);
        mTextTitle.setVisibility(View.VISIBLE);
        mImageBack.setVisibility(View.VISIBLE);
        mImageA.setVisibility(View.GONE);
        mLinearSearch.setVisibility(View.GONE);
        mImageCamera.setVisibility(View.GONE);
        mImageDate.setVisibility(View.GONE);
        mImageOk.setVisibility(View.GONE);
        mImageVoice.setVisibility(View.GONE);
        mContent = findViewById(R.id.layout_content_web);
        mLoadingView = findViewById(R.id.avloadingprogressbar);
        mErrorView = findViewById(R.id.layout_error);
        // Tapping the error view retries by rebuilding the whole web view through loadUrl, not by
        // reloading the old one.
        mErrorView.setOnClickListener(view -> {
            loadUrl();
        });
        mImageMore.setOnClickListener(view -> {
            shareShow(null);
        });
        loadUrl();
    }


    /**
     * Rebuilds the AgentWeb inside mContent on every call, so the error view's retry gets a fresh
     * web view rather than a reload. Content and error stay hidden behind the spinner until
     * onPageFinished shows the content, or onReceivedError the error view for the main page.
     */
    private void loadUrl() {
        mContent.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        // A guest with no account info is sent to the page as user ID 0.
        int mUid = 0;
        if (getAccountInfo() != null) {
            mUid = getAccountInfo().getUid();
        } else {
            mUid = 0;
        }
        mCurrentUrl = getWorkerNumNewsUrl(mArticleID, mUid);
        mWebView = AgentWeb.with(this)
                .setAgentWebParent(mContent, new LinearLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go(mCurrentUrl);
    }


    @Override
    protected void onPause() {
        // mWebView must already exist here, since loadUrl is what creates it. The web view is
        // paused before the activity's own pause runs.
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

    @Override
    protected void checkShare() {
        // The toolbar share action opens the share flow with no fixed platform.
        super.checkShare();
        shareShow(null);
    }


    public void shareShow(SHARE_MEDIA platFormName) {
        // The page's getShareInfo() result arrives later in this callback, so share data is built
        // only after the page answers.
        mWebView.getJsAccessEntrace().callJs("getShareInfo()", value -> {
            // The value is URL-decoded and then Java-unescaped, so a percent-encoded,
            // backslash-escaped JSON string becomes plain JSON text.
            value = Uri.decode(value);
            value = StringEscapeUtils.unescapeJava(value);
            if (TextUtils.isEmpty(value)) {
                //如果分享信息字段为空，就尝试获取H5 title，如果还没有就分享为文章文件
                setShareData(mShareTitle, "", getString(R.string.app_name), platFormName);
                return;
            }
            // 去掉 JS 返回值外层的引号
            if (value.startsWith("\"") || value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // Gson maps the JSON onto JsShareInfoBean; its title, image URL and description feed
            // setShareData, which applies the fallbacks.
            Gson json = new Gson();
            JsShareInfoBean infoBean = json.fromJson(value, JsShareInfoBean.class);
            if (infoBean != null) {
                setShareData(infoBean.getTitle(), infoBean.getImgUrl(), infoBean.getDescription(), platFormName);
            } else {
                //如果分享信息字段为空，就尝试获取H5 title，如果还没有就分享为文章文件
                setShareData(mShareTitle, "", getString(R.string.app_name), platFormName);
            }
        });
    }

    public void setShareData(String title, String imageUrl, String des, SHARE_MEDIA platFormName) {
        // The shared link always points at the web article page, not at mCurrentUrl. For article
        // 42 it is getWebUrl() + "/media-article.html?id=42".
        String shrareUrl = getWebUrl() + "/media-article.html?id=" + mArticleID;
        ShareInfoBean shareInfoBean = new ShareInfoBean();
        // An empty title or description falls back to the app name, while the image URL is passed
        // through even when empty.
        if (TextUtils.isEmpty(title)) {
            shareInfoBean.articleTitle = getString(R.string.app_name);
        } else {
            shareInfoBean.articleTitle = title;
        }
        shareInfoBean.imageUrl = imageUrl;

        if (TextUtils.isEmpty(des)) {
            shareInfoBean.articleDesc = getString(R.string.app_name);
        } else {
            shareInfoBean.articleDesc = des;
        }

        shareInfoBean.url = shrareUrl;
        shareInfoBean.articleID = String.valueOf(mArticleID);
        // Poster sharing is turned off for this screen, and platFormName is passed on as given,
        // null included.
        ShareHelperApp.getInstance().init(this, shareInfoBean, platFormName).setPosters(false).share();
    }

    @Override
    protected String initTitle() {

        return getString(R.string.app_name);
    }

    @Override
    public void checkComment() {
        // Clearing the flag stops the delayed check in onPageFinished from opening the comments
        // again after a later load.
        isScrolled = false;
        getJsComment();//跳转h5原生的评论界面----先发送显示h5页面评论界面动作，h5再调用原生显示评论界面
    }

    @Override
    protected void checkCollect() {
        super.checkCollect();
    }

    private void setLoading(boolean is) {
        // Posted to the UI thread so callers need not already be on it.
        runOnUiThread(() -> mLoadingView.setVisibility(is ? View.VISIBLE : View.GONE));

    }

    @Override
    protected void postComment(int sid, int parentId, int userId, String userName, String commentMsg) {
        // parentId is converted to text for the presenter, and the article ID always comes from
        // getArticleID().
        WorkerNumPresent.newInstance().postComment(sid, ""+parentId, getArticleID(), userId, userName, commentMsg, WorkerNumNewsDetailsActivity.this);

    }

    /**
     * 登录状态变化后通知H5界面，处理订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLoadNewsDetailsPage(MessageEvent.NotifyWebViewJsLoginSuccess bean) {
        Loger.e("123", "收到更新WorkerNumPage界面的消息--------------");
        // getAccountInfo() is dereferenced directly, so this expects a logged-in account. The sign
        // is the MD5 of the user ID followed by a fixed key string, and the page receives it
        // together with the ID.
        String digest = MD5Util.md5(getAccountInfo().getUid() + "USER_CENTER_KEY_PLACEHOLDER");
        NewsUserInfoBean newsUserInfoBean = new NewsUserInfoBean();
        newsUserInfoBean.setType(0);
        newsUserInfoBean.setUserID(getAccountInfo().getUid());
        newsUserInfoBean.setUserIDSign(digest);
        Gson gson = new Gson();
        getJsLoginSuccess(gson.toJson(newsUserInfoBean));
    }

    private void checkUrl(String url) {
        if (url.contains("videoplay://")) {
            //视频播放
            String c = Uri.decode(url.substring(12));
            ActivityUtils.routePlayerActivity(this, c);
        } else if (url.contains("share://wechatmoments")) {
            shareShow(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (url.contains("share://wechat")) {
            shareShow(SHARE_MEDIA.WEIXIN);
        } else if (url.contains("share://sinaweibo")) {
            shareShow(SHARE_MEDIA.SINA);
        } else if (url.contains("share://more")) {
            shareShow(null);
        } else if (url.startsWith("viewmedia://")) {
            //媒体号页
            int mediaID = Integer.parseInt(url.substring(12, url.length()));
            ActivityUtils.routeMediaDetailsActivity(this, mediaID);
        } else if (url.contains("userlogin://")) {
            //登录系统
            ActivityUtils.routeLoginActivity(this);
        } else if (url.contains("replycomment://")) {
            String[] rep = url.substring(15, url.length()).split("&");
            String articleID = rep[0].substring(7, rep[0].length());
            String commentID = rep[1].substring(10, rep[1].length());
            mParentID = rep[2].substring(9, rep[2].length());
            mReplyUser = rep[3].substring(10, rep[3].length());

            // The reply target is stored before the login check, so a guest sent to login keeps it
            // but must tap reply again.
            if (getAccountInfo() == null) {
                ActivityUtils.routeLoginActivity(this);
                return;
            }
            // Integer.valueOf needs mParentID to be numeric text.
            showCommentDialog(true, Integer.valueOf(mParentID), mReplyUser);
        } else if (url.contains("mediasubscribe://")) {
            //订阅与取消订阅
            EventBus.getDefault().post(new MessageEvent.ReLoadMysubscribe());
        } else if (url.contains("startvoice://")) {
            // Voice playback needs the overlay-window permission; without it only a toast is
            // shown.
            if (FloatPermissionManager.getInstance().applyFloatWindow(this)) {
                //执行语音播放
                if (mVoiceBean != null) {
                    PlayVoiceHealper.initSpeechUtility(this, mVoiceBean);
                } else {
                    Toast.makeText(this, "无播放内容,请稍后重试", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "请在系统权限界面打开悬浮窗权限", Toast.LENGTH_SHORT).show();
            }
        } else if (url.contains("openarticle://")) {
            String id = url.substring(14);
            getArticleDetails(Integer.parseInt(id));

        } else if (url.contains("viewcolumn://")) {
            //栏目号
            String columnID = url.substring(13);

        } else if (url.contains("imageview://")) {
            //图片浏览
            String imageUrl = Uri.decode(url.substring(12));
            browseImage(imageUrl);
        }
    }

    private void getArticleDetails(int articleID) {
        // The progress dialog is closed in both callbacks, before routing or before the error
        // toast.
        showProgressDialog("正在获取文章信息...");
        ArticleDetailPresent present = new ArticleDetailPresent();
        present.getArticleDetail(articleID, new RequestCallback<ArticleDetail>() {
            @Override
            public void onSuccess(ArticleDetail entity) {
                // Only the listed detail fields are copied into a new Article, which is then
                // handed to the generic news details screen.
                Article article = new Article();
                article.setFileID(entity.getFileID());
                article.setColumnID(entity.getColumnID());
                article.setAbstractX(entity.getAbstractX());
                article.setArticleType(entity.getArticleType());
                article.setCountDiscuss(entity.getCountDiscuss());
                article.setPic1(entity.getPic1());
                article.setPic2(entity.getPic2());
                article.setPic3(entity.getPic3());
                article.setTitle(entity.getTitle());
                disMissDialog();
                ActivityUtils.routeNewsDetailsActivity(WorkerNumNewsDetailsActivity.this, article);
            }

            @Override
            public void onFail(String message) {
                disMissDialog();
                ToastUtils.showShort(WorkerNumNewsDetailsActivity.this, message);
            }
        });
    }

    private void getJsComment() {
        mWebView.getJsAccessEntrace().callJs("viewComment()");
    }

    private void getJsCommentSuccess() {
        mWebView.getJsAccessEntrace().callJs("commentSuccess()");
    }

    private void getJsLoginSuccess(String json) {
        // The JSON is embedded inside single quotes, so it reaches the page as one string
        // argument.
        mWebView.getJsAccessEntrace().callJs("loginSuccess('" + json + "')");
    }

    @Override
    public void loadData(WorkerNumBaseBean bean) {
        // The presenter result is handled on the UI thread, since it shows toasts and calls into
        // the web view.
        runOnUiThread(() -> {
            if (bean.isSuccess()) {
                Loger.e("123", "评论成功--------");
                getJsCommentSuccess();//通知h5添加这条评论到帖子评论列表界面
                ToastUtils.showLong(this, getString(R.string.commit_success));
            } else {
                ToastUtils.showLong(this, bean.getMsg());
            }
            // The comment dialog is closed whether or not the post succeeded.
            showCommentDialog(false, 0, "");
        });
    }

    @Override
    public void loadError(String errorMsg) {
        // A request failure only shows the message; unlike loadData, the comment dialog stays
        // open.
        runOnUiThread(() -> ToastUtils.showShort(this, errorMsg));
    }

    private void browseImage(String imageUrl) {
        ArrayList<ImageInfo> imageInfoList = new ArrayList<>();
        ImageInfo imageInfo = new ImageInfo();
        // The same address serves as both original and thumbnail, and downloading is turned off in
        // the preview.
        imageInfo.setOriginUrl(imageUrl);
        imageInfo.setThumbnailUrl(imageUrl);
        imageInfoList.add(imageInfo);
        ImagePreview
                .getInstance()
                // 设置context。
                .setContext(this)
                // 设置图片地址，最好加上 ArrayList 的具体实现。
                .setImageInfoList(imageInfoList)
                // 设置从第几张开始看。
                .setIndex(0)
                // 设置显示下载按钮
                .setShowDownButton(false)
                // 开启预览
                .start();
    }

    @Override
    public int getType() {
        return 2;
    }


    @Override
    public AgentWeb getWebView() {
        return mWebView;
    }


    /**
     * Both overloads hand every URL to checkUrl and return true. The WebView therefore never
     * navigates on its own, and a link matching no scheme does nothing.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            Loger.e("123", "拦截到的url------------" + url);
            checkUrl(url);
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Loger.e("123", "拦截到的url------------" + url);
            checkUrl(url);
            return true;//返回true，表示把url交给自己处理
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            setLoading(true);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            WebResourceResponse response = super.shouldInterceptRequest(view, request);
            // A request whose URL contains "font.ttf" is answered with the bundled
            // assets/fonts/font.ttf. If that asset cannot be opened, the default response from
            // super is kept.
            if (null != request.getUrl() && null != request.getUrl().toString() && request.getUrl().toString().contains("font.ttf")) {
                try {
                    response = new WebResourceResponse(
                            "application/x-font-ttf",
                            "UTF8",
                            WorkerNumNewsDetailsActivity.this.getAssets().open("fonts/font.ttf")
                    );
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return response;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            setLoading(false);
            mLoadingView.setVisibility(View.GONE);
            // Content is shown only if no main-frame error has already raised the error view.
            mContent.setVisibility(mErrorView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            // Half a second after load, a pending scroll request opens the comments. Removing the
            // sticky event stops it from being delivered again on a later registration.
            mContent.postDelayed(()->{
                if (isScrolled) {
                    checkComment();
                    EventBus.getDefault().removeStickyEvent(NewsDetailsScrollComment.class);
                }
            }, 500);
            // Injects a style that declares a font face with a URL ending in fonts/font.ttf and
            // forces it on every element. shouldInterceptRequest then serves that font request
            // from assets.
            view.loadUrl(
                    "javascript:!function(){" +
                            "s=document.createElement(\'style\');" +
                            "s.innerHTML=\"@font-face{font-family:myttf;src:url(\'****/fonts/font.ttf\');}*{font-family:myttf !important;}\";" +
                            "document.getElementsByTagName(\'head\')[0].appendChild(s);" +
                            "document.getElementsByTagName(\'body\')[0].style.fontFamily = \"myttf\";" +
                            "}()");

            readArticle();
            // Five seconds after load, a logged-in reader still on the page gets the integral event
            // for this article. mUid and mUserdesign come from the base class.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(getAccountInfo()!=null && !isFinishing()){
                        // Failures are ignored; only a success shows the IntegralToastUtils toast.
                        new IntegralEventPresent().setIntegralEvent(1,3,mUid,mUserdesign,mArticleID + "", new RequestCallback<IntegralEvent>() {
                            @Override
                            public void onSuccess(IntegralEvent entity) {
                                IntegralToastUtils.get().showShort(WorkerNumNewsDetailsActivity.this,3);
                            }

                            @Override
                            public void onFail(String message) {

                            }
                        });
                    }
                }
            },5000);

            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            Loger.e("123", "拦截到的错误------------" + error.getDescription());
            Loger.e("123", "拦截到的错误------------" + error.getErrorCode());
            // Only a failed main document switches to the error view; failing images, scripts or
            // other subresources leave the page as it is.
            if (request.isForMainFrame()) {
                setLoading(false);
                mContent.setVisibility(View.GONE);
                mErrorView.setVisibility(View.VISIBLE);
            }
            super.onReceivedError(view, request, error);
        }
    };
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            mShareTitle = title;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The font size is applied when loading reaches 100.
            if (newProgress == 100) {
                String size = ACache.get(WorkerNumNewsDetailsActivity.this).getAsString("detailFontSize");
                if (!StringUtils.isEmpty(size)) {
                    // The cached value is an index into allFontSize, clamped to the last entry.
                    // With four sizes, a cached "7" becomes index 3.
                    int changFontSize = Integer.parseInt(size);
                    if (changFontSize >= allFontSize.length) {
                        changFontSize = allFontSize.length - 1;
                    }
                    changeDefaultFontSize(allFontSize[changFontSize]);
                } else {
                    // With nothing cached, index 1 is applied and stored, so later pages read "1".
                    changeDefaultFontSize(allFontSize[1]);
                    ACache.get(WorkerNumNewsDetailsActivity.this).put("detailFontSize", "1");
                }
            }
        }
    };

    /**
     * Sticky delivery means an event posted before this activity registered still reaches it. The
     * flag is acted on after the next page finish.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void scrollComment(NewsDetailsScrollComment event) {
        Log.e("123", "滚动到评论区");
        isScrolled = true;
    }
}
