package com.android.zghjb.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the Uris that pickers return into file paths.
 */
public class UriTool {
    /**
     * Rewrites a document Uri into one whose file can be looked up: media documents become
     * MediaStore Uris, local-storage documents file Uris. Other Uris come back unchanged.
     */
    public static Uri parsePath(Context context, Uri uri) {
        if (uri == null || !DocumentsContract.isDocumentUri(context, uri)) {
            return uri;
        }
        String docId = DocumentsContract.getDocumentId(uri);
        String[] split = docId.split(":", 2);
        if (split.length < 2) {
            return uri;
        }
        switch (uri.getAuthority()) {
            case "com.android.externalstorage.documents":
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Uri.fromFile(new File(Environment.getExternalStorageDirectory(), split[1]));
                }
                return uri;
            case "com.android.providers.downloads.documents":
                return "raw".equals(split[0]) ? Uri.fromFile(new File(split[1])) : uri;
            case "com.android.providers.media.documents":
                Uri base = "image".equals(split[0]) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        : "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : "audio".equals(split[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null;
                return base != null ? Uri.withAppendedPath(base, split[1]) : uri;
            default:
                return uri;
        }
    }

    /** Path of the file behind a file or content Uri, or "" when there is no readable file. */
    public static String getFilePathByUri(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        String path = null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
            } catch (RuntimeException e) {
                // The provider has no _data column.
            }
        }
        return path != null && new File(path).canRead() ? path : "";
    }

    /**
     * Path of the picked file. When the provider gives no file, its content is copied into the
     * external cache under its display name and that copy's path is returned ("" on failure).
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String path = getFilePathByUri(context, parsePath(context, uri));
        if (!TextUtils.isEmpty(path) || uri == null) {
            return path;
        }
        String name = "file_" + System.currentTimeMillis();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !TextUtils.isEmpty(cursor.getString(0))) {
                name = new File(cursor.getString(0)).getName();
            }
        } catch (RuntimeException e) {
            // keep the generated name
        }
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File copy = new File(dir, name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return "";
            }
            byte[] buffer = new byte[8 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            copy.delete();
            return "";
        }
    }
}
