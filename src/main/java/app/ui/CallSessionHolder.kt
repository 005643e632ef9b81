package app.ui

import android.app.Notification
import android.content.Intent

import com.quickblox.videochat.webrtc.QBRTCSession
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientSessionCallbacks
import com.sydatra.App
import com.sydatra.ui.quickbloxcall.CallActivity

/**
 * Holds the call in progress and takes the incoming calls of the call client (LoginService
 * registers it in initRtcClient), opening the call screen for each. Callbacks arrive on the main
 * thread.
 */
object CallSessionHolder : QBRTCClientSessionCallbacks {

    /** The call in progress, null when there is none (Java: getCurrentSession()). */
    @JvmStatic
    var currentSession: QBRTCSession? = null

    /** LoginService's foreground notification, kept for the call screen. */
    var notification: Notification? = null
        private set

    /**
     * The setter is private, so this is the only way to store the notification.
     */
    fun addNotification(notification: Notification?) {
        this.notification = notification
    }

    override fun onReceiveNewSession(session: QBRTCSession) {
        // A new incoming call replaces the held session, even while another call is in progress.
        currentSession = session
        // FLAG_ACTIVITY_NEW_TASK is needed because the application context, not an activity,
        // starts the screen.
        App.instance.startActivity(Intent(App.instance, CallActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun onSessionClosed(session: QBRTCSession) {
        // Cleared only when the closed session is the held one, so a late close of an older call
        // leaves a newer one in place.
        if (session == currentSession) currentSession = null
    }

    // The call screen follows the rest on the session itself.
    override fun onUserNoActions(session: QBRTCSession, userId: Int?) {}

    override fun onSessionStartClose(session: QBRTCSession) {}

    override fun onUserNotAnswer(session: QBRTCSession, userId: Int?) {}

    override fun onCallRejectByUser(session: QBRTCSession, userId: Int?, userInfo: Map<String, String>?) {}

    override fun onCallAcceptByUser(session: QBRTCSession, userId: Int?, userInfo: Map<String, String>?) {}

    override fun onReceiveHangUpFromUser(session: QBRTCSession, userId: Int?, userInfo: Map<String, String>?) {}
}
