/*
 * Displays a news article in a web view and links the page to native comments, sharing, voice
 * playback and login state. initData reads the article, link and news type from the launching
 * intent. initNet fetches the article details, keeping only the size of the first video, and
 * fetches voice data. initView sets up the toolbar and calls loadUrl, which chooses between a
 * service URL built from the article ID and the external link. Event-bus subscribers pass login
 * and refresh notices into the page's JavaScript. Sharing first asks the page for its share info,
 * and the JavaScript-calling methods use mX5WebView, which only loadUrl assigns.
 */
package com.android.zghjb.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.android.zghjb.R;
import com.android.zghjb.base.WebAndCommentBaseActivity;
import com.android.zghjb.home.present.ArticleDetailPresent;
import com.android.zghjb.home.present.GetVoiceDataPresent;
import com.android.zghjb.home.utils.PlayVoiceHealper;
import com.android.zghjb.umeng.ShareHelperApp;
import com.android.zghjb.utils.BindEventBus;
import vellavio.android.com.depends.utils.Loger;
import com.android.zghjb.utils.MessageEvent;
import com.android.zghjb.utils.NewsDetailsScrollComment;
import com.android.zghjb.web.X5WebCreate;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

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
import vellavio.android.com.depends.share.UmengShareUtils;
import vellavio.android.com.depends.utils.FloatPermissionManager;
import vellavio.android.com.depends.utils.MD5Util;
import vellavio.android.com.depends.workenum.bean.JsUserInfo;
import vellavio.android.com.depends.workenum.bean.NewsUserInfoBean;

@BindEventBus
public class NewsDetailsActivity extends WebAndCommentBaseActivity {
    @BindView(R.id.image_back)
    ImageView mImageBack;
    @BindView(R.id.image_a)
    ImageView mImageA;
    @BindView(R.id.linear_search)
    LinearLayout mLinearSearch;
    @BindView(R.id.image_date)
    ImageView mImageDate;
    @BindView(R.id.image_camera)
    TextView mImageCamera;
    @BindView(R.id.image_ok)
    ImageView mImageOk;
    @BindView(R.id.layout_firstshow)
    public ViewStub mLayoutFirstShow;
    @BindView(R.id.frame_video)
    public FrameLayout mFrameVideo;
    /**
     * Looked up by id in initView rather than bound, and made visible at the start of every
     * loadUrl.
     */
    public AVLoadingIndicatorView mLoadingView;
    /**
     * URL chosen by loadUrl and returned by getCurrentUrl.
     */
    public String mCurrentUrl;
    private View mErrorView;
    /**
     * Stays 0 when the intent carries no article. initNet then skips the detail request, and
     * loadUrl builds the service URL from 0.
     */
    public int mArticleID;
    /**
     * Taken from the intent extra newstype, defaulting to 0. It only matters in loadUrl when a
     * link is present.
     */
    private int mNewstag;
    private Article mArticle;
    private String mLink;
    private WebView mX5WebView;
    private ArticleDetailPresent articleDetailPresent;
    /**
     * Null until the voice request succeeds; checkPlayVoice shows a retry toast instead of playing
     * while it is null.
     */
    private VoiceBean mVoiceBean;
    public String mParentID = "-1";
    public LinearLayout mContent;
    /**
     * Fallback title for setShareData when the page gives no share info. Because it is empty here,
     * setShareData replaces it with the app name.
     */
    public String mShareTitle = "";

    /**
     * Set to true when a NewsDetailsScrollComment event arrives.
     */
    public boolean isScrolled = false;
    /**
     * Width and height of the article's first video, taken from its exif data by the detail
     * request; both stay 0 until that request succeeds.
     */
    public int mWidth;
    public int mHeight;
    public String mReplyUser;


    @Override
    protected int getLayout() {
        return R.layout.activity_news_details;
    }

