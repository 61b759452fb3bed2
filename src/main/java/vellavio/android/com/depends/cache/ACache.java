package vellavio.android.com.depends.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A small file cache: one file per key under the app's cache directory. Values survive restarts
 * until removed or until the system clears the cache directory.
 */
public class ACache {
    private static final Map<String, ACache> sInstances = new HashMap<>();
    private final File mDir;

    private ACache(File dir) {
        mDir = dir;
        mDir.mkdirs();
    }

    public static ACache get(Context ctx) {
        return get(ctx, "ACache");
    }

    public static ACache get(Context ctx, String cacheName) {
        File dir = new File(ctx.getCacheDir(), cacheName);
        synchronized (sInstances) {
            ACache cache = sInstances.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                sInstances.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    /**
     * Keys are stored under their hash, so any text is a valid key.
     */
    private File file(String key) {
        return new File(mDir, String.valueOf(key.hashCode()));
    }

    public synchronized void put(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        mDir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when nothing is stored under key or it cannot be read.
     */
    public synchronized String getAsString(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(f)) {
            byte[] data = new byte[(int) f.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public synchronized boolean remove(String key) {
        return file(key).delete();
    }
}
