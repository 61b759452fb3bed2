package vellavio.android.com.depends.utils;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.DecimalFormat;

/**
 * File and cache sizes, and cache clearing for the settings screen.
 */
public class GetFileSize {
    /** Size in bytes of a file, or of everything under a folder. */
    public static long getFileSizes(File file) throws Exception {
        if (!file.exists()) {
            throw new FileNotFoundException(file.getPath());
        }
        return sizeOf(file);
    }

    /** Size of the app's cache folders (internal and external), e.g. "12.35MB". */
    public static String getCacheSize(Context context) {
        long size = 0;
        for (File dir : cacheDirs(context)) {
            size += sizeOf(dir);
        }
        return formatFileSize(size);
    }

    /** Deletes everything inside the app's cache folders; the folders themselves stay. */
    public static void clearCache(Context context) {
        for (File dir : cacheDirs(context)) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
    }

    /** Bytes as B, KB, MB or GB with up to two decimals. */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.##");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024d) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024d * 1024)) + "MB";
        }
        return df.format(size / (1024d * 1024 * 1024)) + "GB";
    }

    private static File[] cacheDirs(Context context) {
        File external = context.getExternalCacheDir();
        return external != null ? new File[]{context.getCacheDir(), external} : new File[]{context.getCacheDir()};
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
