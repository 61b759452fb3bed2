package com.android.zghjb.utils;

import android.text.TextUtils;

/**
 * Facts about the phone's system.
 */
public class PhoneUtils {
    public static final PhoneUtils INSTANCE = new PhoneUtils();

    private PhoneUtils() {
    }

    /** True on HarmonyOS, which reports itself through com.huawei.system.BuildEx.getOsBrand(). */
    public boolean isHarmonyOs() {
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object brand = buildEx.getMethod("getOsBrand").invoke(null);
            return brand != null && TextUtils.equals("harmony", brand.toString().toLowerCase());
        } catch (Throwable e) {
            return false;
        }
    }
}
