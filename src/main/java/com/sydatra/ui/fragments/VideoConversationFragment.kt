/*
 * Shows a call's video: it renders the local camera and remote video tracks, reports each
 * opponent's connection state and uploads a picked image or document as a record for the call's
 * patient. Session, event and track callbacks arrive through listeners added in onStart or
 * onResume and removed in onPause. With one opponent, a full-screen remote view and a single
 * status text are used. With more, the first remote track goes full screen and the others render
 * in a horizontal RecyclerView whose holders are cached by user id. Upload progress and document
 * creation come back from CallActivity's view model through LiveData observed in initViews.
 */
package com.sydatra.ui.fragments

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.MediaStore
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobileconnectors.s3.transferutility.TransferService
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.core.request.GenericQueryRule
import com.quickblox.core.request.QBPagedRequestBuilder
import com.quickblox.users.QBUsers
import com.quickblox.users.model.QBUser
import com.quickblox.videochat.webrtc.BaseSession
import com.quickblox.videochat.webrtc.QBRTCSession
import com.quickblox.videochat.webrtc.QBRTCTypes
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientVideoTracksCallbacks
import com.quickblox.videochat.webrtc.callbacks.QBRTCSessionEventsCallback
import com.quickblox.videochat.webrtc.callbacks.QBRTCSessionStateCallback
import com.quickblox.videochat.webrtc.view.QBRTCSurfaceView
import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack
import com.sydatra.R
import com.sydatra.ui.adapterchat.ClickDispatcher
import com.sydatra.ui.adapters.ActivityClickRouter
import com.sydatra.ui.adapters.ItemClickRouterAlt
import com.sydatra.ui.chief_complaint.VideoConversationCheckedListener
import com.sydatra.service.CallService
import com.sydatra.service.S3UploadService
import com.sydatra.ui.adapters.OpponentsFromCallAdapter
import com.sydatra.ui.base.PermissionRequestListener
import com.sydatra.ui.familymember.UploadResult
import com.sydatra.ui.login.LoginActivity
import com.sydatra.ui.quickbloxcall.CallActivity
import com.sydatra.ui.quickbloxcall.CallViewResult
import com.sydatra.ui.quickbloxcall.db.QbUsersDbManager
import com.sydatra.ui.chief_complaint.DialogNavigationClickListener

import app.ui.AppUtils
import app.ui.CallSessionHolder
import app.ui.ImageFileUtils
import app.ui.QuickbloxSession
import app.ui.StorageFolders

import java.io.File
import java.io.Serializable
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.Collections

import org.json.JSONObject
import org.webrtc.CameraVideoCapturer
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer

/**
 * The fragment itself is registered as the session's state, events and video-track listener and as
 * the opponents adapter's listener, so call events land in the overrides below.
 */
