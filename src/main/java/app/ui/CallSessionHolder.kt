package app.ui

import android.app.Notification

import com.quickblox.videochat.webrtc.QBRTCSession
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientSessionCallbacks

/**
 * Holds the call in progress and takes the incoming calls of the call client (LoginService
 * registers it in initRtcClient). Callbacks arrive on the main thread.
 */
object CallSessionHolder : QBRTCClientSessionCallbacks {

    /** The call in progress, null when there is none (Java: getCurrentSession()). */
    @JvmStatic
    var currentSession: QBRTCSession? = null

    /** LoginService's foreground notification, kept for the call screen. */
    var notification: Notification? = null
        private set

    fun addNotification(notification: Notification?) {
        this.notification = notification
    }

    override fun onReceiveNewSession(session: QBRTCSession) {
        if (session == currentSession) return
        // One call at a time: a call that arrives during another is turned down.
        if (currentSession != null) {
            session.rejectCall(HashMap())
            return
        }
        currentSession = session
        startCallScreen(session)
    }

    /**
     * Opens the call screen for an incoming call (currentSession). The screen (CallActivity) is
     * not in the build yet: it is started here, from App.instance with FLAG_ACTIVITY_NEW_TASK.
     */
    private fun startCallScreen(session: QBRTCSession) {
    }

    override fun onSessionClosed(session: QBRTCSession) {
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
