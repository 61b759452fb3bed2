/*
 * Base activity for detail screens that show a web page together with comments. It builds article
 * URLs from the configured web base. For pages on its own host it writes user and device cookies
 * with MD5 signatures, then passes the URL through ActivityUtils.getUrlAndCurrentTime. Two-finger
 * pinches on a new-article page step a font level from 0 to 3, which is kept in the cache under
 * detailFontSize and applied by calling the page's zoomFont script. Pause and resume are forwarded
 * to both web views, and destroy is forwarded only to the AgentWeb one.
 */
package com.android.zghjb.base;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.android.zghjb.ReadApplication;
import com.android.zghjb.comment.base.CommentBaseActivity;
import vellavio.android.com.depends.cache.ACache;
import com.android.zghjb.home.view.NewsDetailsActivity;
import com.android.zghjb.umeng.UmengHelper;
import vellavio.android.com.depends.utils.Loger;
import com.just.agentweb.AgentWeb;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebView;

import vellavio.android.com.depends.utils.MD5Util;
import vellavio.android.com.depends.utils.StringUtils;
import vellavio.android.com.depends.utils.ToastUtils;
import vellavio.android.com.live.player_aliba.utils.SharedPreferencesUtil;

/**
 * 详情页 Activity 基类，含网页与评论
 */
public abstract class WebAndCommentBaseActivity extends CommentBaseActivity {

    /**
     * Stub for the first-run gesture tip; initView inflates it only on the news detail screen.
     */
    @BindView(R.id.layout_firstshow)
    public ViewStub mLayoutFirstShow;

    /**
     * Finger spacing in pixels when the second finger lands and when a finger lifts; their
     * difference decides the zoom direction.
     */
    private double downLenght = 0;
    private double upLenght = 0;

    /**
     * Parallel arrays indexed by the cached font level 0 to 3: labels for the toasts, and codes
     * passed to zoomFont.
     */
    public String[] allFontSizeDes = {"小", "中", "大", "超大"};
    public String[] allFontSize = {"sm", "md", "lg", "hg"};

    /**
     * Builds the media-article page URL (mode 1) for fileID, with cookies already set.
     */
    protected String getWorkerNumNewsUrl(int fileID, int type) {
        return getArticleUrl(1, fileID);
    }

    protected String getServiceNewsUrl(int fileID) {
        return getArticleUrl(0, fileID);
    }

    protected String getLinkUrl(String link) {
        // Only links whose host matches the web base host, ignoring case, get the user cookies;
        // other links just go through getUrlAndCurrentTime, so no cookies are written for outside
        // sites.
        if (isOwnHost(link)) {
            return setCookie(link);
        }
        return ActivityUtils.getUrlAndCurrentTime(link);
    }

    private boolean isOwnHost(String url) {
        String base = getWebUrl();
        // Returns false when either URL is empty or the link has no host, such as a relative path.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(base)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(base).getHost());
    }

    /**
     * Uses the config web URL when config is loaded, otherwise the application's share base URL.
     * Mode 0 gives new-article.html and mode 1 gives media-article.html; any other mode leaves the
     * URL empty before cookies are set. E.g. base B, mode 0 and fileID 42 give
     * B/app/html/new-article.html?id=42.
     */
    private String getArticleUrl(int i, int fileID) {
        String shareUrl;
        if (getConfigInfo() != null) {
            shareUrl = getConfigInfo().getWebUrl();
        } else {
            shareUrl = ReadApplication.getInstance().getShareBaseUrl();
        }
        String articleUrl = "";
        if (i == 0) {
            articleUrl = shareUrl + "/app/html/new-article.html?id=" + fileID;
        } else if (i == 1) {
            articleUrl = shareUrl + "/app/html/media-article.html?id=" + fileID;
        }
        return setCookie(articleUrl);
    }

    /**
     * Sets four cookies on url: userID (0 when logged out); userIDSign, the MD5 of the ID plus a
     * fixed suffix (empty when logged out); deviceID from the device token; and deviceSign, signed
     * the same way (empty when there is no token).
     */
    public String setCookie(String url) {
        int userId = 0;
        if (getAccountInfo() != null) {
            userId = getAccountInfo().getUid();
        }
        String userSign = "";
        if (userId != 0) {
            userSign = MD5Util.md5(userId + "SIGN_SALT_PLACEHOLDER");
        }
        String deviceId = UmengHelper.getAppToken();
        String deviceIdSign = "";
        if (!TextUtils.isEmpty(deviceId)) {
            deviceIdSign = MD5Util.md5(deviceId + "SIGN_SALT_PLACEHOLDER");
        }
        // The sync manager is created before CookieManager is used, because the pre-21 branch
        // below syncs through it; on API 21 and above, flush persists the cookies instead.
        CookieSyncManager createInstance = CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        //允许接受cookie
        cookieManager.setAcceptCookie(true);
        String cookies = "userID=" + userId;
        cookieManager.setCookie(url, cookies);
        cookies = "userIDSign=" + userSign;
        cookieManager.setCookie(url, cookies);
        cookies = "deviceID=" + deviceId;
        cookieManager.setCookie(url, cookies);
        cookies = "deviceSign=" + deviceIdSign;
        cookieManager.setCookie(url, cookies);
        if (Build.VERSION.SDK_INT >= 21) {
            //android5.0必须调用這个
            cookieManager.flush();
        } else {
            createInstance.sync();//同步cookie
        }
        String linkUrl = ActivityUtils.getUrlAndCurrentTime(url);
        return linkUrl;
    }

