package vellavio.android.com.depends.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import vellavio.android.com.depends.DependsApplication;

public class VideoUtils {
    private static final VideoUtils INSTANCE = new VideoUtils();

    public static VideoUtils getInstance() {
        return INSTANCE;
    }

    /**
     * A frame of the video scaled and cropped to width x height; kind is a
     * MediaStore.Images.Thumbnails kind. Null when the video cannot be read.
     */
    public Bitmap getVideoThumbnail(String videoPath, int width, int height, int kind) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (bitmap == null) {
            return null;
        }
        return ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }

    /**
     * Writes the bitmap as name.jpg into the app's Pictures folder and returns its path, or ""
     * when it cannot be written. Callers add the file to the gallery.
     */
    public static String saveBitmap(Bitmap bitmap, String name) {
        Context context = DependsApplication.getInstance();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        File file = new File(dir, new File(name).getName() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return file.getAbsolutePath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        file.delete();
        return "";
    }
}
