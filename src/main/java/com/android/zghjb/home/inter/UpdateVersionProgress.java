package com.android.zghjb.home.inter;

import java.io.File;

/**
 * Receives the progress of the APK download run by UpdateService.
 */
public interface UpdateVersionProgress {
    /**
     * progress is 0-100; it may be called off the main thread.
     */
    void setDialogProgress(int progress);

    /**
     * The download finished into apkFile.
     */
    void installAPK(File apkFile);
}
