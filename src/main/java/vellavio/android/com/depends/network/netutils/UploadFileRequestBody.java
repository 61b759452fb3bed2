/*
 * Wraps a File as an OkHttp request body. contentType guesses the MIME type from the file name,
 * and contentLength is the file's current size. writeTo copies the file in reads of at most 8 KB
 * and calls the optional listener after each one.
 */
package vellavio.android.com.depends.network.netutils;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Request body that streams a file and reports how many bytes have been written so far.
 */
public class UploadFileRequestBody extends RequestBody {
    /**
     * Upper bound per read; each read is flushed at once, so reported progress follows the bytes
     * handed to the sink.
     */
    private static final int SEGMENT = 8 * 1024;

    public interface ProgressListener {
        void onProgress(long bytesWritten, long contentLength, boolean done);
    }

    private final File mFile;
    private final ProgressListener mListener;

    public UploadFileRequestBody(File file, ProgressListener listener) {
        mFile = file;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        // Type from the file name, e.g. "a.jpg" gives image/jpeg; unknown names are sent as bytes.
        String type = URLConnection.guessContentTypeFromName(mFile.getName());
        return MediaType.parse(type != null ? type : "application/octet-stream");
    }

    @Override
    public long contentLength() {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        long written = 0;
        try (Source source = Okio.source(mFile)) {
            long read;
            while ((read = source.read(sink.buffer(), SEGMENT)) != -1) {
                written += read;
                sink.flush();
                if (mListener != null) {
                    mListener.onProgress(written, total, written == total);
                }
            }
        }
        // Extra final report when the loop never reached the length. For example, an empty file
        // gives no reads, so this sends (0, 0, true).
        if (mListener != null && (written != total || total == 0)) {
            mListener.onProgress(written, total, true);
        }
    }
}
