package vellavio.android.com.depends.network.download;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileOutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import vellavio.android.com.depends.DependsApplication;
import vellavio.android.com.depends.network.CmsServerInterceptor;
import vellavio.android.com.depends.network.interceptor.DownLoadListener;

/**
 * Downloads a file to disk and reports start, percentage and failure on the main thread.
 */
public class DownLoadUtils {
    private static final DownLoadUtils INSTANCE = new DownLoadUtils();
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(new CmsServerInterceptor())
            .build();
    private static DownLoadListener sListener;

    private DownLoadUtils() {
    }

    /**
     * Sets the listener used by downloads that are started without one of their own.
     */
    public static DownLoadUtils getInstance(DownLoadListener listener) {
        sListener = listener;
        return INSTANCE;
    }

    /**
     * Folder for downloaded installers: the app's external Download folder, or its files folder
     * when no external storage is mounted.
     */
    public static String getApkPath() {
        Context context = DependsApplication.getInstance();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Fetches url into file. listener may be null, then the one given to getInstance is told.
     * The fetch starts on the main loop's next turn, so that a service starting it from onBind
     * has its connection delivered before the first report.
     */
    public static void download(String url, File file, DownLoadListener listener) {
        final DownLoadListener target = listener != null ? listener : sListener;
        final Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            fail(main, target, file, "bad url: " + url);
            return;
        }
        main.post(() -> CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(main, target, file, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        fail(main, target, file, "HTTP " + response.code());
                        return;
                    }
                    long length = body.contentLength();
                    post(main, () -> target.onStart(length), target);
                    File parent = file.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    long written = 0;
                    int reported = -1;
                    byte[] buffer = new byte[8 * 1024];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            written += read;
                            // Percent only while the length is known; 100 is sent once the file is closed.
                            int percent = length > 0 ? (int) Math.min(99, written * 100 / length) : 0;
                            if (percent > reported) {
                                reported = percent;
                                post(main, () -> target.onProgress(percent), target);
                            }
                        }
                    }
                    post(main, () -> target.onProgress(100), target);
                } catch (IOException e) {
                    fail(main, target, file, e.getMessage());
                }
            }
        }));
    }

    private static void fail(Handler main, DownLoadListener target, File file, String message) {
        if (file != null) {
            file.delete();
        }
        post(main, () -> target.onFail(message), target);
    }

    private static void post(Handler main, Runnable task, DownLoadListener target) {
        if (target != null) {
            main.post(task);
        }
    }
}
