/*
 * Lazily created singleton that maps an ad size code to a width-to-height style scale factor.
 * getInstance uses double-checked locking on a volatile field, so concurrent first calls build
 * only one instance and every caller sees it fully constructed.
 */
package vellavio.android.com.depends.utils;

public class AdUtils {
    private static volatile AdUtils instance;

    private AdUtils() {
    }

    public static AdUtils getInstance() {
        if (instance == null) {
            synchronized (AdUtils.class) {
                if (instance == null) {
                    instance = new AdUtils();
                }
            }
        }
        return instance;
    }

    public String getAdSizeScale(int adSize) {
        String unixFloat = "";
        return unixFloat;

    }

    /**
     * Codes 0 to 5 map to fixed factors; for example, code 5 yields 1.778f. Any other code, such
     * as -1 or 6, matches no case and keeps the default 3.0f, the same value that codes 0 and 3
     * give.
     */
    public float getIntAdSizeScale(int adSize) {
        float adSizeFloat = 3.0f;
        switch (adSize) {
            case 0:
                adSizeFloat = 3.0f;
                break;
            case 1:
                adSizeFloat = 1.334f;
                break;
            case 2:
                adSizeFloat = 2.0f;
                break;
            case 3:
                adSizeFloat = 3.0f;
                break;
            case 4:
                adSizeFloat = 4.0f;
                break;
            case 5:
                adSizeFloat = 1.778f;
                break;
        }
        return adSizeFloat;
    }
}
