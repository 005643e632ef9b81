/*
 * Runs one call session taken from CallSessionHolder. It registers itself for the session's events
 * and video tracks, hosts the incoming-call or conversation fragment, and serves the
 * ConversationFragmentCallback methods those fragments use to reach the session. Answering goes
 * through onAcceptCurrentSession, an optional trip to PermissionsActivity, and acceptCall, which
 * swaps in the conversation. Video tracks collect in videoTrackMap as the session reports them,
 * and onSessionClosed ends the screen. The fragments' requests go through the nullable session
 * field, so any that come with no session do nothing.
 */
package com.sydatra.ui.quickbloxcall

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.CallSessionHolder
import app.ui.QuickbloxSession
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.users.QBUsers
import com.quickblox.users.model.QBUser
import com.quickblox.videochat.webrtc.BaseSession
import com.quickblox.videochat.webrtc.QBRTCSession
import com.quickblox.videochat.webrtc.QBRTCTypes
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientVideoTracksCallbacks
import com.quickblox.videochat.webrtc.callbacks.QBRTCSessionEventsCallback
import com.quickblox.videochat.webrtc.callbacks.QBRTCSessionStateCallback
import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack
import com.sydatra.R
import com.sydatra.service.CallService
import com.sydatra.ui.base.BaseActivity
import com.sydatra.ui.fragments.BaseConversationFragment
import com.sydatra.ui.fragments.ConversationFragmentCallback
import com.sydatra.ui.fragments.IncomeCallFragment
import com.sydatra.ui.fragments.VideoConversationFragment
import com.sydatra.ui.quickbloxcall.db.QbUsersDbManager
import dagger.android.AndroidInjection
import org.webrtc.CameraVideoCapturer
import javax.inject.Inject

private const val INCOME_CALL_FRAGMENT = "income_call_fragment"
/**
 * Request code for PermissionsActivity, matched again in onActivityResult.
 */
private const val REQUEST_PERMISSION_SETTING = 545

/**
 * The call screen, opened by CallSessionHolder for an incoming call: the incoming-call fragment
 * (accept, reject), then the conversation once accepted. It follows the session for its fragments
 * and closes with it.
 */
