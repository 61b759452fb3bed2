// Stand-in for the Youzan shop SDK's entry point (com.youzan.androidsdk.YouzanSDK): logging out of the shop.
package com.youzan.androidsdk;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.smtt.sdk.CookieManager;

public class YouzanSDK {
    private static final String SHOP_URL = "https://youzan.com";

    private YouzanSDK() {
    }

    /**
     * The shop session lives only in the shop's cookies (the X5 store, or the system one without the X5
     * core), so those are expired; the app's own cookies stay.
     */
    public static void userLogout(Context context) {
        CookieManager manager = CookieManager.getInstance();
        String cookies = manager.getCookie(SHOP_URL);
        if (TextUtils.isEmpty(cookies)) {
            return;
        }
        for (String cookie : cookies.split(";")) {
            String name = cookie.split("=", 2)[0].trim();
            manager.setCookie(SHOP_URL, name + "=; Max-Age=0; Path=/");
            manager.setCookie(SHOP_URL, name + "=; Max-Age=0; Path=/; Domain=.youzan.com");
        }
        manager.flush();
    }
}
