package com.android.zghjb;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import com.android.zghjb.umeng.UmengHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.Gson;

import java.io.InputStream;

import cn.jzvd.Jzvd;
import okhttp3.OkHttpClient;
import vellavio.android.com.depends.DependsApplication;
import vellavio.android.com.depends.utils.MyActivityManager;
import vellavio.android.com.depends.bean.AppConfig;
import vellavio.android.com.depends.bean.ColumnsBean;
import vellavio.android.com.depends.cache.ACache;
import vellavio.android.com.depends.network.CmsServerInterceptor;
import vellavio.android.com.depends.usercenter.bean.LoginBean;

/**
 * The app's Application: the server config of this run, the share base URL, the first home
 * column and the stored login; it sends Glide's requests through OkHttp.
 */
public class ReadApplication extends DependsApplication {
    private static ReadApplication sInstance;

    /**
     * Base of share links until the server config gives its webUrl.
     */
    private String mShareBaseUrl = BuildConfig.app_share_localhost;
    private AppConfig mConfig;
    private ColumnsBean mFistColumn;
    private boolean mSdkReady;

    public static ReadApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        MyActivityManager.get();
        // Glide fetches through OkHttp, so its pictures follow the cms.server setting as well
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(new OkHttpClient.Builder().addInterceptor(new CmsServerInterceptor()).build()));
    }

    public String getShareBaseUrl() {
        return mShareBaseUrl;
    }

    /**
     * An empty url keeps the current base.
     */
    public void setShareBaseUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            mShareBaseUrl = url;
        }
    }

    public AppConfig getConfig() {
        return mConfig;
    }

    public void setConfig(AppConfig config) {
        mConfig = config;
    }

    /**
     * Runs once, after the user accepted the privacy terms on the splash: video player defaults
     * and the device token used as the device id.
     */
    public void initSDK() {
        if (mSdkReady) {
            return;
        }
        mSdkReady = true;
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        String token = UmengHelper.getAppToken();
        if (!TextUtils.isEmpty(token)) {
            AppToken = token;
        }
    }

    /**
     * The logged-in user stored under "login", or null when nobody is logged in.
     */
    public LoginBean getUserInfo() {
        String json = ACache.get(this).getAsString("login");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, LoginBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public ColumnsBean getmFistColumn() {
        return mFistColumn;
    }

    public void setmFistColumn(ColumnsBean column) {
        mFistColumn = column;
    }
}
