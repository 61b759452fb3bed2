/*
 * Shows a dialog anchored to the bottom of the screen for a long-pressed image, with options to
 * save the bitmap to the gallery, open a URL, or cancel. A single shared instance comes from
 * getInstance. Each call to show builds a new dialog and stores it in a field that dismiss and a
 * lifecycle observer both use. Saving first requests write-storage permission. The bitmap is then
 * written and registered with the gallery off the main thread, and the result is reported in a
 * toast on the main thread. saveImageToGallery can also be called on its own with a file path.
 */
package com.android.zghjb.home.view;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.android.zghjb.R;
import com.android.zghjb.utils.DialogHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;

import vellavio.android.com.depends.utils.ToastUtils;
import vellavio.android.com.depends.utils.VideoUtils;

public class LongClickDialog {
    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static LongClickDialog instance;
    /**
     * Application context taken in show, used by the permission-denied toast and by saveImage, so
     * it is not tied to the activity that opened the dialog.
     */
    private Context mContext;
    /**
     * The most recently shown dialog. Each show call replaces it, and the lifecycle observer
     * clears it when that dialog's host is destroyed.
     */
    private Dialog dialog;

    private LongClickDialog() {
    }

    public static LongClickDialog getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (LongClickDialog.class) {
                if (instance == null) {
                    instance = new LongClickDialog();
                }
            }
        }
        return instance;
    }

    /**
     * The save option casts context to FragmentActivity, so context must be one for that option to
     * work. An empty url hides the URL option.
     */
    public void show(Context context, String url, Bitmap bitmap) {
        mContext = context.getApplicationContext();
        (dialog = new DialogHelper().init(context, R.style.DialogTheme)
                .setLayout(R.layout.dialog_webview_image_longclick, (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95), 0)
                .setView(view -> {
                    // The layout width is 95% of the screen width, truncated to int, e.g. 1080 px
                    // gives 1026 px. When url is empty, both the URL option and the view with id a
                    // are hidden.
                    View text_zxing = view.findViewById(R.id.text_zxing);
                    View a = view.findViewById(R.id.a);
                    text_zxing.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
                    a.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
                })
                .setGravity(Gravity.BOTTOM)
                .setViewClick((view, viewId) -> {
                    switch (viewId) {
                        case R.id.text_save:
                            ToastUtils.showShort(context, "保存图片");
                            // Throws ClassCastException if show was given a context that is not a
                            // FragmentActivity.
                            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
                            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aBoolean -> {
                                        // aBoolean is true only when the permission is granted. It
                                        // arrives on the main thread because of observeOn above,
                                        // after the dialog has already been dismissed below.
                                        if (aBoolean) {
                                            saveImage(bitmap);
                                        } else {
                                            Toast.makeText(mContext, "拒绝文件读写权限！！请同意后再试！！", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                            break;
                        case R.id.text_zxing:
                            // There is nothing to open without a url, and the option is hidden in
                            // that case anyway.
                            if (TextUtils.isEmpty(url)) {
                                return;
                            }
                            ToastUtils.showShort(context, "扫描二维码");
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(url);
                            intent.setData(content_url);
                            // When no app handles the VIEW intent, the exception is only printed
                            // and the dialog still closes.
                            try {
                                context.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                            break;
                        case R.id.text_cancel:
                            ToastUtils.showShort(context, "取消");
                            break;
                    }
                    // Runs after the save, URL and cancel options.
                    dialog.dismiss();
                })).show();
        // Closes this particular dialog when a lifecycle-aware host is destroyed, so it is not
        // left attached to a window that is gone.
        if (context instanceof LifecycleOwner) {
            // Captured locally because a later show call may replace the dialog field before this
            // host is destroyed.
            Dialog shown = dialog;
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    shown.dismiss();
                    // Clears the field only if no newer dialog has been shown since, so a newer
                    // dialog can still be reached through dismiss.
                    if (dialog == shown) {
                        dialog = null;
                    }
                }
            });
        }

    }

    /**
     * The file write and gallery insert run on the computation scheduler. The toast about the
     * resulting path runs on the main thread.
     */
    private void saveImage(Bitmap bitmap) {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // The name passed is the current time in milliseconds plus a fixed suffix, so saves in
            // different milliseconds get different names.
            String path = VideoUtils.saveBitmap(bitmap, System.currentTimeMillis()+"_image");
            saveImageToGallery(mContext,path);
            emitter.onNext(path);
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String path) {
                        // An empty path is routed to onError, whose message is then shown as the
                        // toast.
                        if (!TextUtils.isEmpty(path)) {
                            ToastUtils.showShort(mContext, "已经保存到图库!!");
                        } else {
                            onError(new Exception("保存到图库失败!!"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Does nothing if no dialog has been shown, or if the last one was cleared when its host was
     * destroyed.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 把文件插入到系统图库
     */
    public static void saveImageToGallery(Context context, String path) {
        // Inserts the image into MediaStore under its file name, then asks the system to index the
        // file. A missing file is only printed, and the indexing step still runs.
        File file = new File(path);
        try {
            // Takes the text after the last slash, e.g. /sdcard/a/1_image.jpg gives 1_image.jpg.
            // With no slash, lastIndexOf returns -1 and the whole path is used.
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        // This path parameter shadows the outer one, and uri is the content URI
                        // the scanner reports for the file.
                        public void onScanCompleted(String path, Uri uri) {
                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            mediaScanIntent.setData(uri);
                            context.sendBroadcast(mediaScanIntent);
                        }
                    });
        } else {
            String relationDir = file.getParent();
            File file1 = new File(relationDir);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(file1.getAbsoluteFile())));
        }
    }

}
