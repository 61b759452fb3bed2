/*
 * Downloads an APK from a URL given in the bind intent, shows progress in an ongoing notification
 * and reports progress and completion to listeners. Binding starts the whole job: onBind builds
 * the notification, registers a DownLoadListener, checks the target file name and starts the
 * download. It returns a DownBinder, through which the client passes its UpdateVersionProgress.
 * Progress updates drive the notification and the client's dialog, and at 100% they trigger the
 * install and success callbacks. stopUpdate ends every path by removing the notification and
 * calling the success listener's onCancel.
 */
package com.android.zghjb.home.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.android.zghjb.R;
import com.android.zghjb.home.broadcast.DownReceiver;
import com.android.zghjb.home.inter.UpdateVersionProgress;
import vellavio.android.com.depends.utils.Loger;

import java.io.File;

import vellavio.android.com.depends.network.download.DownLoadUtils;
import vellavio.android.com.depends.network.interceptor.DownLoadListener;

public class UpdateService extends Service {
    public class DownBinder extends Binder {
        /**
         * Stores the listener on the service, so progress after this call reaches it. Progress
         * that arrives before binding completes sees a null mListener and skips it.
         */
        public UpdateService getService(UpdateVersionProgress listener) {
            mListener = listener;

            return UpdateService.this;
        }
    }

    /**
     * The same value serves as both channel id and channel name when the channel is created on
     * Android 8.0 and later.
     */
    public String CHANNEL_ID = "com.android.zghjb";
    public String CHANNEL_NAME = "com.android.zghjb";

    private Notification.Builder mBuilder;
    private NotificationManager nm;
    private RemoteViews views;
    private File mApkFile;
    private String version;
    private String mUrl;
    private UpdateVersionProgress mListener;
    /**
     * Set by the bound client after onServiceConnected, so it can still be null while the download
     * starts, hence the null checks.
     */
    OnDownLoadSuccessListener mOnDownLoadSuccessListener;

    @Override
    public IBinder onBind(Intent intent) {
        // Both extras may be missing. A missing version puts the text null into the file name.
        mUrl = intent.getStringExtra("url");
        version = intent.getStringExtra("version");

        // The notification objects must exist before any progress callback, because onProgress and
        // stopUpdate use nm, mBuilder and views without null checks.
        initNotification();
        DownLoadUtils.getInstance(new DownLoadListener() {
            @Override
            public void onStart(long fileLength) {
                // Resetting the history on each start lets the first progress above 0 pass the
                // two-second check, since the current time minus 0 is far over 2000.
                FILE_LENGTH = fileLength;
                mHistoryPOSTION = 0;
                mHistoryTIME = 0;
            }

            @Override
            public void onProgress(int currentProgress) {
                // FILE_LENGTH keeps its initial -1 when onStart never ran or reported -1. In that
                // case the download is abandoned on the first progress call.
                if (FILE_LENGTH == -1) {
                    stopUpdate();
                    return;
                }

                // 两秒内不更新通知
                if (System.currentTimeMillis() - mHistoryTIME >= 2000 && currentProgress > mHistoryPOSTION) {
                    // Example: if 30% was last shown at time t, a 50% call at t+1500 ms is skipped
                    // and a 55% call at t+2100 ms is shown. A call with no gain in progress is
                    // skipped even after two seconds.
                    views.setTextViewText(R.id.tvProcess, "已下载" + currentProgress + "%");
                    views.setProgressBar(R.id.pbDownload, 100, currentProgress, false);
                    // From Android 7.0 the custom view goes into the expanded layout, while
                    // earlier versions use it as the main content, matching initNotification.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mBuilder.setCustomBigContentView(views);
                    } else {
                        mBuilder.setContent(views);
                    }
                    nm.notify(NOTIFICATION_ID, mBuilder.build());
                    mHistoryTIME = System.currentTimeMillis();
                    mHistoryPOSTION = currentProgress;
                }

                // The client's dialog gets every progress value, without the notification's
                // throttle.
                if (null != mListener) {
                    mListener.setDialogProgress(currentProgress);
                }

                // The throttle may skip showing 100% in the notification, but stopUpdate below
                // removes it anyway. The client listener is told before the success listener, and
                // stopUpdate runs after both, so onCancel follows onSuccess.
                if (currentProgress == 100) {
                    if (null != mListener) {
                        mListener.installAPK(mApkFile);
                    }

                    if (mOnDownLoadSuccessListener != null) {
                        mOnDownLoadSuccessListener.onSuccess(mApkFile);
                    }

                    stopUpdate();
                }
            }

            @Override
            public void onFail(String errorInfo) {
                Loger.e("123", "------------下载错误-----" + errorInfo);
                stopUpdate();

                // The partial file is removed so that a later attempt starts clean.
                if (mApkFile != null) {
                    mApkFile.delete();
                }
            }
        });
        String downLoadPath = DownLoadUtils.getApkPath();
        String apkName = "vellavio_" + version + ".apk";
        // getName returns only the last path element, so the two names differ when version holds a
        // path separator. For version 1.2, vellavio_1.2.apk matches and the download goes on. For
        // version a/b, getName gives b.apk, no download starts, and the file stays inside the
        // download folder.
        if (!apkName.equals(new File(apkName).getName())) {
            Loger.e("123", "------------下载错误-----" + apkName);
            stopUpdate();
            // A binder is still returned so the bind completes, but the client gets a service with
            // no download running.
            return new DownBinder();
        }
        mApkFile = new File(downLoadPath, apkName);
        // Removes any earlier file of the same version before downloading into that path.
        if (mApkFile.exists()) {
            mApkFile.delete();
        }
        Loger.e("123", "-------------mApkFile.delete------------" + mApkFile.exists());
        DownLoadUtils.download(mUrl, mApkFile, null);
        return new DownBinder();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    public void setmOnDownLoadSuccessListener(OnDownLoadSuccessListener onDownLoadSuccessListener) {
        mOnDownLoadSuccessListener = onDownLoadSuccessListener;
    }