    @Override
    protected void initData(Intent mIntent) {
        // The article extra is optional. Without it, mArticle stays null and mArticleID stays 0.
        if (mIntent.hasExtra("article")) {
            mArticle = (Article) mIntent.getSerializableExtra("article");
        }
        mLink = mIntent.getStringExtra("link");
        mNewstag = mIntent.getIntExtra("newstype", 0);
        if (mArticle != null) {
            mArticleID = mArticle.getFileID();
        }
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initNet() {
        super.initNet();
        articleDetailPresent = new ArticleDetailPresent();
        // An ID of 0 means no article, so no detail request is sent.
        if (mArticleID != 0) {
            articleDetailPresent.getArticleDetail(mArticleID, new RequestCallback<ArticleDetail>() {
                @Override
                public void onSuccess(ArticleDetail bean) {
                    List<ArticleDetail.VideosDTO> videos = bean.getVideos();
                    if (videos != null) {
                        // Only the first video in the list is examined; a list that is null or
                        // empty leaves the size unchanged.
                        if (videos.size() > 0) {
                            ArticleDetail.VideosDTO videosDTO = videos.get(0);
                            if (videosDTO.getExif() != null) {
                                ArticleDetail.VideosDTO.ExifDTO exif = videosDTO.getExif();
                                String width = exif.getWidth();
                                String height = exif.getHeight();
                                // A missing width or height defaults to 1080 or 720. A non-numeric
                                // value makes parseInt throw NumberFormatException inside this
                                // callback.
                                if (!TextUtils.isEmpty(width)) {
                                    mWidth = Integer.parseInt(width);
                                } else {
                                    mWidth = 1080;
                                }
                                if (!TextUtils.isEmpty(height)) {
                                    mHeight = Integer.parseInt(height);
                                } else {
                                    mHeight = 720;
                                }
                                Loger.e("123", "视频信息------------宽------" + mWidth);

                                Loger.e("123", "视频信息------------高------" + mHeight);
                            }
                        }
                    }

                }

                // On failure mWidth and mHeight keep their current values.
                @Override
                public void onFail(String message) {

                }
            });
        }
        if (mArticle != null) {
            // Articles of type 2 get no voice request, and initView hides the voice button for
            // that type.
            if (mArticle.getArticleType() != 2) {
                new GetVoiceDataPresent().getVoiceData(mArticleID, mArticle.getColumnID(), new RequestCallback<VoiceBean>() {
                    @Override
                    public void onSuccess(VoiceBean bean) {
                        mVoiceBean = bean;
                        Gson gson = new Gson();
                        String json = gson.toJson(mVoiceBean);
                        // The voice button becomes visible only through this success path; a
                        // failure only logs.
                        mImageVoice.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFail(String message) {
                        Loger.e("123", "----------获取语音文件失败");
                    }
                });
            }
        }
    }


    @Override
    protected String initTitle() {
        return getString(R.string.app_name);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mImageMore, mTitleText and mImageVoice are inherited fields, not bound in this class.
        super.initView(savedInstanceState);
        mImageMore.setVisibility(View.VISIBLE);
        mTitleText.setVisibility(View.VISIBLE);
        mImageBack.setVisibility(View.VISIBLE);
        mImageA.setVisibility(View.GONE);
        mLinearSearch.setVisibility(View.GONE);
        mImageCamera.setVisibility(View.GONE);
        mImageDate.setVisibility(View.GONE);
        mImageOk.setVisibility(View.GONE);
        if (mArticle != null) {
            if (mArticle.getArticleType() == 2) {
                mImageVoice.setVisibility(View.GONE);
            }
        }
        mContent = findViewById(R.id.layout_content_web);
        mLoadingView = findViewById(R.id.avloadingprogressbar);
        mErrorView = findViewById(R.id.layout_error);
        // Tapping the error view retries the whole load.
        mErrorView.setOnClickListener(v -> loadUrl());
        mImageMore.setOnClickListener(v -> {
            UmengShareUtils.getInstance().setPlatform(null);
            shareShow(null);

        });
        // The voice button checks the floating-window permission and the loaded voice data before
        // playing.
        mImageVoice.setOnClickListener(v -> checkPlayVoice());
        loadUrl();
    }

    /**
     * Hides the content and error views, shows the loading indicator, picks the URL, and then has
     * a new X5WebCreate set up a web view in mContent and load it. The result replaces mX5WebView
     * on every call, including retries.
     */
    private void loadUrl() {
        mContent.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        // With a link, newstype 0 still uses the service URL from the article ID, while 1, 2 and
        // any other value use the link. Without a link, the service URL is always used. For
        // example, a link with newstype 2 loads getLinkUrl(link).
        if (!TextUtils.isEmpty(mLink)) {
            switch (mNewstag) {
                case 0://服务类型的稿件链接
                    mCurrentUrl = getServiceNewsUrl(mArticleID);
                    break;
                case 1://外来链接稿件
                case 2://外来链接稿件
                    mCurrentUrl = getLinkUrl(mLink);
                    break;
                default:
                    mCurrentUrl = getLinkUrl(mLink);
                    break;
            }
        } else {
            mCurrentUrl = getServiceNewsUrl(mArticleID);
        }
        mContent.setVisibility(View.VISIBLE);
        mX5WebView = new X5WebCreate().initWebView(this, mContent).setConfig()
                .setDetailsDefaultClient()
                .load(mCurrentUrl);
    }

    @Override
    protected void onDestroy() {
        // Posts NotifyMySubColumnStatus to other subscribers before the base class tears the
        // activity down.
        EventBus.getDefault().post(new MessageEvent.NotifyMySubColumnStatus());
        super.onDestroy();
    }

    @Override
    public WebView getX5WebView() {
        return mX5WebView;
    }

    @Override
    public void checkComment() {
        // Calls the page's viewComment function. mX5WebView must already have been set by loadUrl.
        mX5WebView.loadUrl("javascript:viewComment()");
    }

    @Override
    public AgentWeb getWebView() {
        // Returns null; this screen's web view is exposed through getX5WebView instead.
        return null;
    }


    @Override
    public int getType() {
        return 0; //区分评论的类别：0：新闻详情
    }

    @Override
    public int getArticleID() {       //返回文章ID
        return mArticleID;
    }

    @Override
    public Article getArticle() {     //获取文章实体类
        return mArticle;
    }

    @Override
    protected String getCurrentUrl() {
        return mCurrentUrl;
    }

    //通知JS登录成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLoadNewsDetailsPage(MessageEvent.NotifyWebViewJsLoginSuccess bean) {
        Loger.e("123", "收到更新WorkerNumPage界面的消息--------------");
        // The signature is the MD5 of the user's uid followed by a fixed suffix, and it is sent
        // together with the uid and type 0.
        String md5Hex = MD5Util.md5(getAccountInfo().getUid() + "YOUR_SIGN_SALT");
        NewsUserInfoBean userInfo = new NewsUserInfoBean();
        Gson gson = new Gson();
        userInfo.setType(0);//登陆成功0
        userInfo.setUserID(getAccountInfo().getUid());
        userInfo.setUserIDSign(md5Hex);
        String json = gson.toJson(userInfo);
        getJsLoginSuccess(json);
    }


    @Override
    public void notifyJsUpdateCommentList() {
        mX5WebView.loadUrl("javascript:commentSuccess()");
    }

    private void getJsLoginSuccess(String json) {
        // The JSON is passed as a single-quoted string argument to the page's loginSuccess
        // function.
        mX5WebView.loadUrl("javascript:loginSuccess('" + json + "')");
    }

    //刷新WebView界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void webViewRefreshNotify(MessageEvent.NotifyWebViewJsRefreshNotify bean) {
        Loger.e("123", "收到更新随手拍界面的消息--------------");
        getJsRefreshNotify();

    }

