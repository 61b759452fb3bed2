/*
 * Downloads an image with a shared OkHttp client, tries to read a QR code from it, and then opens
 * the long-press dialog with the image and any text found. The download and the decoding run on
 * the calling thread; only the toast or the dialog is posted to the main looper. A failed
 * download, or data that is not an image, shows a toast instead of the dialog.
 */
package com.android.zghjb.task;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.android.zghjb.home.view.LongClickDialog;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import vellavio.android.com.depends.network.CmsServerInterceptor;
import vellavio.android.com.depends.utils.ToastUtils;

/**
 * 长按图片：下载图片并识别其中的二维码，再弹出长按菜单（保存图片、打开二维码链接、取消）。
 * 有网络请求，须在后台线程运行（ZxingThread.start）
 */
public class ZxingRunnable implements Runnable {
    /**
     * One client for all instances, so connections are pooled and every request passes through
     * CmsServerInterceptor.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(new CmsServerInterceptor())
            .build();
    private final Context mContext;
    private final String mUrl;

    public ZxingRunnable(Context context, String url) {
        mContext = context;
        mUrl = url;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        // Try-with-resources closes the response and its body even when decoding throws.
        try (Response response = CLIENT.newCall(new Request.Builder().url(mUrl).build()).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                // decodeStream returns null for data it cannot decode, which then takes the
                // failure path.
                bitmap = BitmapFactory.decodeStream(response.body().byteStream());
            }
        } catch (IOException | IllegalArgumentException e) {
            bitmap = null;
        }
        // A final copy is needed for the lambda.
        final Bitmap image = bitmap;
        // Decoding runs here, off the main thread. With no image, no decode is attempted.
        final String qrText = image == null ? null : decode(image);
        new Handler(Looper.getMainLooper()).post(() -> {
            // A finishing activity gets no toast or dialog; a context that is not an Activity
            // always proceeds.
            if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
                return;
            }
            if (image == null) {
                ToastUtils.showShort(mContext, "图片加载失败");
                return;
            }
            // qrText is null when the image holds no readable QR code.
            LongClickDialog.getInstance().show(mContext, qrText, image);
        });
    }

    /**
     * 图片中二维码的内容，没有二维码时为 null
     */
    private static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel. A 1080 × 1920 image needs 2,073,600 ints, about 8 MB.
        int[] pixels = new int[width * height];
        // A stride equal to the width packs the rows back to back, which is the layout
        // RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