    /**
     * onSuccess receives the finished file. onCancel is called from stopUpdate at the end of every
     * download, whether it succeeded or not.
     */
    public interface OnDownLoadSuccessListener {
        void onSuccess(File apkFile);

        void onCancel();
    }

    /**
     * -1 marks an unknown length until onStart reports one.
     */
    private long FILE_LENGTH = -1;
    private long mHistoryTIME = 0;
    private long mHistoryPOSTION = 0;

    /**
     * A single fixed id, so each notify replaces the same notification and stopUpdate cancels it.
     */
    public static final int NOTIFICATION_ID = 1234;

    /**
     * 在需要显示通知的时候调用此方法
     */
    private void initNotification() {

        //获取服务
        nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        //实例化一个通知构建器
        mBuilder = new Notification.Builder(this);

        // Channels are required from Android 8.0 on. Below that level the builder gets no channel
        // id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            nm.createNotificationChannel(channel);
            mBuilder.setChannelId(CHANNEL_ID);
        }

        // Sound is cleared so progress updates stay silent. The two-argument form with audio
        // attributes exists only from Android 5.0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setSound(null, null);
        } else {
            mBuilder.setSound(null);
        }

        // Tapping the notification and deleting it both send this same broadcast, with action
        // notification_cancel, to DownReceiver.
        Intent intent = new Intent(this, DownReceiver.class);
        intent.setAction("notification_cancel");
        // An explicit mutability flag is required for PendingIntents from Android 12 on.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        views = new RemoteViews(getPackageName(), R.layout.update);
        mBuilder.setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_launcher)//设置通知的小图标
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), android.R.drawable.stat_sys_download))//设置通知的大图标
                .setContentIntent(pendingIntent)//设置跳转内容
                .setDeleteIntent(pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBuilder.setCustomBigContentView(views);
        } else {
            mBuilder.setContent(views);
        }

        // build() exists from Android 4.1, and older versions use getNotification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            nm.notify(NOTIFICATION_ID, mBuilder.build());
        } else {
            nm.notify(NOTIFICATION_ID, mBuilder.getNotification());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Uses nm, so it must not run before initNotification. Every path that ends a download calls
     * it, and its onCancel call lets DownServiceConnection unbind.
     */
    public void stopUpdate() {
        nm.cancel(NOTIFICATION_ID);
        if (mOnDownLoadSuccessListener != null) {
            mOnDownLoadSuccessListener.onCancel();
        }
    }
}
