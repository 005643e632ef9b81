/*
 * Contract that call fragments use to reach their host activity. Through it they answer or end the
 * session, and register and unregister listeners for session state, session events and video
 * tracks. They also control local audio, video, camera and screen sharing, and read connection
 * state and the received video tracks. Each add method has a matching remove, so a listener can be
 * taken off when its fragment is done.
 */
package com.sydatra.ui.fragments

import com.quickblox.videochat.webrtc.QBRTCSession
import com.quickblox.videochat.webrtc.QBRTCTypes
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientVideoTracksCallbacks
import com.quickblox.videochat.webrtc.callbacks.QBRTCSessionEventsCallback
import com.quickblox.videochat.webrtc.callbacks.QBRTCSessionStateCallback
import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack
import org.webrtc.CameraVideoCapturer

/**
 * What the call's fragments ask of their activity (CallActivity): the answer to the incoming call,
 * the session's listeners, its media and the video tracks received so far (by user id).
 */
interface ConversationFragmentCallback {
    fun onAcceptCurrentSession()
    fun onRejectCurrentSession()
    fun onHangUpCurrentSession()
    fun addSessionStateListener(listener: QBRTCSessionStateCallback<QBRTCSession>)
    fun removeSessionStateListener(listener: QBRTCSessionStateCallback<QBRTCSession>)
    fun addSessionEventsListener(listener: QBRTCSessionEventsCallback)
    fun removeSessionEventsListener(listener: QBRTCSessionEventsCallback)
    fun addVideoTrackListener(listener: QBRTCClientVideoTracksCallbacks<QBRTCSession>)
    fun removeVideoTrackListener(listener: QBRTCClientVideoTracksCallbacks<QBRTCSession>)
    /**
     * BaseConversationFragment passes the mic toggle's checked state here, so true means audio on.
     */
    fun onSetAudioEnabled(isAudioEnabled: Boolean)
    fun onSetVideoEnabled(isNeedEnableCam: Boolean)
    fun onSwitchCamera(cameraSwitchHandler: CameraVideoCapturer.CameraSwitchHandler)
    fun onStartScreenSharing()
    fun isMediaStreamManagerExist(): Boolean
    fun isCallState(): Boolean
    /**
     * Keyed by user id, the same id that getVideoTrack and getPeerChannel take.
     */
    fun getVideoTrackMap(): MutableMap<Int, QBRTCVideoTrack>
    fun getVideoTrack(userId: Int): QBRTCVideoTrack?
    fun getPeerChannel(userId: Int): QBRTCTypes.QBRTCConnectionState?
}
