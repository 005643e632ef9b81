/*
 * Stand-in for the AWS S3 transfer utility's service (it resumes network transfers): callers start
 * it with a notification ("notification", "ongoing-notification-id", "remove-notification"); it
 * runs in the foreground with that notification until stopped.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

public class TransferService extends Service {
    private boolean removeNotification = true;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = intent.getParcelableExtra("notification");
            if (notification != null) {
                removeNotification = intent.getBooleanExtra("remove-notification", true);
                startForeground(intent.getIntExtra("ongoing-notification-id", 3462), notification);
            }
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) stopForeground(removeNotification);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
