package com.android.zghjb.umeng;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import vellavio.android.com.depends.DependsApplication;

/**
 * Device token used to sign web-page cookies (deviceID). The push SDK that would issue it is
 * not part of this build, so the token is made once per install and kept in preferences.
 */
public class UmengHelper {
    private static final String PREFS = "umeng_push";
    private static final String KEY_TOKEN = "device_token";

    public static synchronized String getAppToken() {
        Context context = DependsApplication.getInstance();
        if (context == null) {
            return "";
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = sp.getString(KEY_TOKEN, "");
        if (token.isEmpty()) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }
}
