/*
 * Stand-in for Firebase Cloud Messaging's service (not served here): the app's push service extends
 * it. On a device the messaging client hands each push (onMessageReceived) and each new token
 * (onNewToken) to it; here whoever plays that part calls them.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
