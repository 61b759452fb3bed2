/*
 * Compresses an image picked from the gallery or taken with the camera into a JPEG in the app's
 * external cache directory with Luban, then hands the result to the screen that asked for it.
 * Gallery picks are first resolved from the URI to a path and then to a file path, while camera
 * shots load the URI directly. Every branch uses the same settings: concurrent work,
 * down-sampling, quality 90 and an ignoreBy threshold of 1024. On success the observer calls
 * handData, which logs the output size on newer systems and passes the absolute path to
 * PublishActivity or UserInfoActivity.
 */
package com.android.zghjb

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.android.zghjb.greenhouse.view.PublishActivity
import com.android.zghjb.usercenter.view.UserInfoActivity
import vellavio.android.com.depends.utils.Loger
import com.android.zghjb.utils.UriTool
import com.forjrking.lubankt.Luban
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.attribute.BasicFileAttributes

class CompressUtils {
    fun compressImage(uri: Uri, isFromCamera: Boolean, context: FragmentActivity) {

        if (!isFromCamera) {
            val path = UriTool.parsePath(context, uri)
            val file = UriTool.getFilePathByUri(context, path)
            // If the file path cannot be resolved, fall back to the path from parsePath; only this
            // branch sets a rename callback.
            if (TextUtils.isEmpty(file)) {
                Luban.with(context).load(path).setOutPutDir(context.externalCacheDir?.path)
                    .concurrent(true).useDownSample(true).format(Bitmap.CompressFormat.JPEG)
                    .ignoreBy(1024).quality(90).rename {
                        it.toString()
                    }.compressObserver {
                        setOnSuccess {
                            handData(it, context)
                        }
                    }.launch()
            } else {
                Luban.with(context).load(file)
                    .setOutPutDir(context.externalCacheDir?.path).concurrent(true)
                    .useDownSample(true).format(Bitmap.CompressFormat.JPEG).ignoreBy(1024)
                    .quality(90).compressObserver {
                        setOnSuccess {
                            handData(it, context)
                        }
                    }.launch()
            }
        } else {
            // A camera URI is handed to Luban as is, with no path resolution.
            Luban.with(context).load(uri).setOutPutDir(context.externalCacheDir?.path)
                .concurrent(true).useDownSample(true).format(Bitmap.CompressFormat.JPEG)
                .ignoreBy(1024).quality(90).compressObserver {
                    setOnSuccess {
                        handData(it, context)
                    }
                }.launch()
        }
    }

    /**
     * Logs the size in whole kilobytes by integer division, so 1,536,000 bytes prints as 1500K.
     */
    private fun getSize(file: File) {
        try {
            val attr = Files.readAttributes(
                Paths.get(file.path),
                BasicFileAttributes::class.java
            )
            Loger.e("123", "====================" + attr.size() / 1024 + "K")
        } catch (e: IOException) {
            // Rethrown unchecked, so a failed attribute read stops handData before it reaches the
            // activity.
            throw RuntimeException(e)
        }
    }

    // Passes the compressed file on to the screen that asked for it
    fun handData(file: File, context: Activity) {
        // Files and Paths need API 26, so the size log is skipped on older systems.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSize(file)
        }
        // An activity of any other type receives nothing, and the compressed file stays in the
        // cache.
        if (context is PublishActivity) {
            context.setListData(file.absolutePath, 1)
        }
        if (context is UserInfoActivity) {
            context.setHeadImage(file.absolutePath)
        }
    }
}
