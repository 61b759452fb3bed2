/*
 * Static helpers that sign a user ID and a device token with MD5 and write them as cookies for a
 * URL before it loads. They use the platform CookieManager and return the URL from
 * ActivityUtils.getUrlAndCurrentTime. Subclasses supply the AgentWeb view.
 */
package com.android.zghjb.base;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.umeng.UmengHelper;
import com.just.agentweb.AgentWeb;

import vellavio.android.com.depends.utils.Loger;
import vellavio.android.com.depends.utils.MD5Util;

/**
 * 网页 Activity 基类，负责为链接设置 cookie
 */
public abstract class WebViewBaseActivity extends BaseActivity {

    private double downLenght = 0;
    private double upLenght = 0;

    public String[] allFontSizeDes = {"小", "中", "大", "超大"};
    public String[] allFontSize = {"sm", "md", "lg", "hg"};

    public static String getLinkNewsUrl(String url, int user_id) {
        System.out.println("WebViewBaseActivity.getLinkNewsUrl----" + url);
        return getUrl(url, user_id);
    }

    /**
     * A user_id of 0 means logged out, and no user signature is made; the device signature is made
     * only when a token exists.
     */
    protected static String getUrl(String url, int user_id) {
        String userSign = "";
        if (user_id != 0) {
            userSign = MD5Util.md5(user_id + "SIGN_SALT_PLACEHOLDER");
        }
        String deviceId = UmengHelper.getAppToken();
        String deviceIdSign = "";
        if (!TextUtils.isEmpty(deviceId)) {
            deviceIdSign = MD5Util.md5(deviceId + "SIGN_SALT_PLACEHOLDER");
        }
        return setCookie(url, user_id, userSign, deviceId, deviceIdSign);
    }

    /**
     * Before API 21, every stored cookie is cleared first; then four cookies are set. A userId of
     * 0 is written as the text null, i.e. userID=null.
     */
    public static String setCookie(String url, int userId, String userSign, String deviceId, String deviceIdSign) {
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT < 21) {
            cookieManager.removeAllCookie();
        }
        String cookies;
        cookies = "userID=" + (userId == 0 ? null : userId);
        cookieManager.setCookie(url, cookies);
        cookies = "userIDSign=" + userSign;
        cookieManager.setCookie(url, cookies);
        cookies = "deviceID=" + deviceId;
        cookieManager.setCookie(url, cookies);
        cookies = "deviceSign=" + deviceIdSign;
        cookieManager.setCookie(url, cookies);
        // API 21 and above persist with flush; older versions sync through the sync manager, which
        // must already have been created, because getInstance throws otherwise.
        if (Build.VERSION.SDK_INT >= 21) {
            //android5.0必须调用這个
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();//同步cookie
        }
        Loger.e("123", "WebViewBaseActivity.setCookie:" + url);
        return ActivityUtils.getUrlAndCurrentTime(url);
    }

    public abstract AgentWeb getWebView();
}
