package vellavio.android.com.depends.share;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Holds the platform chosen for the next share; null means "let the user pick".
 * ShareHelper falls back to it when init() gets no platform.
 */
public class UmengShareUtils {
    private static final UmengShareUtils INSTANCE = new UmengShareUtils();
    private SHARE_MEDIA mPlatform;

    private UmengShareUtils() {
    }

    public static UmengShareUtils getInstance() {
        return INSTANCE;
    }

    public UmengShareUtils setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return mPlatform;
    }
}
