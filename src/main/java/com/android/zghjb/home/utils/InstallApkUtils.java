package com.android.zghjb.home.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Installs a downloaded APK through the system installer.
 */
public class InstallApkUtils {
    public static final String AUTHORITY = "com.android.zghjb.cameraProvider";

    public interface CheckPermissionCallBack {
        /** Android 8+ and "install unknown apps" not allowed yet: the caller asks the user for it. */
        void permissionSuccess(File file);
    }

    /**
     * Installs at once when this app may install packages; otherwise hands the file to callBack.
     */
    public static void installApkO(Activity activity, File file, CheckPermissionCallBack callBack) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && !activity.getPackageManager().canRequestPackageInstalls()) {
            callBack.permissionSuccess(file);
        } else {
            installApk(activity, file);
        }
    }

    public static void installApk(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
}