    private void getJsRefreshNotify() {
        // Sends a new JsUserInfo with no fields set, serialized by Gson.
        JsUserInfo userInfo = new JsUserInfo();
        Gson gson = new Gson();
        String json = gson.toJson(userInfo);
        mX5WebView.loadUrl("javascript:refreshNotify('" + json + "')");
    }

    /**
     * Sticky, so an event posted before this activity registered is still delivered when it
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void scrollComment(NewsDetailsScrollComment event) {
        Log.e("123", "滚动到评论区");
        isScrolled = true;
    }

    public void checkPlayVoice() {
        // Playback requires the floating-window permission. When applyFloatWindow returns false,
        // the user only sees a toast asking them to grant it.
        if (FloatPermissionManager.getInstance().applyFloatWindow(this)) {
            if (mVoiceBean != null) {
                PlayVoiceHealper.initSpeechUtility(this, mVoiceBean);
            } else {
                Toast.makeText(this, "无播放内容,请稍后重试", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请在系统权限界面打开悬浮窗权限", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void checkShare() {
        // The base handling runs first, and then sharing opens with no platform chosen.
        super.checkShare();
        shareShow(null);

    }

    public void shareShow(SHARE_MEDIA platFormName) {
        // The page's getShareInfo result comes back later as a JSON-encoded value, and
        // unescapeJava turns its escaped quotes back into plain ones.
        mX5WebView.evaluateJavascript("javascript:getShareInfo()",
                value -> {
                    String unescapeJava = StringEscapeUtils.unescapeJava(value);
                    if (!TextUtils.isEmpty(unescapeJava)) {
                        String s = unescapeJava;

                        // One character is removed from each end when the value starts or ends
                        // with a quote, e.g. "{...}" becomes {...} before Gson parses it.
                        if (unescapeJava.startsWith("\"") || unescapeJava.endsWith("\"")) {
                            s = unescapeJava.substring(1, unescapeJava.length() - 1);
                        }
                        Loger.e("123", "--------------value----------" + unescapeJava);
                        Gson gson = new Gson();
                        // A null result falls back to mShareTitle and the app name. Malformed JSON
                        // makes fromJson throw JsonSyntaxException.
                        JsShareInfoBean infoBean = gson.fromJson(s, JsShareInfoBean.class);
                        if (infoBean != null) {
                            setShareData(infoBean.getTitle(), infoBean.getImgUrl(), infoBean.getDescription(), platFormName);
                        } else {
                            setShareData(mShareTitle, "", getString(R.string.app_name), platFormName);
                        }
                    } else {
                        setShareData(mShareTitle, "", getString(R.string.app_name), platFormName);
                    }
                });
    }

    /*****************************************JS端文章分享**********************************************/
    public void setShareData(String title, String imageUrl, String des, SHARE_MEDIA platFormName) {
        // The shared link always points to news.html for mArticleID, whatever mCurrentUrl was,
        // e.g. ID 123 gives the web URL followed by /news.html?id=123.
        String url = getWebUrl() + "/news.html?id=" + mArticleID;
        ShareInfoBean bean = new ShareInfoBean();
        // An empty title or description falls back to the app name. The image URL is passed as
        // given, even when it is empty.
        if (TextUtils.isEmpty(title)) {
            bean.articleTitle = getString(R.string.app_name);
        } else {
            bean.articleTitle = title;
        }
        bean.imageUrl = imageUrl;
        if (TextUtils.isEmpty(des)) {
            bean.articleDesc = getString(R.string.app_name);
        } else {
            bean.articleDesc = des;
        }
        bean.url = url;
        bean.articleID = "" + mArticleID;
        // setPosters(true) is applied to every share made from this screen.
        ShareHelperApp.getInstance().init(NewsDetailsActivity.this, bean, platFormName).setPosters(true).share();
    }


}
