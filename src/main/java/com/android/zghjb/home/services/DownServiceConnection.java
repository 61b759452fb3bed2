/*
 * Binds an activity to UpdateService and turns a finished APK download into an install. When the
 * service connects, this hands the progress listener to the service and registers a success
 * listener. On success it asks InstallApkUtils to install the file. If installing needs the
 * unknown-sources permission, it keeps the file and sends the user to the matching system settings
 * page. installKeptApk then installs the kept file once the permission has been granted.
 */
package com.android.zghjb.home.services;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.IBinder;
import android.provider.Settings;

import com.android.zghjb.home.inter.UpdateVersionProgress;
import com.android.zghjb.home.utils.InstallApkUtils;
import com.android.zghjb.home.view.TipDialog;

import java.io.File;

public class DownServiceConnection implements ServiceConnection {
    private UpdateService mService;
    Activity mActivity;
    private UpdateVersionProgress mListener;
    /**
     * Set only in permissionSuccess, so installKeptApk does nothing until that path has run.
     */
    File mInstallApkFile;
    public DownServiceConnection(Activity activity,UpdateVersionProgress listener) {
        mActivity = activity;
        this.mListener = listener;
    }
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast assumes the binder is an UpdateService.DownBinder. getService also stores
        // mListener on the service, so download progress reaches that listener from here on.
        mService = ((UpdateService.DownBinder) service).getService(mListener);
        mService.setmOnDownLoadSuccessListener(new UpdateService.OnDownLoadSuccessListener() {
            @Override
            public void onSuccess(File apkFile) {
                // Installation is handed to InstallApkUtils. permissionSuccess is the path where
                // the file is kept and the user is asked to allow installs first.
                InstallApkUtils.installApkO(mActivity, apkFile, new InstallApkUtils.CheckPermissionCallBack() {
                    @Override
                    public void permissionSuccess(File file) {
                        mInstallApkFile = file;
                        TipDialog.newInstance(mActivity)
                                .setTitle("提示")
                                .setContent("安装应用需要打开安装未知来源应用权限，请去设置中开启权限")
                                .setOnConfirmListener(new TipDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(TipDialog mTipDialog) {
                                        Uri packageURI = Uri.parse("package:" + mActivity.getPackageName());
                                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                        // The request code comes back to the activity's
                                        // onActivityResult, where the caller can match it before
                                        // calling installKeptApk.
                                        mActivity.startActivityForResult(intent, 10086);
                                        mTipDialog.dismiss();
                                    }
                                })
                                .build();
                    }
                });
            }

            @Override
            public void onCancel() {
                // UpdateService calls onCancel from stopUpdate after a finished, failed or
                // rejected download, so the connection unbinds itself. unbindService throws if the
                // connection is no longer bound, and that exception is ignored.
                try {
                    mActivity.unbindService(DownServiceConnection.this);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Installs the file kept when installing was not allowed, once the user has allowed it.
     */
    public void installKeptApk() {
        // canRequestPackageInstalls exists only from Android 8.0 (API 26), so this check relies on
        // running at that level or later.
        if (mInstallApkFile != null && mActivity.getPackageManager().canRequestPackageInstalls()) {
            InstallApkUtils.installApk(mActivity, mInstallApkFile);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
