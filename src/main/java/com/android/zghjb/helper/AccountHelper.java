/*
 * Reads the signed-in account and the app configuration from the app's caches, and derives a
 * per-user signature from the account. A single shared instance is handed out by get().
 * getAccountInfo parses the cached "login" entry and refreshes the stored uid and signature as a
 * side effect, so getUid and getUserdesign only reflect what the latest getAccountInfo call saw.
 * getConfigInfo tries ACache first and then SharedPreferences, and getWebUrl builds on it with a
 * fallback URL.
 */
package com.android.zghjb.helper;

import android.text.TextUtils;

import com.android.zghjb.ReadApplication;
import com.google.gson.Gson;

import vellavio.android.com.depends.DependsApplication;
import vellavio.android.com.depends.bean.Account;
import vellavio.android.com.depends.bean.AppConfig;
import vellavio.android.com.depends.cache.ACache;
import vellavio.android.com.depends.utils.MD5Util;
import vellavio.android.com.live.player_aliba.utils.SharedPreferencesUtil;

/**
 * @Description:用户帮助类
 */

public class AccountHelper {
    /**
     * Zero when no login entry is cached, as set by getAccountInfo.
     */
    protected int mUid;//用户ID
    /**
     * MD5 of the uid text followed by a fixed salt string; empty when no login entry is cached.
     */
    protected String mUserdesign;

    private AccountHelper() {

    }

    private static AccountHelper sInstance;

    /**
     * Creates the instance lazily on first call with no locking, so it relies on being called from
     * one thread such as the main thread.
     */
    public static AccountHelper get() {
        if (sInstance == null) {
            sInstance = new AccountHelper();
        }
        return sInstance;
    }

    /**
     * 获取用户信息
     */
    public Account getAccountInfo() {
        // The account is stored as a JSON string under the key "login"; an empty or missing entry
        // counts as signed out.
        String accountString = ACache.get(DependsApplication.getInstance()).getAsString("login");
        Account mAccount = null;
        if (!TextUtils.isEmpty(accountString)) {
            mAccount = Account.objectFromData(accountString);
            // If the string is present but does not parse to an Account, the uid and signature
            // from the previous call are left as they were.
            if (mAccount != null) {
                mUid = mAccount.getUid();
                // For uid 42 this hashes the text "42" with the salt appended, so the signature
                // changes whenever the uid does.
                mUserdesign = MD5Util.md5(mUid + "YOUR_SIGN_SALT");
            }
        } else {
            mUid = 0;
            mUserdesign = "";
            mAccount = null;
        }
        return mAccount;
    }
    /**
     * The uid and signature as of the last getAccountInfo call.
     */
    public int getUid() {
        return mUid;
    }

    public String getUserdesign() {
        return mUserdesign;
    }

    /**
     * 获取系统配置信息
     */
    public AppConfig getConfigInfo() {
        AppConfig config = null;
        // The ACache entry takes priority; SharedPreferences is only read when the cache has no
        // non-empty string.
        String accountString = ACache.get(DependsApplication.getInstance()).getAsString("cache_config");
        if (!TextUtils.isEmpty(accountString)) {
            config = new Gson().fromJson(accountString, AppConfig.class);
        } else {
            // Opens the preference file named "cache_config" before reading, since the static
            // getString reads from the file opened last.
            SharedPreferencesUtil.newInstance(DependsApplication.getInstance(), "cache_config");
            String json = SharedPreferencesUtil.getString("cache_config", "");
            if (!TextUtils.isEmpty(json)) {
                config = new Gson().fromJson(json, AppConfig.class);
            }
        }
        return config;
    }




    /**
     * 获取Web地址
     */
    public String getWebUrl() {
        // Falls back to the application's share base URL when no config or no web URL is stored.
        if (getConfigInfo() != null && !TextUtils.isEmpty(getConfigInfo().getWebUrl())) {
            // Each getConfigInfo call reads and parses the stored JSON again, so this returns a
            // freshly parsed copy.
            return getConfigInfo().getWebUrl();
        }
        return ReadApplication.getInstance().getShareBaseUrl();
    }


}
