/*
 * Keeps a chat session and call handling running in a sticky background service that logs in or
 * out on command. onCreate sets up the TCP chat connection and takes the chat singleton. It also
 * starts a 30-minute timer that later logs out and stops the service. onStartCommand first posts
 * the service notification, which is foreground on API 26+, then reads the command and user from
 * the intent. Command 1 either logs in or sets up the RTC client, and command 2 tears both down.
 * The command and user fields persist across starts, so a start without extras reuses the previous
 * values. ServiceLauncher sends command 1, and onTaskRemoved asks Restarter for a restart.
 */
package com.sydatra.service

import listeners.LoginCallback
import listeners.LogoutCallback
import listeners.SignalingListener

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.quickblox.chat.QBChatService
import com.quickblox.chat.connections.tcp.QBTcpChatConnectionFabric
import com.quickblox.chat.connections.tcp.QBTcpConfigurationBuilder
import com.quickblox.users.model.QBUser
import com.quickblox.videochat.webrtc.QBRTCClient
import com.quickblox.videochat.webrtc.QBRTCConfig
import com.sydatra.R
import com.sydatra.utils.Restarter

import app.ui.CallSessionHolder

class LoginService : Service() {
    /**
     * Used both by the builder and by the channel created in onStartCommand, so on API 26+ the
     * notification is posted to that same channel.
     */
    private val channelId = "126"
    /**
     * Last user received through an intent; a later intent without a user leaves it unchanged.
     */
    private var user: QBUser? = null
    private var notificationManager: NotificationManager? = null
    private var serviceNotification: Notification? = null
    private lateinit var chatService: QBChatService
    /**
     * Non-null once initRtcClient has run; onStartCommand uses that to set up call handling only
     * once.
     */
    private var rtcClient: QBRTCClient? = null
    private val serviceName = "Servicio"
    private val activationMessage = "Activación del servicio de llamada / chat"
    /**
     * Last command received: 0 does nothing, 1 logs in, 2 logs out.
     */
    private var command = 0

    /**
     * Builds a dismissable notification (auto-cancel, not ongoing) on channelId, with the given
     * message as its text.
     */
    fun buildNotification(msg: String): Notification {
        val builder = NotificationCompat.Builder(this, channelId)
        builder.setSmallIcon(R.mipmap.ic_launcher_round)
        builder.setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
        builder.setAutoCancel(true)
        builder.setOngoing(false)
        builder.setContentTitle(serviceName)
        builder.setContentText(msg)
        builder.setPriority(3)
        builder.setCategory(NotificationCompat.CATEGORY_SERVICE)
        return builder.build()
    }

    /**
     * Needs chatService from onCreate. The signaling listener is added before
     * prepareToProcessCalls, and it is skipped if the signaling manager is null. CallSessionHolder
     * receives whatever the companion's foregroundNotification holds at that moment, possibly
     * null.
     */
    fun initRtcClient() {
        rtcClient = QBRTCClient.getInstance(applicationContext)
        chatService.videoChatWebRTCSignalingManager?.addSignalingManagerListener(SignalingListener(this))
        QBRTCConfig.setDebugEnabled(true)
        CallSessionHolder.addNotification(foregroundNotification)
        rtcClient?.addSessionCallbacksListener(CallSessionHolder)
        rtcClient?.prepareToProcessCalls()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The notification is built only once per service instance; later commands skip this
        // block.
        if (serviceNotification == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val notificationChannel = NotificationChannel(channelId, getString(R.string.channel_service_activate), importance)
                notificationChannel.setSound(null, null)
                // The channel is created before startForeground so the notification on channelId
                // can be shown.
                notificationManager?.createNotificationChannel(notificationChannel)
                serviceNotification = buildNotification(activationMessage)
                startForeground(1002, serviceNotification!!)
            } else {
                serviceNotification = buildNotification(activationMessage)
            }
            // Below API 26 this only posts an ordinary notification; the service is not made
            // foreground there.
            notificationManager?.notify(1002, serviceNotification)
        }
        (intent).run {
            // A START_STICKY restart delivers a null intent, and then command and user keep their
            // previous values.
            if (this != null && extras != null) {
                command = intent!!.getIntExtra("command_for_service", 0)
                val pendingIntent = intent.getParcelableExtra<PendingIntent>("pending_Intent")
                val qbUser = intent.getSerializableExtra("qb_user") as QBUser?
                if (qbUser != null) {
                    this@LoginService.user = qbUser
                }
            }
        }
        // 1 = login, 2 = logout
        if (command == 1) {
            // An existing session goes straight to call setup (once per service, so the listeners
            // are not registered twice). Otherwise login runs with the last user received, and
            // nothing happens if none has arrived yet.
            if (chatService.isLoggedIn) { if (rtcClient == null) initRtcClient() } else user?.let { chatService.login(it, LoginCallback(this)) }
        } else if (command == 2) {
            // The RTC client is destroyed before the chat logout that follows.
            rtcClient?.destroy()
            chatService.logout(LogoutCallback(this))
        }
        // START_STICKY lets the system recreate the service after it is killed, with a null
        // intent.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        // ask for a restart unless CallService is still running
        var restart = true
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE puts no cap on the list, so every running service is checked.
        for (runningServiceInfo in activityManager.getRunningServices(Int.MAX_VALUE)) {
            if (CallService::class.java.name == runningServiceInfo.service.className) restart = false
        }
        if (restart) {
            val broadcastIntent = Intent().apply {
                action = "restartservice"
                setClass(this@LoginService, Restarter::class.java)
            }
            // An explicit broadcast with action "restartservice", sent only to Restarter.
            sendBroadcast(broadcastIntent)
        }
    }

    /**
     * Started-only service; binding is refused.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // 1,800,000 ms is 30 minutes. onTick is empty, so only onFinish matters. The timer starts
        // once per instance and later commands do not reset it.
        object : CountDownTimer(1800000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // Above API 28 the foreground state and its notification are removed; otherwise
                // every notification of the app is cancelled.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    stopForeground(true)
                } else {
                    notificationManager?.cancelAll()
                }
                rtcClient?.destroy()
                chatService.logout(LogoutCallback(this@LoginService))
                stopSelf()
            }
        }.start()
        // The TCP connection fabric is configured before the chat singleton is fetched below.
        val config = QBTcpConfigurationBuilder()
        config.setSocketTimeout(0)
        QBChatService.setConnectionFabric(QBTcpChatConnectionFabric(config))
        QBChatService.setDebugEnabled(true)
        // chatService is lateinit; onStartCommand and the timer read it, and both run after
        // onCreate.
        chatService = QBChatService.getInstance()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    object ServiceLauncher {
        /**
         * Always sends command 1 together with the user and the optional PendingIntent.
         */
        fun start2(context: Context, user: QBUser, pendingIntent: PendingIntent?) {
            val intent = Intent(context, LoginService::class.java)
            intent.putExtra("command_for_service", 1)
            intent.putExtra("qb_user", user)
            intent.putExtra("pending_Intent", pendingIntent)
            // From API 26 a start from the background must be a foreground one; the service calls
            // startForeground as its first command arrives.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(context, intent)
            } else {
                context.startService(intent)
            }
        }
    }

    companion object {
        /**
         * Shared slot that initRtcClient hands to CallSessionHolder.
         */
        var foregroundNotification: Notification? = null
    }
}
