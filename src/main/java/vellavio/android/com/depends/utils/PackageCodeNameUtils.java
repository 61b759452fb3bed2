package vellavio.android.com.depends.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageCodeNameUtils {
    /** The app's version name (e.g. "2.1.0"), or "" when it cannot be read. */
    public static String packageName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
