package com.sydatra.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.ui.QuickbloxSession
import app.ui.UserPrefs
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.sydatra.R
import com.sydatra.ui.splash.SplashActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The push-notification service: keeps the messaging token, and shows each push as a notification
 * that opens the app (SplashActivity) with the push's data as extras, so the app opens on what it
 * names: a chat (communicationMode 3 and its quickbloxChatDialogId, or a chat message), a
 * consultation (type 5, its consultation and patient). A push also brings up the chat and call
 * service for the saved chat user, so that a doctor's call reaches the app.
 */
class FCMService : FirebaseMessagingService() {

    @Inject
    lateinit var prefUtils: UserPrefs

    override fun onCreate() {
        // prefUtils is lateinit, so injection comes before anything can reach onNewToken or
        // onMessageReceived; reading it earlier throws.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        prefUtils.setFcmRegId(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // Without saved chat credentials there is no chat user to log in, so only the notification
        // is shown.
        if (QuickbloxSession.hasSavedCredentials()) {
            LoginService.ServiceLauncher.start2(this, QuickbloxSession.getCurrentUser(), null)
        }
        val intent = Intent(this, SplashActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        for ((key, value) in data) intent.putExtra(key, value)
        // Each push gets its own id, so an earlier notification keeps its own extras.
        val id = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
        // FLAG_UPDATE_CURRENT would overwrite the extras of a pending intent with the same request
        // code, hence the per-push id; IMMUTABLE keeps the extras from being changed by whoever
        // sends it.
        val pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; creating an existing channel again only updates its
        // name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_HIGH))
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(data["message"] ?: getString(R.string.push_default_message))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // The same id as the pending intent, so each push stays as its own notification instead of
        // replacing the last one.
        manager.notify(id, notification)
    }

    companion object {
        private const val CHANNEL_ID = "push_channel"
    }
}
