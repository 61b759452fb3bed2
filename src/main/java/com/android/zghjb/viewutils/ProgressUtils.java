package com.android.zghjb.viewutils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * One waiting dialog at a time, shown while a request runs.
 */
public class ProgressUtils {
    private static ProgressDialog sDialog;

    /** Shows the dialog with message, in place of any that is still up. Back closes it. */
    public static void showProgressDialog(Context context, String message) {
        dismissProgressDialog();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        sDialog = new ProgressDialog(context);
        sDialog.setMessage(message);
        sDialog.setCancelable(true);
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.show();
    }

    public static void dismissProgressDialog() {
        if (sDialog != null) {
            try {
                if (sDialog.isShowing()) {
                    sDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // Its window went away with the activity.
            }
            sDialog = null;
        }
    }
}
