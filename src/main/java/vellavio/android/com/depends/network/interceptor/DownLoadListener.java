package vellavio.android.com.depends.network.interceptor;

/**
 * Progress of a file download. All calls arrive on the main thread.
 */
public interface DownLoadListener {
    /** The download started; fileLength is -1 when the server does not send a length. */
    void onStart(long fileLength);

    /** Percentage done, 0 to 100; 100 means the file is complete. */
    void onProgress(int currentProgress);

    void onFail(String errorInfo);
}
