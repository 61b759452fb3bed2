/*
 * Two image helpers: saveImage fetches a picture through Glide on an IO thread, inserts it into
 * the device gallery and toasts the outcome on the main thread, while getFile writes a bitmap to
 * disk as a JPEG and reports the path.
 */
package com.android.zghjb.home.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MediaUtils {
    /**
     * Downloads the picture at url and adds it to the gallery, then says how it went.
     */
    public static void saveImage(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The background work and its toasts hold only the application context, so they can finish
        // after the calling screen has closed.
        Context app = context.getApplicationContext();
        Observable.fromCallable(() -> {
            // submit().get() blocks until Glide has the bitmap, which is acceptable only because
            // this runs on the IO scheduler; a load failure throws and ends in the error toast.
            Bitmap bitmap = Glide.with(app).asBitmap().load(url).submit().get();
            String uri = MediaStore.Images.Media.insertImage(app.getContentResolver(), bitmap,
                    "image_" + System.currentTimeMillis(), null);
            // insertImage returns null when the gallery insert fails, which becomes false and the
            // failure toast.
            return uri != null;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> Toast.makeText(app, saved ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show(),
                        e -> Toast.makeText(app, "保存失败", Toast.LENGTH_SHORT).show());
    }

    /**
     * Writes the bitmap as a JPEG to path + ".jpg" and returns that path, or "" on failure.
     */
    public static String getFile(Bitmap bitmap, String path) {
        // The extension is appended to the given path, so "dir/photo" is written as
        // "dir/photo.jpg"; missing parent folders are created first.
        File file = new File(path + ".jpg");
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 90 of 100; a null bitmap or a failed compress falls through to the cleanup
            // below.
            if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return file.getAbsolutePath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Any failure removes the possibly partial file before "" is returned, so a path is
        // returned only for a fully written image.
        file.delete();
        return "";
    }
}