class VideoConversationFragment : BaseConversationFragment(), Serializable, QBRTCClientVideoTracksCallbacks<QBRTCSession>,
    QBRTCSessionStateCallback<QBRTCSession>, QBRTCSessionEventsCallback,
    OpponentsFromCallAdapter.OnAdapterEventListener , PermissionRequestListener{
    /**
     * Small overlay for the local camera, sized by initCorrectSizeForLocalView and layered above
     * the remote view with setZOrderMediaOverlay.
     */
    private lateinit var localVideoView: QBRTCSurfaceView
    private var localVideoTrack: QBRTCVideoTrack? = null
    /**
     * Full-screen remote view; releaseViews sets it to null in onPause and onResume looks it up
     * again, which is why each use checks it for null first.
     */
    private var remoteFullScreenVideoView: QBRTCSurfaceView? = null
    private lateinit var localViewOnClickListener: LocalViewOnClickListener
    /**
     * opponentsAdapter and recyclerView exist only in group calls: recyclerView is found in
     * initViews and the adapter is built when the first layout pass calls setGrid. Every use sits
     * behind an isPeerToPeerCall check or comes from an adapter callback.
     */
    private lateinit var opponentsAdapter: OpponentsFromCallAdapter
    private lateinit var recyclerView: RecyclerView
    /**
     * Set once any opponent connects and never cleared; toggleCamera uses it to re-enable the
     * camera toggle that actionButtonsEnabled(false) and switchCamera disable.
     */
    private var connectionEstablished: Boolean = false
    private var isCurrentCameraFront: Boolean = false
    /**
     * Chooses which view toggleCameraInternal re-mirrors after a camera switch;
     * onLocalVideoTrackReceive leaves it false, so the local overlay is the one updated.
     */
    private var isLocalVideoFullScreen: Boolean = false
    /**
     * Id of the opponent shown in remoteFullScreenVideoView during a group call; it stays 0 until
     * fillVideoView is called with a non-zero id.
     */
    private var userIDFullScreen = 0
    /**
     * False until the first remote track of a group call arrives; that track goes full screen and
     * later tracks go into their own grid cells.
     */
    private var isRemoteShown: Boolean = false
    private var isPeerToPeerCall: Boolean = false
    /**
     * Keeps onStart and onResume from registering the listeners twice; onPause resets it after
     * removing them.
     */
    private var allCallbacksInit: Boolean = false
    /**
     * Grid holders keyed by opponent id, filled lazily by getViewHolderForOpponent and emptied in
     * onPause because the cell renderers are released there.
     */
    private lateinit var opponentViewHolders: SparseArray<OpponentsFromCallAdapter.ViewHolder>
    private lateinit var connectionStatusLocal: TextView
    private lateinit var cameraToggle: ToggleButton
    private var optionsMenu: Menu? = null

    /**
     * Opponent count taken in initFields and shown in the group-call subtitle.
     */
    private var amountOpponents: Int = 0
    /**
     * Synchronized copy of opponents; updateAllOpponentsList swaps in refreshed QBUser objects,
     * and replaceUsersInAdapter searches it for the full-screen user.
     */
    private lateinit var allOpponents: MutableList<QBUser>
    private var currentSession: QBRTCSession? = null
    private var parentView: View? = null
    private var progress_upload: ProgressBar? = null
    var mNotificationManager: NotificationManager? = null
    /**
     * Builder created anew for each upload by uploadPhotoToAWSCall; completedUploadNotification
     * reuses it for the final message and does nothing while it is still null.
     */
    var notification: NotificationCompat.Builder? = null

    lateinit var tsIntent: Intent
    lateinit var s3UploadService: Intent
    // 2 = gallery image, 3 = document
    private var documentSelected = 0
    /**
     * Passed to the gallery picker and to the view model; uploadPhotoToAWSCall starts an upload
     * only when it is false.
     */
    var ALLOW_MULTIPLE = false
    var allPermissionGranted = false
    /**
     * Path of the picked file, set in onActivityResult and read by uploadPhotoToAWSCall.
     */
    private var filePath: String?= ""
    /**
     * Rebuilt by each checkPermission4Pick call and requested again from permissionResponse when
     * the user can still be asked.
     */
    private lateinit var permissions: ArrayList<String>
    private var button_switch_camera: TextView? = null
    private var button_call_attachment: TextView? = null
    /**
     * Turns the upload notification into a final one: the title becomes message, the text is the
     * upload_progress string with both arguments 1, and setOngoing(false) lets the user dismiss
     * it.
     */
    private fun completedUploadNotification(message: String) {
        notification?.let {
            mNotificationManager = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notification?.setContentTitle(message)
            notification?.setContentText(getString(R.string.upload_progress, 1, 1))
            notification?.setOngoing(false)
            mNotificationManager?.notify(AppUtils.UPLOAD_NOTIFICATION_ID, notification?.build())
        }
    }

    /**
     * Joins the names in customData's speciality array with ", ". Each element holds a speciality
     * object; its es name is used unless that name contains Otro, in which case the element's
     * other field is used instead. Example: elements with es A and with es Otro plus other B give
     * "A, B". If the array key is missing or an element is malformed, the exception is caught and
     * the text built so far is returned, which is empty when the first element already failed.
     */
    private fun getSpecialityParser(customData:String): String {
        var speciality ="";
        try {
            val jsonArray = JSONObject(customData).optJSONArray("speciality")
            val len = jsonArray.length();
            for(i in 0 until len){
                val specialityObj = jsonArray.getJSONObject(i).getJSONObject("speciality")
                if (speciality.isEmpty()){
                    speciality =   if (specialityObj.getString("es").contains("Otro")){ jsonArray.getJSONObject(i).optString("other") }
                    else { specialityObj.getString("es") }
                }else{
                    speciality = if (specialityObj.getString("es").contains("Otro")){ "$speciality, ${jsonArray.getJSONObject(i).optString("other")}" }
                    else { "$speciality, ${specialityObj.getString("es")}"  }
                }

            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        return speciality
    }

    /**
     * Receives the formatted elapsed time and only writes it into the toolbar timer.
     */
    override fun onCallTimeUpdate(time: String) {
        timerCallText.text = time
    }

    /**
     * Switches the toolbar to its in-call state, titled with opponents[0]'s name, so at least one
     * opponent must exist. A peer-to-peer call shows the speciality in its own view; a group call
     * puts it in the subtitle after the opponent count. Action buttons are enabled. When the
     * caller is already in the local user database with a name, the server copy is fetched to
     * refresh the title and speciality.
     */
    private fun setDuringCallActionBar() {
        actionBar.setDisplayShowTitleEnabled(true)
        actionBar.title = "Dr. ${opponents[0].fullName ?: ""}"
        val customData =if (opponents[0].customData == null){""} else opponents[0].customData
        var  speciality = ""
        if(customData.length > 0 ){
            speciality = getSpecialityParser(customData)
        }
        if (isPeerToPeerCall) {
            doctorSpeciality.text = speciality
            doctorSpeciality.visibility = View.VISIBLE
        } else {
                actionBar.subtitle = getString(R.string.opponents,amountOpponents.toString()) + ", "+speciality
        }

        actionButtonsEnabled(true)

        val caller = QbUsersDbManager.getUserById(currentSession?.callerID)
        if (caller != null) {
            if (!TextUtils.isEmpty(caller.fullName)) {
                updateUserFromServer()
            }
        }
    }

    /**
     * Decides isPeerToPeerCall: exactly one opponent is peer-to-peer, and any other count takes
     * the group path. The timer and speciality views live in the activity's toolbar, so they are
     * looked up on the activity rather than on the fragment view.
     */
    override fun initFields() {
        super.initFields()
        localViewOnClickListener = LocalViewOnClickListener()
        amountOpponents = opponents.size
        allOpponents = Collections.synchronizedList(ArrayList<QBUser>(opponents.size))
        allOpponents.addAll(opponents)
        timerCallText = requireActivity().findViewById(R.id.timer_call)
        doctorSpeciality = requireActivity().findViewById(R.id.toolbar_caller_speciality)
        isPeerToPeerCall = this.opponents.size == 1
        currentSession = CallSessionHolder.currentSession
    }

    /**
     * The title stays hidden until setDuringCallActionBar turns it on when a remote track arrives.
     */
    override fun configureActionBar() {
        actionBar.setDisplayShowTitleEnabled(false)
    }

    /**
     * Gives the ringing screen a translucent grey background with white text, matching the toolbar
     * colours set in configureToolbar.
     */
    override fun configureOutgoingScreen() {
        val resources = requireActivity()
        outgoingOpponentsRelativeLayout.setBackgroundColor(
            ContextCompat.getColor(
                resources,
                R.color.grey_transparent_20
            )
        )

        allOpponentsTextView.setTextColor(
            ContextCompat.getColor(
                resources,
                R.color.white
            )
        )

        ringingTextView.setTextColor(
            ContextCompat.getColor(
                resources,
                R.color.white
            )
        )
    }

    override fun configureToolbar() {
        val resources = requireActivity()
        toolbar.visibility = View.VISIBLE
        toolbar.setBackgroundColor(
            ContextCompat.getColor(
                resources,
                R.color.grey_transparent_20
            )
        )
        toolbar.setTitleTextColor(
            ContextCompat.getColor(
                resources,
                R.color.white
            )
        )
        toolbar.setSubtitleTextColor(
            ContextCompat.getColor(
                resources,
                R.color.white
            )
        )
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_video_conversation
    }

    /**
     * Builds the call UI once the base view exists, and does nothing when view is null. The order
     * matters: the local view is sized before it is layered over the remote view, the camera state
     * is restored from QuickbloxSession before the observers and restoreSession run, and the
     * action buttons start disabled.
     */
    override fun initViews(view: View?) {
        super.initViews(view)

        if (view != null) {
            opponentViewHolders = SparseArray(opponents.size)
            isCurrentCameraFront = true
            isRemoteShown = false
            localVideoView = view.findViewById(R.id.local_video_view)
            initCorrectSizeForLocalView()
            localVideoView.setZOrderMediaOverlay(true)
            remoteFullScreenVideoView = view.findViewById(R.id.remote_video_view)
            remoteFullScreenVideoView?.setOnClickListener(localViewOnClickListener)




            // Only group calls get the grid; peer-to-peer calls never touch recyclerView or
            // opponentsAdapter.
            if (!isPeerToPeerCall) {
                recyclerView = view.findViewById(R.id.grid_opponents)
                recyclerView.addItemDecoration(DividerItemDecoration(requireActivity(), R.dimen.grid_item_divider))
                recyclerView.setHasFixedSize(true)
                // One column fewer than the opponent count, since one remote user takes the
                // full-screen view; with 3 opponents the width is split into 2 cells.
                val columnsCount = defineColumnsCount()

                val manager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                recyclerView.layoutManager = manager
                recyclerView.itemAnimator = null

                // setGrid needs the parent's measured width, which is 0 before the first layout
                // pass. The adapter is therefore built on the first global layout, and the
                // listener removes itself so this runs only once.
                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        setGrid(columnsCount)
                        val viewTreeObserver = recyclerView.viewTreeObserver
                        viewTreeObserver?.removeGlobalOnLayoutListener(this)
                    }
                })
            }

            connectionStatusLocal = view.findViewById(R.id.connection_status_local)

            cameraToggle = view.findViewById(R.id.toggle_camera)

            cameraToggle.visibility = View.VISIBLE
            // Restores the last camera on/off choice, saved by onCameraToggleChanged, and applies
            // it to the stream.
            cameraToggle.setChecked(QuickbloxSession.getValue(true, "is_camera_enabled") as Boolean)
            toggleCamera(cameraToggle.isChecked())

            // If the saved choice was the rear camera, the camera is switched now; passing null
            // means there is no menu icon to update.
            isCurrentCameraFront = QuickbloxSession.getValue(true, "is_camera_front") as Boolean

            if (!isCurrentCameraFront){

                switchCamera(null)
            }


            (requireActivity() as CallActivity).callViewModel.createDocumentViewResult
                .observe(requireActivity()) { handleCallViewResult(it) }
            (requireActivity() as CallActivity).callViewModel.uploadResult
                .observe(this) { handleUploadResult(it) }

            // Buttons stay disabled until setDuringCallActionBar enables them when a remote video
            // arrives.
            actionButtonsEnabled(false)

            // Re-attaches tracks when the view is built while a call is already in progress.
            restoreSession()

            awsS3ProfilePicUpload()
        }
    }

    /**
     * Registers this fragment as CallActivity's permission listener, so permissionResponse
     * receives the results of the request made in checkPermission4Pick. It also initializes the
     * AWS mobile client with callbacks that ignore the outcome, and prepares the S3UploadService
     * intent.
     */
    private  fun awsS3ProfilePicUpload(){

        (requireActivity() as CallActivity).permissionListener = this
        AWSMobileClient.getInstance().initialize(
            requireActivity(), object : Callback<UserStateDetails> {
                override fun onResult(result: UserStateDetails?) {
                }

                override fun onError(e: Exception?) {
                }
            }
        )
        s3UploadService = Intent(requireActivity(), S3UploadService::class.java);

    }

    /**
     * The local preview is 30% of the screen width, with a 2:3 width-to-height ratio. The integer
     * division happens first: a width of 325 gives 325 / 2 = 162, times 3 = 486 px high.
     */
    private fun initCorrectSizeForLocalView() {
        val localViewLayoutParams = localVideoView.layoutParams
        val screenSize = resources.displayMetrics
        val width = (0.3 * screenSize.widthPixels).toInt()
        val height = width / 2 * 3
        localViewLayoutParams?.width = width
        localViewLayoutParams?.height = height
        localVideoView.layoutParams = localViewLayoutParams
    }

    private fun defineColumnsCount(): Int {
        return this.opponents.size - 1
    }

    /**
     * Builds the opponents adapter with cells sized from the parent's width; if parentView is
     * null, nothing is built and opponentsAdapter stays uninitialized.
     */
    private fun setGrid(columnsCount: Int) {
        val parentViewWidth = parentView?.measuredWidth
        val itemMargin = resources.getDimension(R.dimen.grid_item_divider)
        if (parentViewWidth != null) {
            val itemSize = defineSize(parentViewWidth, columnsCount, itemMargin)

            opponentsAdapter =
                OpponentsFromCallAdapter(
                    requireContext(), this, opponents,
                    itemSize, resources.getDimension(R.dimen.item_height).toInt()
                )
            opponentsAdapter.setAdapterListener(this)
            recyclerView.adapter = opponentsAdapter
        }

    }

    /**
     * Cell width is an equal share of the parent, minus the decoration margin on both sides and 2
     * more pixels. Example: 1080 px, 2 columns and an 8 px margin give 540 - 16 - 2 = 522.
     */
    private fun defineSize(parentSize: Int, columnsCount: Int, itemMargin: Float): Int {
        return parentSize / columnsCount - (itemMargin * 2).toInt() - 2
    }

    /**
     * Releases every surface renderer when the fragment pauses, and drops the remote view
     * reference so onResume looks it up again.
     */
    private fun releaseViews() {
        val localSurfaceRenderer = localVideoView
        localSurfaceRenderer.release()

        if (remoteFullScreenVideoView != null) {
            remoteFullScreenVideoView!!.release()
            remoteFullScreenVideoView = null
        }
        if (!isPeerToPeerCall) {
            releaseOpponentsViews()
        }
    }

    /**
     * Only cells currently attached to the layout manager are released; holders that are not
     * attached are not visited.
     */
    private fun releaseOpponentsViews() {
        val layoutManager = recyclerView.layoutManager
        val childCount = layoutManager?.childCount!!
        for (index in 0 until childCount) {
            val view = layoutManager.getChildAt(index)
            if (view != null) {

                val holder = recyclerView.getChildViewHolder(view) as OpponentsFromCallAdapter.ViewHolder
                holder.opponentView.release()

            }
        }
    }

    private fun releaseViewHolders() {
        opponentViewHolders.clear()
    }

    /**
     * QBRTCSessionStateCallback Overrided methods
     */

    override fun onStateChanged(qbrtcSession: QBRTCSession, qbrtcSessionState: BaseSession.QBRTCSessionState) {

    }

    /**
     * Also replayed by restoreSession with a null session. Clears the opponent's status text and
     * hides its cell spinner; the spinner step does nothing in peer-to-peer calls.
     */
    override fun onConnectedToUser(qbrtcSession: QBRTCSession?, userId: Int) {
        connectionEstablished = true

        setStatusForOpponent(userId, "")
        setProgressBarForOpponentGone(userId)
    }

    /**
     * In a peer-to-peer call, a closed connection ends the screen by finishing the activity. In a
     * group call, the user's cell is only blacked out, and not even that when the user is full
     * screen.
     */
    override fun onConnectionClosedForUser(qbrtcSession: QBRTCSession, userId: Int?) {
        if (userId != null) {
            setStatusForOpponent(userId, getString(R.string.text_status_closed))
            if (!isPeerToPeerCall) {
                setBackgroundOpponentView(userId)
            } else {
                if (activity != null) {
                    requireActivity().finish();
                }
            }
        }
    }

    /**
     * The reconnect text is formatted with "10" as its argument.
     */
    override fun onDisconnectedFromUser(qbrtcSession: QBRTCSession, userId: Int?) {
       setStatusForOpponent(
            userId,
            getString(R.string.text_status_disconnected) + " " + getString(R.string.reconnect_alert, "10")
        )
    }

    override fun onChangeReconnectionState(session: QBRTCSession?, userId: Int?, state: QBRTCTypes.QBRTCReconnectionState?) {

    }

    /**
    * QBRTCClientVideoTracksCallbacks Overrided methods
    */

    override fun onLocalVideoTrackReceive(qbrtcSession: QBRTCSession?, videoTrack: QBRTCVideoTrack) {
        // Keeps the track and renders it into the local overlay, mirrored when the front camera is
        // active. isLocalVideoFullScreen ends false, so toggleCameraInternal re-mirrors the
        // overlay after a camera switch.
        localVideoTrack = videoTrack
        isLocalVideoFullScreen = true
        fillVideoView(localVideoView, videoTrack, false)
        isLocalVideoFullScreen = false
    }

    /**
     * Peer-to-peer tracks go straight to the full-screen view, unmirrored. Group tracks are handed
     * to setRemoteViewMultiCall 800 ms later, and it returns without rendering if the user's cell
     * is not laid out by then. A null user id is ignored.
     */
    override fun onRemoteVideoTrackReceive(qbrtcSession: QBRTCSession?, videoTrack: QBRTCVideoTrack, userId: Int?) {
        if (userId != null) {
            val opponentId = userId.toInt()
            if (isPeerToPeerCall) {
                setDuringCallActionBar()

                if (remoteFullScreenVideoView != null) {
                    fillVideoView(remoteFullScreenVideoView!!, videoTrack, true)
                    updateVideoView(remoteFullScreenVideoView!!, false)
                }
            } else {
                getMainHandler().postDelayed( { setRemoteViewMultiCall(opponentId, videoTrack) }, 800)
            }
        }
    }

    /**
     * Callbacks for ConversationFragment
     */

    override fun onCallStopped() {
        // Also stops the call service; activity must still be attached, because activity!! throws
        // otherwise.
        super.onCallStopped()
        CallService.stop(activity!!)
    }


    /**
     * QBRTCSessionEventsCallback Overrided methods
     */

    override fun onUserNotAnswer(qbrtcSession: QBRTCSession, userId: Int) {
        setProgressBarForOpponentGone(userId)
        setStatusForOpponent(userId, getString(R.string.text_status_no_answer))
    }

    override fun onSessionClosed(qbrtcSession: QBRTCSession) {

    }

    /**
     * OnAdapterEventListener Overrided methods
     */

    override fun onItemClick(position: Int) {
        // Tapping a grid cell swaps that user with the full-screen user. It returns early when the
        // tapped user has no video track or their peer connection is closed. The order matters
        // because userIDFullScreen still names the old full-screen user during the first two
        // steps, and fillVideoView in the swap then sets it to the tapped user. Example: user 7 is
        // full screen and the user taps user 9 at position 1. Position 1 now shows 7, its holder
        // is cached under 7, 7's track moves to the cell, 9's track goes full screen, and
        // userIDFullScreen becomes 9.
        val userIdAtPosition = opponentsAdapter.getItem(position)
        val connectionState: QBRTCTypes.QBRTCConnectionState? =
            getConversationFragmentCallback()?.getPeerChannel(userIdAtPosition)
        val videoTrackMap = getConversationFragmentCallback()?.getVideoTrackMap()
        if (videoTrackMap != null) {
            if (!videoTrackMap.containsKey(userIdAtPosition)) {
                return
            }
        }

        if (connectionState != null) {
            if (connectionState.ordinal == QBRTCTypes.QBRTCConnectionState.QB_RTC_CONNECTION_CLOSED.ordinal) {
                return
            }
        }

        replaceUsersInAdapter(position)
        updateViewHolders(position)
        swapUsersFullscreenToPreview(userIdAtPosition)
    }

    override fun onBindLastViewHolder(holder: OpponentsFromCallAdapter.ViewHolder, position: Int) {

    }

    /**
     * Handles the two picker results started by pickProfilePicture: 188 for documents and 186 for
     * gallery images. Either way, a valid file ends in uploadPhotoToAWSCall through filePath,
     * while failures show a toast and stop.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
           188->{

               if (resultCode == Activity.RESULT_OK) { //equals -1

                   // Get the Uri of the selected file
                   val uri = data?.data
                   // ImageFileUtils resolves the content Uri to a file path, taking
                   // documentSelected into account.
                   filePath  = ImageFileUtils.getFilePath(documentSelected, requireContext(), uri)
                   if( filePath != null){
                       val file = File(filePath!!);
                       if(file.exists()){
                           val fileSize = file.length();
                           // The limit is 5 MB, with 1 MB = 1024 × 1024 bytes. A 6,291,456-byte
                           // file is 6 MB and is rejected. Exactly 5,242,880 bytes passes, because
                           // the check is strictly greater than.
                           val fileSizeInKB: Float = (fileSize).toFloat() / 1024;
                           val fileSizeInMB: Float = fileSizeInKB / 1024;
                           val max_size =5f;
                           if(fileSizeInMB > max_size ){
                               (requireActivity()as CallActivity).showToast(getString(R.string.error_image_5mb))
                               return;
                           }else{
                               uploadPhotoToAWSCall()
                           }

                       }else{
                           (requireActivity()as CallActivity).showToast(resources.getString(R.string.file_not_exist))
                           return
                       }
                   }else{
                       (requireActivity()as CallActivity).showToast(resources.getString(R.string.file_error))
                       return
                   }
               }
           }
            186->{
                if (resultCode == Activity.RESULT_OK) { //equals -1
                    try {
                        if (data != null) {
                            val imageUri = data.data
                            // Uris whose path contains "gif" are refused before the file path is
                            // resolved.
                            if(imageUri != null){
                                var imageRealPath: String?
                                if (imageUri.path != null && (imageUri.path!!.contains("gif"))){
                                    (requireActivity()as CallActivity).showToast(getString(R.string.gif_not_suported))
                                    return
                                }

                                imageRealPath = ImageFileUtils.getFilePath(documentSelected, requireContext(), imageUri)
                                // Stays 0 when the path cannot be resolved, so the re-encode step
                                // below is skipped and the later null check shows the error.
                                var imageSizeInMB =0f
                                if(imageRealPath != null){
                                     val file = File(imageRealPath)
                                     try {
                                         imageSizeInMB = file.length().toFloat() / 1024 / 1024
                                         if(imageSizeInMB > 5 ){
                                                 (requireActivity()as CallActivity).showToast(getString(R.string.error_image_5mb))
                                             return;
                                         }
                                     }catch (e:java.lang.Exception){ e.printStackTrace() }
                                }

                                // Images over 2 MB, up to the 5 MB limit, are decoded to a Bitmap
                                // and passed to AppUtils.Helper.getImageUri, and the upload then
                                // uses the path of the returned Uri. A null or empty Uri aborts
                                // with a toast.
                                if (imageSizeInMB > 2) {
                                    val imageSource: Bitmap? = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, imageUri)
                                    var source_uri: Uri? = null

                                    if (imageSource!= null) {
                                        try {
                                            source_uri = AppUtils.Helper.getImageUri(requireActivity(), imageSource)
                                        }catch (e: Exception){ }
                                    }
                                    if (source_uri!=null){
                                        if (source_uri.toString().isEmpty()) {
                                            (requireActivity()as CallActivity).showToast(getString(R.string.error_image_5mb))
                                            return;
                                        }else{
                                            imageRealPath = ImageFileUtils.getFilePath(documentSelected, requireContext(), source_uri)
                                        }
                                    }else{
                                        (requireActivity()as CallActivity).showToast(resources.getString(R.string.file_error))
                                        return
                                    }
                                }

                                // Stored for uploadPhotoToAWSCall. An unresolved path ends with a
                                // toast, while a resolved path whose file does not exist ends
                                // without starting an upload.
                                filePath = imageRealPath
                                if( imageRealPath != null){
                                    if (File(imageRealPath).exists()){
                                      uploadPhotoToAWSCall()
                                    }
                                }else{
                                    (requireActivity()as CallActivity).showToast(resources.getString(R.string.file_error))
                                    return;
                                }
                            }
                        } else {
                            (requireActivity()as CallActivity).showToast(resources.getString(R.string.file_error))
                        }
                    }catch (e: Exception){ e.printStackTrace() }

                }
            }
        }
    }

    /**
     * Starts a single-file upload of filePath through CallActivity's view model, using a fresh
     * TransferUtility from AppUtils. Progress and the result come back through uploadResult to
     * handleUploadResult. When ALLOW_MULTIPLE is true, the notification and intent are still built
     * but no upload starts.
     */
    private fun uploadPhotoToAWSCall(){
        // The TransferService notification uses AppUtils.UPLOAD_NOTIFICATION_ID as its id.
        // completedUploadNotification posts under the same id, so the final message replaces the
        // ongoing one.
        notification = AppUtils.Helper.createNotificationBuilder(requireActivity(), getString(R.string.uploaping), getString(R.string.upload_progress,1,1))
        tsIntent = Intent(requireActivity(), TransferService::class.java);
        tsIntent.putExtra("notification", notification?.build());
        tsIntent.putExtra("ongoing-notification-id", AppUtils.UPLOAD_NOTIFICATION_ID)
        tsIntent.putExtra("remove-notification", true)
        if (!ALLOW_MULTIPLE){
            try {
                if (File(filePath).exists()){

                    // The bar's VISIBLE state also makes onAttachmentClick ignore clicks until
                    // handleUploadResult hides it again.
                    progress_upload?.visibility = View.VISIBLE
                    progress_upload?.progress = 5;
                    (requireActivity()as CallActivity).callViewModel.initTransferUtil(AppUtils.Helper.createTransferUtility(requireActivity()))
                    (requireActivity()as CallActivity).callViewModel.MULTIPLEUPLOAD = ALLOW_MULTIPLE
                    (requireActivity()as CallActivity).callViewModel.uploadWithTransferUtility(filePath!!);

                }else{
                        (requireActivity()as CallActivity).showToast(getString(R.string.uploap_failed))
                        // A missing file fails at once, with a toast and a final failure
                        // notification.
                        val message = getString(R.string.uploap_failed)
                        completedUploadNotification(message)
                }
            }catch (e:URISyntaxException){
                e.printStackTrace()
            }
        }
    }

    /**
     * Re-attached on every toggleCamera call; onButtonClick in the companion object routes it to
     * onAttachmentClick by view id.
     */
    private fun toggleAttachment() {
        button_call_attachment?.setOnClickListener(ActivityClickRouter(this, 10))
    }

    private fun onAttachmentClick(view: View) {
        // Ignore clicks while an upload is in progress
        if (progress_upload?.visibility == View.GONE){
            checkPermission4Pick()
        }
    }

    /**
     * Collects every permission for which CallActivity.checkPermission returns true and requests
     * them together, with the results arriving in permissionResponse. On API 33 and above,
     * READ_MEDIA_IMAGES replaces the two external-storage permissions, and CAMERA is checked on
     * every version. When nothing is collected, the storage folders are set up and the picker
     * dialog opens right away.
     */
    private fun checkPermission4Pick(){
        permissions = ArrayList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
        if ((requireActivity()as CallActivity).checkPermission(android.Manifest.permission.READ_MEDIA_IMAGES))
            permissions.add(android.Manifest.permission.READ_MEDIA_IMAGES)
        }else{
        if ((requireActivity() as CallActivity).checkPermission(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
            permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

        if ((requireActivity() as CallActivity).checkPermission(
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )
            permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
    }
        if ((requireActivity() as CallActivity).checkPermission(
                android.Manifest.permission.CAMERA
            )
        )
            permissions.add(android.Manifest.permission.CAMERA)

        if (permissions.isNotEmpty()){
            (requireActivity() as CallActivity).requestPermission(permissions.toTypedArray())
        }else{
            StorageFolders(requireActivity())
            showPickDocumentDialogue()
        }


    }

    /**
     * QBRTCSessionEventsCallback Overrided methods
     */

    override fun onReceiveHangUpFromUser(qbrtcSession: QBRTCSession, userId: Int?, userInfo: Map<String, String>?) {
        // In a group call, losing the full-screen user promotes the first user left in the grid.
        setStatusForOpponent(userId, getString(R.string.text_status_hang_up))
        if (!isPeerToPeerCall) {
            if (userId != null) {
                if (userId == userIDFullScreen){
                    setAnotherUserToFullScreen()
                }
            }
        }
    }

    override fun onCallAcceptByUser(qbrtcSession: QBRTCSession, userId: Int?, userInfo: Map<String, String>?) {
        setStatusForOpponent(userId, getString(R.string.accepted))
    }

    override fun onCallRejectByUser(qbrtcSession: QBRTCSession, userId: Int?, userInfo: Map<String, String>?) {
        setStatusForOpponent(userId, getString(R.string.text_status_rejected))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result = true
        when (item.itemId) {
            R.id.screen_share      -> startScreenSharing()
            R.id.camera_switch     -> switchCamera(item)
            else                   -> result = super.onOptionsItemSelected(item)
        }
        return result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called, which stores the menu that
        // onSwitchCameraClick reads.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
         // parentView is kept for setGrid, which sizes the grid cells from its measured width.
         parentView =  super.onCreateView(inflater, container, savedInstanceState)
        progress_upload = parentView?.findViewById(R.id.progress_upload)
        button_switch_camera = parentView?.findViewById(R.id.button_switch_camera)
        button_call_attachment = parentView?.findViewById(R.id.button_call_attachment)
        return parentView

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.conversation_fragment, menu)
        super.onCreateOptionsMenu(menu, inflater)
        optionsMenu = menu
    }

    /**
     * Stores the refreshed users, then updates the names shown in the grid 2 seconds later.
     */
    override fun onOpponentsListUpdated(newUsers: java.util.ArrayList<QBUser>) {
       super.onOpponentsListUpdated(newUsers)

        updateAllOpponentsList(newUsers)
        runUpdateUsersNames(newUsers)
    }

    /**
     * Replaces each entry of allOpponents that equals a new user, by QBUser equality, with the new
     * object in the same position; users not already in the list are not added.
     */
    private fun updateAllOpponentsList(newUsers: ArrayList<QBUser>) {
           for (position in allOpponents.indices) {
               for (user in newUsers) {
                   if (user == allOpponents[position]) {
                       allOpponents[position] = user
                   }
               }
           }
    }

    private fun runUpdateUsersNames(users: ArrayList<QBUser>) {
        getMainHandler().postDelayed({refreshOpponentNames(users)}, 2000)
    }

    /**
     * Only the first element of newUsers is used, because the loop breaks after one pass. The
     * speciality text always comes from opponents[0]'s custom data, and the name update only
     * reaches a grid cell in group calls.
     */
    private fun refreshOpponentNames(newUsers: ArrayList<QBUser>) {

        for (user in newUsers) {
            val customData =if (opponents[0].customData == null){""} else opponents[0].customData
            if(customData.length > 0 ){
                doctorSpeciality.text = getSpecialityParser(customData)
                doctorSpeciality.visibility = View.VISIBLE
            }
            updateNameForOpponent(user.id, "Dr. ${user.fullName ?: ""}")
            break
        }
    }

    override fun onResume() {
        super.onResume()
        // onPause released these; a pause without a stop does not pass through onStart.
        if (!allCallbacksInit) {
            addListeners()
            allCallbacksInit = true
        }
        // releaseViews cleared this in onPause, so the view is looked up again, and the saved
        // toggle state re-enables the video that onPause switched off.
        remoteFullScreenVideoView = view?.findViewById(R.id.remote_video_view)
        toggleCamera(cameraToggle.isChecked())
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Video is switched off without changing cameraToggle's checked state, which onResume
     * reapplies. Cached holders are dropped before their renderers are released.
     */
    override fun onPause() {
        toggleCamera(false)
        // The listeners are removed below, so onStart or onResume registers them again.
        allCallbacksInit = false
        releaseViewHolders()

        removeListeners()
        releaseViews()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        if (!allCallbacksInit) {
            addListeners()
            allCallbacksInit = true
        }
    }

    /**
     * Checked changes reach onCameraToggleChanged through the companion's onToggleCheckedChanged.
     */
    override fun initButtonsListener() {
        super.initButtonsListener()
        cameraToggle.setOnCheckedChangeListener(VideoConversationCheckedListener(this, 1))
    }

    /**
     * Extends the base enable/disable to the camera toggle, covering both its enabled and
     * activated states.
     */
    override fun actionButtonsEnabled(enabled: Boolean) {
        super.actionButtonsEnabled(enabled)
        cameraToggle.isEnabled = enabled
        cameraToggle.isActivated = enabled
    }

    /**
     * The three listener kinds are always removed and added together; onPause removes them, and
     * onStart or onResume adds them back.
     */
    private fun removeListeners() {
        getConversationFragmentCallback()?.removeSessionStateListener(this)
        getConversationFragmentCallback()?.removeSessionEventsListener(this)
        getConversationFragmentCallback()?.removeVideoTrackListener(this)
    }

    private fun addListeners() {
        getConversationFragmentCallback()?.addSessionStateListener(this)
        getConversationFragmentCallback()?.addSessionEventsListener(this)
        getConversationFragmentCallback()?.addVideoTrackListener(this)
    }

    /**
     * Gives the grid its item height and shows it; called when the first group remote track moves
     * to full screen.
     */
    private fun setRecyclerViewVisibleState() {
        val layoutParams = recyclerView.layoutParams
        layoutParams.height = resources.getDimension(R.dimen.item_height).toInt()
        recyclerView.layoutParams = layoutParams
        recyclerView.visibility = View.VISIBLE
    }

    private fun startScreenSharing() {
        getConversationFragmentCallback()?.onStartScreenSharing()
    }

    /**
     * Enables or disables the local video only when the media stream manager exists; otherwise
     * only the UI part runs. The toggle is re-enabled once a connection exists, and both button
     * click listeners are set again on each call.
     */
    private fun toggleCamera(isCameraEnabled: Boolean) {
        if (getConversationFragmentCallback()?.isMediaStreamManagerExist() == true) {
            getConversationFragmentCallback()?.onSetVideoEnabled(isCameraEnabled)
        }
        if (connectionEstablished && !cameraToggle.isEnabled) {
            cameraToggle.isEnabled = true
        }
        button_switch_camera?.setOnClickListener(ActivityClickRouter(this, 10))
        toggleAttachment()
    }

    /**
     * Uses the first options-menu item as the switch icon; before the menu is created the item is
     * null, so only the camera switches.
     */
    private fun onSwitchCameraClick(view: View) {
        switchCamera(optionsMenu?.getItem(0))
    }

    /**
     * Saves the choice for initViews to restore, then applies it.
     */
    private fun onCameraToggleChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        QuickbloxSession.putValue(isChecked, "is_camera_enabled")
        toggleCamera(isChecked)
    }

    /**
     * The toggle is disabled for the length of the switch. On success, the front/rear flag is
     * saved for initViews, the menu icon is updated when an item was given, and
     * toggleCameraInternal re-mirrors the local view and re-enables the toggle only if a
     * connection exists. On error, the toggle is re-enabled unconditionally and a toast shows the
     * error text.
     */
    private fun switchCamera(item: MenuItem?) {
        cameraToggle.isEnabled = false
        getConversationFragmentCallback()?.onSwitchCamera(object : CameraVideoCapturer.CameraSwitchHandler {
            override fun onCameraSwitchDone(isFrontCamera: Boolean) {
                isCurrentCameraFront = isFrontCamera

                QuickbloxSession.putValue(isCurrentCameraFront, "is_camera_front")
                if (item != null) { updateSwitchCameraIcon(item) }
                toggleCameraInternal()
            }

            override fun onCameraSwitchError(errorDescription: String) {
                (requireActivity()as CallActivity).showToast(getString(R.string.camera_swicth_failed) + errorDescription)
                cameraToggle.isEnabled = true
            }
        })
    }

    private fun updateSwitchCameraIcon(cameraSwitch: MenuItem) {
        cameraSwitch.setIcon(if (isCurrentCameraFront) R.drawable.ic_camera_front else R.drawable.ic_camera_rear)
    }

    /**
     * Renders a remote track into a view. A non-zero id also records that user as full screen;
     * swapUsersFullscreenToPreview passes 0 for the grid cell so the record stays unchanged.
     */
    private fun fillVideoView(opponentId: Int, videoView: QBRTCSurfaceView, videoTrack: QBRTCVideoTrack) {
        if (opponentId != 0) {
            userIDFullScreen = opponentId;
        }
        fillVideoView(videoView, videoTrack, true)
    }

    /**
     * Removes the track's current renderer before adding videoView, so the track stops drawing
     * into its previous view. Local tracks are also scaled and mirrored for the front camera,
     * while remote ones are left to the caller.
     */
    private fun fillVideoView(videoView: QBRTCSurfaceView, videoTrack: QBRTCVideoTrack, remoteRender: Boolean) {
        videoTrack.removeRenderer(videoTrack.renderer)
        videoTrack.addRenderer(videoView)
        if (!remoteRender) {
            updateVideoView(videoView, isCurrentCameraFront)
        }
    }

    /**
     * Aspect fill crops the video instead of letterboxing it; requestLayout applies the changes.
     */
    private fun updateVideoView(surfaceViewRenderer: SurfaceViewRenderer, mirror: Boolean) {
        surfaceViewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        surfaceViewRenderer.setMirror(mirror)
        surfaceViewRenderer.requestLayout()
    }

    /**
     * Re-mirrors whichever view shows the local camera after a switch, which is the local overlay
     * unless isLocalVideoFullScreen is set. It returns early when the remote view has been
     * released, which also skips the toggleCamera call.
     */
    private fun toggleCameraInternal() {
        if (remoteFullScreenVideoView == null) {
            return
        }
        var surfaceView: SurfaceViewRenderer
        if (isLocalVideoFullScreen) {
            surfaceView = remoteFullScreenVideoView!!
        } else {
            surfaceView = localVideoView
        }
        updateVideoView(surfaceView, isCurrentCameraFront)

        // Video follows the camera toggle, which is off when the patient turned the camera off.
        toggleCamera(cameraToggle.isChecked())
    }

    /**
     * Returns without rendering when the user's cell is not on screen. The first group track moves
     * to the full-screen view: its cell is removed, the toolbar and grid are shown, and the user
     * becomes userIDFullScreen. Later tracks render into their own cells.
     */
    private fun setRemoteViewMultiCall(opponentId: Int, videoTrack: QBRTCVideoTrack) {
        val holder = getViewHolderForOpponent(opponentId) ?: return
        val surfaceView = holder.opponentView                // Get opponent's surface view from holder
        surfaceView.setZOrderMediaOverlay(true)                     // Set Z-order for opponent's video view
        updateVideoView(surfaceView, false)

        if (isRemoteShown) {
            fillVideoView(surfaceView, videoTrack, true);
        } else {

            isRemoteShown = true
            opponentsAdapter.removeItem(holder.adapterPosition)
            setDuringCallActionBar()

            setRecyclerViewVisibleState()
            if (remoteFullScreenVideoView != null) {
                fillVideoView(opponentId, remoteFullScreenVideoView!!, videoTrack)
                updateVideoView(remoteFullScreenVideoView!!, false)
            }
        }
    }

    /**
     * Peer-to-peer calls have a single status text. Group calls write to the opponent's cell, and
     * an opponent without an attached cell gets no update.
     */
    private fun setStatusForOpponent(opponentId: Int?, status: String) {

        if (isPeerToPeerCall) {
            connectionStatusLocal.text = status
        } else {
            val holder = findHolder(opponentId) ?: return
            holder.setStatus(status)
        }
    }

    private fun updateNameForOpponent(opponentId: Int, opponentName: String) {
        if (!isPeerToPeerCall) {
            val holder = findHolder(opponentId) ?: return
            holder.setUserName(opponentName)
        }
    }

    /**
     * Peer-to-peer calls have no cells, so there is nothing to hide.
     */
    private fun setProgressBarForOpponentGone(opponentId: Int) {
        if (isPeerToPeerCall) {
            return;
        }
        val holder = getViewHolderForOpponent(opponentId) ?: return
       holder.progressBar.visibility = View.GONE
    }

    /**
     * Looks in the cache first, then falls back to scanning the attached cells and caches any hit.
     * Misses are not cached, so a later call can still find the cell once it is laid out.
     */
    private fun getViewHolderForOpponent(opponentId: Int): OpponentsFromCallAdapter.ViewHolder? {
        var holder: OpponentsFromCallAdapter.ViewHolder? = opponentViewHolders.get(opponentId)
        if (holder == null) {
            holder = findHolder(opponentId)
            if (holder != null) {
                opponentViewHolders.append(opponentId, holder)
            }
        }
        return holder
    }

    /**
     * Scans only children currently attached to the RecyclerView; a null id never matches.
     */
    private fun findHolder(opponentId: Int?): OpponentsFromCallAdapter.ViewHolder? {
        val childCount = recyclerView.getChildCount()
        for (i in 0 until childCount) {
            val view = recyclerView.getChildAt(i)
            val holder =
                recyclerView.getChildViewHolder(view) as OpponentsFromCallAdapter.ViewHolder
            val userId = holder.userId
            if (opponentId != null && opponentId == (userId)) {
                return holder
            }
        }
        return null
    }

    /**
     * The full-screen user's cell keeps its look, while other closed users' cells turn black.
     */
    private fun setBackgroundOpponentView(opponentId: Int?) {
        val holder = findHolder(opponentId) ?: return
        if (opponentId != userIDFullScreen) {
            holder.opponentView.setBackgroundColor(
                Color.parseColor("#000000")
            )
        }
    }

    /**
     * The tapped cell now shows the user who was full screen (userIDFullScreen until the swap), so
     * its holder is cached under that user's id.
     */
    private fun updateViewHolders(position: Int) {
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        val surfaceViewHolder = viewHolder as OpponentsFromCallAdapter.ViewHolder
        opponentViewHolders.put(userIDFullScreen, surfaceViewHolder)
    }

    /**
     * Puts the current full-screen user into the tapped position; if no entry of allOpponents has
     * that id, the adapter is left unchanged.
     */
    private fun replaceUsersInAdapter(position: Int) {
        for (user in allOpponents) {
            if (user.id == (userIDFullScreen)) {
                opponentsAdapter.replaceUsers(position, user);
                break;
            }
        }
    }

    /**
     * videoTrackFullscreen is the tapped user's track and goes to the full-screen view.
     * videoTrackUserFullscreen belongs to the current full-screen user and goes into the tapped
     * cell's view. Either move is skipped when that user has no track.
     */
    private fun swapUsersFullscreenToPreview(userIdAtPosition: Int) {
        val videoTrackMap = getConversationFragmentCallback()?.getVideoTrackMap()
        val videoTrackFullscreen = videoTrackMap?.get(userIdAtPosition)
        val videoTrackUserFullscreen = videoTrackMap?.get(userIDFullScreen)
        val holder = findHolder(userIdAtPosition)
        var fullScreenVideoView: QBRTCSurfaceView? = null
        if (holder != null) {
            fullScreenVideoView = holder.opponentView
        }

        if (videoTrackUserFullscreen != null) {
            fillVideoView(0, fullScreenVideoView!!, videoTrackUserFullscreen)
        }

        if (videoTrackFullscreen != null) {
            fillVideoView(userIdAtPosition, remoteFullScreenVideoView!!, videoTrackFullscreen)
        }
    }

    /**
     * Promotes the first user still in the grid, and changes nothing if the grid is empty or that
     * user has no track. Otherwise the track moves full screen, then the user's cell is removed
     * and its renderer released.
     */
    private fun setAnotherUserToFullScreen() {
        if (opponentsAdapter.getOpponents().isEmpty()) {
            return
        }
        val userId = opponentsAdapter.getItem(0)

        val qbrtcSessionConversationFragmentCallback = getConversationFragmentCallback()
        val videoTrack = qbrtcSessionConversationFragmentCallback?.getVideoTrack(userId)
        if (videoTrack != null) {
            remoteFullScreenVideoView?.let {
                fillVideoView(userId, it, videoTrack)

            }
            val holder = findHolder(userId)
            if (holder != null) {
                opponentsAdapter.removeItem(holder.adapterPosition)
                holder.opponentView.release()
            }
        }
    }

    /**
     * Shows the attachment picker as a full-screen dialog with a transparent background. Only the
     * gallery, document and cancel entries stay visible; the camera and cloud entries and their
     * separators are hidden.
     */
    private fun showPickDocumentDialogue() {
        val dialog = Dialog(requireActivity());
        dialog.setContentView(R.layout.custom_document_pick_dialog);
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()


        val cameraTV: TextView = dialog.findViewById(R.id.cameraTV);
        val cameraSeparator: View = dialog.findViewById(R.id.cameraSeparator);
        val galleryTV:TextView  = dialog.findViewById(R.id.galleryTV);
        galleryTV.setOnClickListener(ClickDispatcher(11, dialog, this))

        val documentTV: TextView = dialog.findViewById(R.id.documentTV);
        documentTV.setOnClickListener(ItemClickRouterAlt(8, dialog, this))

        val cancelButton: Button = dialog.findViewById(R.id.cancelButton);

        cancelButton.setOnClickListener(DialogNavigationClickListener(dialog, 3))

        val cloudView: View = dialog.findViewById(R.id.cloudDocumentTV);
        val cloudDocumentSeparator: View = dialog.findViewById(R.id.cloudDocumentSeparator);

        cloudView.setVisibility(View.GONE);
        cloudDocumentSeparator.setVisibility(View.GONE);
        cameraTV.setVisibility(View.GONE);
        cameraSeparator.setVisibility(View.GONE);
    }

    private fun pickProfilePicture(){
        if (documentSelected == 2){
            val intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            val mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")

            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, ALLOW_MULTIPLE)
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 186)
            }
        }else if (documentSelected == 3){
            val mimeTypes = arrayOf("application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/pdf"
            )

            val intent = Intent(
                Intent.ACTION_OPEN_DOCUMENT
            );
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("*/*");
            intent.putExtra( Intent.EXTRA_MIME_TYPES, mimeTypes);
            try {
                startActivityForResult(Intent.createChooser(intent, "ChooseFile"), 188)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

    }

    /**
     * Fetches up to 100 users, most recently updated first, saves them into the local database and
     * re-reads the caller. If the caller has a name, the speciality is taken from the caller's
     * custom data and the title from opponents[0]. Errors are ignored.
     */
    private fun updateUserFromServer() {
        val rules: ArrayList<GenericQueryRule> = ArrayList<GenericQueryRule>()
        rules.add(GenericQueryRule("order", "desc string updated_at"))

        val requestBuilder = QBPagedRequestBuilder()
        requestBuilder.setRules(rules)
        requestBuilder.perPage = 100

        QBUsers.getUsers(requestBuilder).performAsync(object : QBEntityCallback<ArrayList<QBUser>> {
            override fun onError(e: QBResponseException) {

            }

            override fun onSuccess(usersList: java.util.ArrayList<QBUser>, args: Bundle?) {
                QbUsersDbManager.saveAllUsers(usersList, true)
                val caller = QbUsersDbManager.getUserById(currentSession?.callerID)
                if (caller != null) {
                    if (!TextUtils.isEmpty(caller.fullName)) {

                        val customData =if (caller.customData == null){""} else caller.customData
                        if(customData.length > 0 ){
                            doctorSpeciality.text = getSpecialityParser(customData)
                            doctorSpeciality.visibility = View.VISIBLE
                        }
                        actionBar.title = "Dr. ${opponents[0].fullName ?: ""}"
                    }
                }
            }
        })
    }

    /**
     * Stops at the first denial. If the system would not show a rationale, the app settings open;
     * otherwise the same permission list is requested again. The dialog opens only when every
     * result was granted, and an empty grantResults leaves allPermissionGranted as it was.
     */
    override fun permissionResponse(permissions: Array<String>,grantResults: IntArray) {
        for (index in grantResults.indices) {
            val result = grantResults[index]
            allPermissionGranted = result == PackageManager.PERMISSION_GRANTED
            if (result == PackageManager.PERMISSION_DENIED) {
                if (!shouldShowRequestPermissionRationale(permissions[index])) {
                    AppUtils.Helper.openAppSettings(requireActivity())
                } else {
                    (requireActivity()as CallActivity).requestPermission(this.permissions.toTypedArray())
                }
                allPermissionGranted = false
                break
            }
        }
        if (allPermissionGranted){
            showPickDocumentDialogue()
        }
    }


    /**
     * Replays an ongoing call into fresh views, and a missing callback counts as an ongoing call.
     * Each track in the callback's map is scheduled 800 ms later: the current user's goes to the
     * local view, and the others go through onConnectedToUser and onRemoteVideoTrackReceive.
     * Closed peers are removed from that map, not just skipped. In a group call the remote path
     * adds another 800 ms, so those cells fill about 1.6 s after this runs.
     */
    private fun restoreSession() {
        val isAlreadyCall = getConversationFragmentCallback()?.isCallState() ?: true

        if (!isAlreadyCall){
            return
        }

        onCallStarted()
        val videoTrackMap = getConversationFragmentCallback()?.getVideoTrackMap()
        if (videoTrackMap != null) {
            if (!videoTrackMap.isEmpty()) {
                val iterator = videoTrackMap.entries.iterator()
                while (iterator.hasNext()){
                    val entry = iterator.next()
                    val userId = entry.key
                    val videoTrack = entry.value

                    if (userId == getCurrentUser().id){
                        getMainHandler().postDelayed({ handleLocalVideoTrack(videoTrack) }, 800)
                    }else{
                        val peerChannelConnection = getConversationFragmentCallback()?.getPeerChannel(userId)
                        if (peerChannelConnection == QBRTCTypes.QBRTCConnectionState.QB_RTC_CONNECTION_CLOSED){
                            iterator.remove()
                            continue;
                        }

                        getMainHandler().postDelayed({
                            onConnectedToUser(null,userId)
                            onRemoteVideoTrackReceive(null,videoTrack,userId)
                        }, 800)
                    }
                }
            }
        }


    }
    private fun handleLocalVideoTrack(videoTrack: QBRTCVideoTrack) {
        onLocalVideoTrackReceive(null,videoTrack)

    }

    /**
     * Observed with the activity as lifecycle owner, so it first checks that the fragment is still
     * attached. Only the first matching field is handled, in the order logout, errorCode, error,
     * created document. createdDocumentData is cleared so the same result is not toasted again if
     * it is delivered once more.
     */
    private fun handleCallViewResult(callViewResult: CallViewResult?) {
        if (callViewResult == null) return

        if (activity!=null){
            if (callViewResult.logout) {
                navToLogin()
            } else if (callViewResult.errorCode != null) {
                (requireActivity()as CallActivity).showToast(callViewResult.errorCode!!)
            } else if (callViewResult.error != null) {
                (requireActivity()as CallActivity).showToast(callViewResult.error!!)
            }  else if (callViewResult.createdDocumentData != null) {
                (requireActivity()as CallActivity).showToast(getString(R.string.document_created))
                callViewResult.createdDocumentData = null;
            }
        }

    }

    /**
     * Clearing the task leaves no call screens behind the login screen.
     */
    private fun navToLogin() {
        val intent = Intent(requireActivity(), LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * Fields are checked independently, so one result can both report an error and update
     * progress. Errors hide the bar and post a failure notification. An uploaded file creates a
     * document for the call's patient id, or for the logged-in user's id when that is empty, and
     * uploadedFile is then cleared so the document is not created twice.
     */
    private fun handleUploadResult(result: UploadResult?) {
        if (result == null) return

        if (result.error != null) {
            (requireActivity()as CallActivity).showToast(result.error!!)
            progress_upload?.visibility = View.GONE
            val message = getString(R.string.uploap_failed)
            completedUploadNotification(message)
        }
        if (result.errorCode != null) {
            (requireActivity()as CallActivity).showToast(result.errorCode!!)
            progress_upload?.visibility = View.GONE
            val message = getString(R.string.uploap_failed)
            completedUploadNotification(message)
        }
        if (result.uploadedFile != null) {
            progress_upload?.visibility = View.GONE
           (requireActivity()as CallActivity).callViewModel.createDocumentCall( description = null, patient = (if(!(requireActivity()as CallActivity).callViewModel.prefUtils.getCallPatientId().isNullOrEmpty()) {(requireActivity()as CallActivity).callViewModel.prefUtils.getCallPatientId() } else{ (requireActivity()as CallActivity).callViewModel.prefUtils.loadUser()?._id })!!, tag =null,url = result.uploadedFile!!)
            val message = getString(R.string.uploap_completed);
            completedUploadNotification(message);
            result.uploadedFile = null
        }
        if (result.uploadProgress != null) {
            progress_upload?.progress = result.uploadProgress!!
        }
    }




    /**
     * Attached to the full-screen remote view. A click within 1000 ms of the last accepted one is
     * dropped; otherwise its time is recorded.
     */
    inner class LocalViewOnClickListener : View.OnClickListener {
        private var lastFullScreenClickTime: Long = 0
        override fun onClick(v: View) {
            if ((SystemClock.uptimeMillis() - lastFullScreenClickTime) < 1000) {
                return
            }
            lastFullScreenClickTime = SystemClock.uptimeMillis()
        }

        /**
         * Pins the grid to the parent's bottom edge with no margins.
         */
        private fun shiftBottomListOpponents() {
            val layoutParams = recyclerView.layoutParams as RelativeLayout.LayoutParams
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams.setMargins(0, 0, 0, 0)
            recyclerView.layoutParams = layoutParams
        }

        /**
         * Removes the bottom alignment and leaves a margin_common gap at the bottom.
         */
        private fun shiftMarginListOpponents() {
            val layoutParams = recyclerView.layoutParams as RelativeLayout.LayoutParams
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
            layoutParams.setMargins(0, 0, 0, resources.getDimension(R.dimen.margin_common).toInt())
            recyclerView.layoutParams = layoutParams
        }
    }


    /**
     * Adds the same space on all four sides, so neighbouring cells are 2 × space apart; defineSize
     * subtracts the margin twice to match.
     */
    inner class DividerItemDecoration(context: Context, dimensionResId: Int) : RecyclerView.ItemDecoration() {
        private val space: Int = context.resources.getDimensionPixelSize(dimensionResId)
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(space, space, space, space)
        }
    }

    companion object {
        // The click routers (ActivityClickRouter, ClickDispatcher, ItemClickRouterAlt,
        // DialogNavigationClickListener, VideoConversationCheckedListener) name these handlers.
        @JvmStatic
        fun onButtonClick(fragment: VideoConversationFragment, view: View) {
            when (view.id) {
                R.id.button_call_attachment -> fragment.onAttachmentClick(view)
                R.id.button_switch_camera -> fragment.onSwitchCameraClick(view)
            }
        }

        @JvmStatic
        fun onToggleCheckedChanged(fragment: VideoConversationFragment, buttonView: CompoundButton, isChecked: Boolean) =
            fragment.onCameraToggleChanged(buttonView, isChecked)

        // The picker's gallery option.
        @JvmStatic
        fun onDialogOptionClicked(dialog: Dialog, fragment: VideoConversationFragment, view: View) {
            dialog.dismiss()
            // documentSelected decides which picker pickProfilePicture opens and how
            // onActivityResult resolves the picked path.
            fragment.documentSelected = 2
            fragment.pickProfilePicture();
        }

        // The picker's document option.
        @JvmStatic
        fun onDialogButtonClick(dialog: Dialog, fragment: VideoConversationFragment, view: View) {
            dialog.dismiss()
            fragment.documentSelected = 3
            fragment.pickProfilePicture();
        }

        @JvmStatic
        fun onDialogCloseClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }
    }


}
