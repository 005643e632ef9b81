package listeners

import com.quickblox.chat.QBSignaling
import com.quickblox.chat.QBWebRTCSignaling
import com.quickblox.chat.listeners.QBVideoChatSignalingManagerListener
import com.quickblox.videochat.webrtc.QBRTCClient
import com.sydatra.service.LoginService

/**
 * Hands the call signaling the chat makes for an incoming call to the call client, so the call
 * reaches CallSessionHolder.
 */
class SignalingListener(private val service: LoginService) : QBVideoChatSignalingManagerListener {

    override fun signalingCreated(signaling: QBSignaling, createdLocally: Boolean) {
        // Signalings made locally belong to calls this user starts; only the others are added.
        if (!createdLocally && signaling is QBWebRTCSignaling) {
            // The application context outlives the service, so it is used here instead of the
            // service itself.
            QBRTCClient.getInstance(service.applicationContext).addSignaling(signaling)
        }
    }
}
