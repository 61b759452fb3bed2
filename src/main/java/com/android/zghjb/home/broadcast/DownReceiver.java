package com.android.zghjb.home.broadcast;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.zghjb.home.services.UpdateService;

/**
 * Tap or swipe on the update's download notification ("notification_cancel"): the notification is
 * removed; the download itself goes on and still installs when done.
 */
public class DownReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("notification_cancel".equals(intent.getAction())) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.cancel(UpdateService.NOTIFICATION_ID);
            }
        }
    }
}