class CallActivity : BaseActivity(), ConversationFragmentCallback, QBRTCSessionEventsCallback,
    QBRTCClientVideoTracksCallbacks<QBRTCSession> {
    @Inject
    lateinit var callViewModelFactory: CallViewModelFactory
    lateinit var callViewModel: CallViewModel
    private var session: QBRTCSession? = null
    /**
     * Tracks by user id, filled as the session reports them and handed out through
     * getVideoTrackMap and getVideoTrack.
     */
    private val videoTrackMap = HashMap<Int, QBRTCVideoTrack>()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call)
        setSupportActionBar(findViewById(R.id.toolbar_call))
        callViewModel = ViewModelProvider(this, callViewModelFactory).get(CallViewModel::class.java)
        val current = CallSessionHolder.currentSession
        // Finishing before session is set leaves onDestroy's removals with nothing to undo.
        if (current == null || current.state == BaseSession.QBRTCSessionState.QB_RTC_SESSION_CLOSED) {
            finish()
            return
        }
        session = current
        current.addEventsCallback(this)
        current.addVideoTrackCallbacksListener(this)
        // After a recreation the fragment manager restores its fragments, so a fragment is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            // A session that is already connected skips the incoming screen.
            if (isCallState()) showConversation() else supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, IncomeCallFragment(), INCOME_CALL_FRAGMENT).commit()
        }
        // Runs on every creation, so names still missing after a recreation are asked for again.
        loadUnknownOpponents(current)
    }

    override fun onDestroy() {
        session?.removeEventsCallback(this)
        session?.removeVideoTrackCallbacksListener(this)
        super.onDestroy()
    }

    /** Users of the call not cached on the device are asked of the chat server, then named. */
    private fun loadUnknownOpponents(session: QBRTCSession) {
        // Takes the caller and opponents without repeats, minus the current user and anyone
        // cached. Caller 7 with opponents 5 and 9, where 5 is the current user and 9 is cached,
        // leaves only 7.
        val unknown = (listOf(session.callerID) + session.opponents).distinct()
            .filter { it != QuickbloxSession.getCurrentUser().id && QbUsersDbManager.getUserById(it) == null }
        if (unknown.isEmpty()) return
        QBUsers.getUsersByIDs(unknown, null).performAsync(object : QBEntityCallback<ArrayList<QBUser>> {
            override fun onSuccess(users: ArrayList<QBUser>, bundle: Bundle?) {
                // Passing false keeps every other cached user; then each hosted fragment is told
                // of the new users.
                QbUsersDbManager.saveAllUsers(users, false)
                for (fragment in supportFragmentManager.fragments) {
                    (fragment as? IncomeCallFragment)?.showCaller()
                    (fragment as? BaseConversationFragment)?.onOpponentsListUpdated(users)
                }
            }

            // Failure is only logged; the fragments keep what they had.
            override fun onError(e: QBResponseException) {
                e.printStackTrace()
            }
        })
    }

    private fun showConversation() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, VideoConversationFragment()).commitAllowingStateLoss()
    }

    private fun acceptCall() {
        val current = session ?: return
        // The call is accepted with empty user info; the service starts only after that, and the
        // screen switches last.
        current.acceptCall(HashMap())
        startService(Intent(this, CallService::class.java))
        showConversation()
    }

    // ---- the fragments' answers and requests ----

    override fun onAcceptCurrentSession() {
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // When checkPermissions answers true, camera and microphone are asked for on a separate
        // screen, and accepting waits for onActivityResult; otherwise the call is accepted at
        // once.
        if (checkPermissions(permissions)) {
            PermissionsActivity.startForResult(this, REQUEST_PERMISSION_SETTING, false, permissions)
        } else {
            acceptCall()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PERMISSION_SETTING) {
            // Any refused permission leaves the call unanswered on the incoming screen, with a
            // toast.
            if (resultCode == RESULT_OK) acceptCall() else showToast(R.string.call_permissions_needed)
        }
    }

    override fun onRejectCurrentSession() {
        // Neither this nor hangUp closes the screen; it closes when the session reports
        // onSessionClosed.
        session?.rejectCall(HashMap())
    }

    override fun onHangUpCurrentSession() {
        session?.hangUp(HashMap())
    }

    /**
     * Listeners given here are passed on to the session; with no session, each add and remove is
     * skipped.
     */
    override fun addSessionStateListener(listener: QBRTCSessionStateCallback<QBRTCSession>) {
        session?.addSessionCallbacksListener(listener)
    }

    override fun removeSessionStateListener(listener: QBRTCSessionStateCallback<QBRTCSession>) {
        session?.removeSessionCallbacksListener(listener)
    }

    override fun addSessionEventsListener(listener: QBRTCSessionEventsCallback) {
        session?.addEventsCallback(listener)
    }

    override fun removeSessionEventsListener(listener: QBRTCSessionEventsCallback) {
        session?.removeEventsCallback(listener)
    }

    override fun addVideoTrackListener(listener: QBRTCClientVideoTracksCallbacks<QBRTCSession>) {
        session?.addVideoTrackCallbacksListener(listener)
    }

    override fun removeVideoTrackListener(listener: QBRTCClientVideoTracksCallbacks<QBRTCSession>) {
        session?.removeVideoTrackCallbacksListener(listener)
    }

    override fun onSetAudioEnabled(isAudioEnabled: Boolean) {
        session?.mediaStreamManager?.setAudioEnabled(isAudioEnabled)
    }

    override fun onSetVideoEnabled(isNeedEnableCam: Boolean) {
        // Turns the local track on or off; with no manager or no track, nothing happens.
        session?.mediaStreamManager?.localVideoTrack?.setEnabled(isNeedEnableCam)
    }

    override fun onSwitchCamera(cameraSwitchHandler: CameraVideoCapturer.CameraSwitchHandler) {
        session?.mediaStreamManager?.videoCapturer?.switchCamera(cameraSwitchHandler)
    }

    // Sharing the screen needs a screen capturer, which the call client here lacks: the menu hides it.
    override fun onStartScreenSharing() {}

    override fun isMediaStreamManagerExist(): Boolean = session?.mediaStreamManager != null

    override fun isCallState(): Boolean = session?.state == BaseSession.QBRTCSessionState.QB_RTC_SESSION_CONNECTED

    override fun getVideoTrackMap(): MutableMap<Int, QBRTCVideoTrack> = videoTrackMap

    override fun getVideoTrack(userId: Int): QBRTCVideoTrack? = videoTrackMap[userId]

    /**
     * The connection state toward that user, or null when there is no session or no channel for
     * them.
     */
    override fun getPeerChannel(userId: Int): QBRTCTypes.QBRTCConnectionState? = session?.getPeerChannel(userId)?.state

    // ---- the session ----

    override fun onLocalVideoTrackReceive(session: QBRTCSession, videoTrack: QBRTCVideoTrack) {
        // The local track is stored under the current user's id, so getVideoTrack finds it like
        // any other.
        videoTrackMap[QuickbloxSession.getCurrentUser().id] = videoTrack
    }

    override fun onRemoteVideoTrackReceive(session: QBRTCSession, videoTrack: QBRTCVideoTrack, userId: Int) {
        videoTrackMap[userId] = videoTrack
    }

    /** Rejected, hung up here or by everyone else: the call's screen closes. */
    override fun onSessionClosed(session: QBRTCSession) {
        // Events from any other session are ignored.
        if (session != this.session) return
        // Conversation fragments are told before the activity finishes, while they are still
        // attached.
        for (fragment: Fragment in supportFragmentManager.fragments) (fragment as? BaseConversationFragment)?.onCallStopped()
        finish()
    }

    /**
     * A single user not answering, rejecting, accepting or hanging up changes nothing here; only
     * the whole session's close does.
     */
    override fun onUserNotAnswer(session: QBRTCSession, userId: Int?) {}

    override fun onCallRejectByUser(session: QBRTCSession, userId: Int?, userInfo: Map<String, String>?) {}

    override fun onCallAcceptByUser(session: QBRTCSession, userId: Int?, userInfo: Map<String, String>?) {}

    override fun onReceiveHangUpFromUser(session: QBRTCSession, userId: Int?, userInfo: Map<String, String>?) {}
}