    /**
     * 获取当前的URL
     */
    protected abstract String getCurrentUrl();

    /**
     * 在文章详情页中，通过双指缩放调整字体大小
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Gestures are handled only while the current URL is a new-article page; the event always
        // reaches super afterwards, so the web view still gets it.
        if (!TextUtils.isEmpty(getCurrentUrl())) {
            if (getCurrentUrl().contains("/app/html/new-article.html?")) {
                ACache mCache = ACache.get(ReadApplication.getInstance());
                // ACTION_MASK strips the pointer-index bits, so POINTER_DOWN and POINTER_UP match
                // whichever finger moved.
                switch (ev.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // The pointer count includes the finger going down or up, so 2 means the
                        // second finger just landed or one of two fingers is lifting.
                        if (ev.getPointerCount() == 2) {
                            downLenght = getDistance(ev);//计算两个手指间的距离
                        }
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        if (ev.getPointerCount() == 2) {
                            upLenght = getDistance(ev);//两个手指间的距离
                            // A missing level defaults to 1 (medium).
                            String detailFontSize = mCache.getAsString("detailFontSize");
                            if (!StringUtils.isNotNull(detailFontSize)) {
                                detailFontSize = "1";//常规
                            }
                            int theSize = Integer.parseInt(detailFontSize);
                            // A spread of more than 100 px enlarges by one step, e.g. going from
                            // 200 to 350 px at level 1 moves to level 2 (lg); a pinch of more than
                            // 100 px shrinks by one step; anything in between does nothing. At
                            // level 3 or level 0, only a toast is shown.
                            if (upLenght - downLenght > 100) {
                                //放大
                                if (theSize < 3) {
                                    changeDefaultFontSize(allFontSize[theSize + 1]);
                                    ToastUtils.showShort(this, getResources().getString(R.string.detail_cur_fontsize) + allFontSizeDes[(theSize + 1)]);
                                    mCache.put("detailFontSize", (theSize + 1) + "");
                                } else if (theSize == 3) {
                                    ToastUtils.showShort(this, getResources().getString(R.string.detail_cur_fontsize_big));
                                }
                            } else if (upLenght - downLenght < -100) {
                                //缩小
                                if (theSize > 0) {
                                    changeDefaultFontSize(allFontSize[theSize - 1]);
                                    ToastUtils.showShort(this, getResources().getString(R.string.detail_cur_fontsize) + allFontSizeDes[(theSize - 1)]);
                                    mCache.put("detailFontSize", (theSize - 1) + "");
                                } else if (theSize == 0) {
                                    ToastUtils.showShort(this, getResources().getString(R.string.detail_cur_fontsize_smaill));
                                }
                            }
                        }
                        break;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The tip is shown only on the news detail screen, and only until the user taps it, which
        // saves false under sp_key_show_touch_image in file_name_sp.
        if (this instanceof NewsDetailsActivity) {
            SharedPreferencesUtil.newInstance(this, "file_name_sp");
            if (SharedPreferencesUtil.getBoolean("sp_key_show_touch_image", true)) {
                mLayoutFirstShow.inflate();
                RelativeLayout layoutFirstTips = (RelativeLayout) findViewById(R.id.layout_firsttips);
                layoutFirstTips.setOnClickListener(view -> {
                    layoutFirstTips.setVisibility(View.GONE);
                    SharedPreferencesUtil.saveBoolean("sp_key_show_touch_image", false);
                });
            }
        }
    }

    /**
     * 计算两个手指间的距离
     */
    private double getDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return Math.sqrt(x * x + y * y);
    }

    public abstract AgentWeb getWebView();

    /**
     * Returns null here, so the X5 calls in this class are skipped unless a subclass overrides
     * this method.
     */
    public WebView getX5WebView() {
        return null;
    }

    /**
     * 调用方法修改内容字体大小
     *
     * @param size
     */
    public void changeDefaultFontSize(String size) {
        String method = "zoomFont('" + size + "')";
        Loger.e("123", "--zoomFont------------" + size);
        if (getWebView() != null) {
            getWebView().getJsAccessEntrace().callJs(method);
        }
        if (getX5WebView() != null) {
            getX5WebView().loadUrl("javascript:" + method);
        }
    }

    @Override
    protected void onPause() {
        if (getX5WebView() != null) {
            getX5WebView().onPause();
        }
        if (getWebView() != null) {
            getWebView().getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (getX5WebView() != null) {
            getX5WebView().onResume();
        }
        if (getWebView() != null) {
            getWebView().getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (getWebView() != null) {
            getWebView().getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
