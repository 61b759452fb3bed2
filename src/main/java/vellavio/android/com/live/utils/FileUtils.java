package vellavio.android.com.live.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import vellavio.android.com.depends.utils.Loger;

/**
 * JSON caches kept as files in the app's private files directory.
 */
public class FileUtils {

    /**
     * Writes data to the file called name, replacing it unless append is true.
     */
    public static void writeJson(Context context, String data, String name, boolean append) {
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), name), append)) {
            out.write(data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Loger.e("FileUtils", "writeJson " + name + ": " + e.getMessage());
        }
    }

    /**
     * The file's text, or "" when it was never written.
     */
    public static String readJson(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        if (!file.exists()) {
            return "";
        }
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            Loger.e("FileUtils", "readJson " + name + ": " + e.getMessage());
            return "";
        }
    }
}
