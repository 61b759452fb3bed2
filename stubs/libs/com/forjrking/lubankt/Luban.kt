// Stand-in for KLuban (com.forjrking.lubankt.Luban): compresses one image (a path or a content Uri) with
// Bitmap.compress into the output folder on a background thread, and hands the file to the success
// callback on the main thread. Files under ignoreBy KB are handed on as they are.
package com.forjrking.lubankt

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object Luban {
    internal val serial: Executor = Executors.newSingleThreadExecutor { Thread(it, "luban").apply { isDaemon = true } }
    internal val parallel: Executor = Executors.newCachedThreadPool { Thread(it, "luban").apply { isDaemon = true } }

    fun with(activity: FragmentActivity) = Loader(activity)
}

class Loader internal constructor(private val activity: FragmentActivity) {
    fun load(path: String?) = Builder(activity, path)

    fun load(uri: Uri) = Builder(activity, uri)
}

class CompressResult internal constructor() {
    internal var success: ((File) -> Unit)? = null

    fun setOnSuccess(block: (File) -> Unit) {
        success = block
    }
}

class Builder internal constructor(private val activity: FragmentActivity, private val source: Any?) {
    private var outDir: String? = null
    private var concurrent = false
    private var downSample = true
    private var format = Bitmap.CompressFormat.JPEG
    private var ignoreKb = 100L
    private var quality = 80
    private var rename: ((String) -> String)? = null
    private val result = CompressResult()

    /** Where the output goes; the app's cache folder when null. */
    fun setOutPutDir(dir: String?) = apply { outDir = dir }

    /** Compress beside other requests instead of one after another. */
    fun concurrent(on: Boolean) = apply { concurrent = on }

    /** Halve the decoded size until the long side is under 2560 px. */
    fun useDownSample(on: Boolean) = apply { downSample = on }

    fun format(format: Bitmap.CompressFormat) = apply { this.format = format }

    fun ignoreBy(kb: Long) = apply { ignoreKb = kb }

    fun quality(quality: Int) = apply { this.quality = quality }

    /** Names the output (without extension) from the source's name. */
    fun rename(block: (String) -> String) = apply { rename = block }

    fun compressObserver(block: CompressResult.() -> Unit) = apply { result.block() }

    fun launch() {
        (if (concurrent) Luban.parallel else Luban.serial).execute {
            try {
                val file = compress()
                Handler(Looper.getMainLooper()).post {
                    if (!activity.isDestroyed) result.success?.invoke(file)
                }
            } catch (e: Exception) {
                Log.w("Luban", "compress $source failed", e)
            }
        }
    }

    private fun compress(): File {
        val name: String
        val data = when (source) {
            is String -> {
                val file = File(source)
                name = file.nameWithoutExtension
                if (file.length() < ignoreKb * 1024) return file
                file.readBytes()
            }
            is Uri -> {
                name = File(source.lastPathSegment ?: "image").nameWithoutExtension
                activity.contentResolver.openInputStream(source)?.use { it.readBytes() }
                    ?: throw IOException("cannot open $source")
            }
            else -> throw IOException("no image given")
        }
        val dir = File(outDir ?: activity.cacheDir.path).apply { mkdirs() }
        if (data.size < ignoreKb * 1024) {
            // A small Uri image is copied out as it is, so the callback still gets a file.
            return File(dir, name).apply { writeBytes(data) }
        }
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(data, 0, data.size, options)
        var sample = 1
        while (downSample && maxOf(options.outWidth, options.outHeight) / sample > 2560) {
            sample *= 2
        }
        val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IOException("$source is not an image")
        val extension = when (format) {
            Bitmap.CompressFormat.JPEG -> "jpg"
            Bitmap.CompressFormat.PNG -> "png"
            else -> "webp"
        }
        val out = File(dir, (rename?.invoke(name) ?: "${name}_${System.currentTimeMillis()}") + "." + extension)
        out.outputStream().use { bitmap.compress(format, quality, it) }
        bitmap.recycle()
        return out
    }
}
