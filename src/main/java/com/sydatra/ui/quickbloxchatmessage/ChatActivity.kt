/*
 * Runs one chat dialog passed in its intent. onCreate wires the message list, the attachment
 * previews and the view model observers, and onResumeFinished opens the dialog once, joining first
 * when it is a group. History arrives a page at a time through loadChatHistory, with
 * skipPagination counting the messages already in the list, including those added since. An
 * attachment travels from the picker dialog through onActivityResult and uploadAttachment to the
 * view model, whose upload and document results fill the preview adapter; uploadingFile holds the
 * one file in flight. Sending posts each ready attachment as its own message and then the typed
 * text.
 */
package com.sydatra.ui.quickbloxchatmessage

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobile.client.AWSMobileClient
import com.quickblox.chat.QBChatService
import com.quickblox.chat.QBRestChatService
import com.quickblox.chat.exception.QBChatException
import com.quickblox.chat.listeners.QBChatDialogMessageListener
import com.quickblox.chat.model.QBAttachment
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBChatMessage
import com.quickblox.chat.model.QBDialogType
import com.quickblox.chat.request.QBDialogRequestBuilder
import com.quickblox.chat.request.QBMessageGetBuilder
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.core.request.QBPagedRequestBuilder
import com.quickblox.users.QBUsers
import com.sydatra.R
import com.sydatra.ui.adapterchat.AttachmentPreviewAdapter
import com.sydatra.ui.adapterchat.AttachmentProgressListener
import com.sydatra.ui.adapterchat.ChatAdapter
import com.sydatra.ui.adapterchat.ClickDispatcher
import com.sydatra.ui.adapterchat.listeners.AttachClickListener
import com.sydatra.ui.adapterchat.listeners.MessageLongClickListener
import com.sydatra.ui.adapters.ItemClickRouter
import com.sydatra.ui.adapters.ItemClickRouterAlt
import com.sydatra.ui.base.BaseActivity
import com.sydatra.ui.base.PermissionRequestListener
import com.sydatra.ui.chief_complaint.DialogNavigationClickListener
import app.ui.AppUtils
import app.ui.EndlessLinearScrollListener
import app.ui.ImageFileUtils
import app.ui.QuickbloxSession
import app.ui.StorageFolders
import dagger.android.AndroidInjection
import org.jivesoftware.smack.SmackException
import java.io.File
import java.util.Timer
import javax.inject.Inject

/**
 * The chat with the doctor: the dialog's history a page at a time, sending and receiving
 * messages, the typing state, attachments uploaded as the patient's documents, and deleting the
 * chat or leaving a group chat.
 */
class ChatActivity : BaseActivity(), PermissionRequestListener, AttachClickListener, MessageLongClickListener {
    @Inject
    lateinit var chatAttachmentViewModelFactory: ChatAttachmentViewModelFactory
    lateinit var chatAttachmentViewModel: ChatAttachmentViewModel

    lateinit var qbChatDialog: QBChatDialog
    /**
     * Number of messages in the list, used as the server offset of the next history page; each
     * page and each message added live raises it.
     */
    var skipPagination = 0
    /**
     * Set when the first history page builds the adapter; after that, onResumeFinished no longer
     * opens the dialog.
     */
    var checkAdapterInit = false
    /**
     * Owner given to uploaded documents; empty when the intent lacks it.
     */
    private var patientId = ""
    /**
     * True while a history request is out; the scroll listener reads it through isLoading.
     */
    private var isLoadingHistory = false
    /**
     * Set once a page comes back shorter than HISTORY_PAGE_SIZE.
     */
    private var isLastHistoryPage = false
    private var chatAdapter: ChatAdapter? = null
    private lateinit var messagesRV: RecyclerView
    private lateinit var messageET: EditText
    private lateinit var attachmentPreviewAdapter: AttachmentPreviewAdapter
    private lateinit var reconnectionListener: ReconnectionListener
    /**
     * The permissions found missing by checkPermission4Pick, asked for again by
     * permissionResponse.
     */
    private var permissions: List<String> = emptyList()
    /**
     * Which picker option ran: 1 camera, 2 gallery, 3 document. It chooses the path lookup and
     * whether the attachment is a file or an image.
     */
    private var documentSelected = 0
    /**
     * Where the camera writes its photo; it is saved with the instance state because the activity
     * can be recreated while the camera app is in front.
     */
    private var cameraImagePath = ""
    /**
     * The file being uploaded, or null. While it is set the attach button does nothing, and both
     * upload observers drop results while it is null.
     */
    private var uploadingFile: File? = null
    /**
     * Relays upload progress to the preview of uploadingFile.
     */
    private var progressListener: AttachmentProgressListener? = null

    private val messageListener = object : QBChatDialogMessageListener {
        override fun processMessage(dialogId: String, message: QBChatMessage, senderId: Int?) {
            // A message that arrives before the first page has built the adapter is neither shown
            // nor counted.
            chatAdapter?.let { it.add(message); skipPagination++ }
            // With the reversed layout, position 0 is the newest message.
            messagesRV.scrollToPosition(0)
        }

        override fun processError(dialogId: String, e: QBChatException, message: QBChatMessage, senderId: Int?) {
            e.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("cameraPath", cameraImagePath)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        cameraImagePath = savedInstanceState?.getString("cameraPath") ?: ""
        setSupportActionBar(findViewById(R.id.chatToolbar))
        isActivityOpen = true
        chatAttachmentViewModel = ViewModelProvider(this, chatAttachmentViewModelFactory).get(ChatAttachmentViewModel::class.java)
        // The starter must put the dialog under EXTRA_DIALOG, as startForResult does; without it
        // this cast throws.
        qbChatDialog = intent.getSerializableExtra(EXTRA_DIALOG) as QBChatDialog
        patientId = intent.getStringExtra(EXTRA_PATIENT_ID) ?: ""

        messagesRV = findViewById(R.id.chatMessagesRV)
        // reverseLayout true stacks items from the bottom, so the newest message, at index 0, sits
        // nearest the input.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        messagesRV.layoutManager = layoutManager
        // The list is laid out from the bottom, so its end is the oldest message shown.
        messagesRV.addOnScrollListener(object : EndlessLinearScrollListener(layoutManager, "chat") {
            // The listener gets its paging state from these hooks, backed by isLoadingHistory and
            // isLastHistoryPage, which loadChatHistory keeps.
            override fun loadMoreItems() = loadChatHistory()
            override fun isLoading() = isLoadingHistory
            override fun isLastPage() = isLastHistoryPage
        })
        attachmentPreviewAdapter = AttachmentPreviewAdapter(this, AttachmentErrorListener(this))
        val previewRV = findViewById<RecyclerView>(R.id.attachmentPreviewRV)
        previewRV.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        previewRV.adapter = attachmentPreviewAdapter
        messageET = findViewById(R.id.messageET)
        messageET.addTextChangedListener(TextInputWatcher())
        findViewById<View>(R.id.sendButton).setOnClickListener { sendChatMessage() }
        findViewById<View>(R.id.attachButton).setOnClickListener {
            // One attachment uploads at a time.
            if (uploadingFile == null) checkPermission4Pick()
        }

        // Binds the dialog to the chat service before the listener is added and before any message
        // or typing notice goes out.
        qbChatDialog.initForChat(QBChatService.getInstance())
        qbChatDialog.addMessageListener(messageListener)
        reconnectionListener = ReconnectionListener(messagesRV, this)
        // Removed again in onDestroy, together with the message listener.
        QBChatService.getInstance().addConnectionListener(reconnectionListener)
        // Registers this screen to receive the answers to requestPermission in permissionResponse.
        permissionListener = this
        AWSMobileClient.getInstance().initialize(this, ProfilePicUploadCallback())
        // The checks run in order: a failure first, then a finished upload, then progress.
        chatAttachmentViewModel.uploadResult.observe(this) { res ->
            val file = uploadingFile ?: return@observe
            when {
                res.errorCode != null -> {
                    // Cleared on failure so that another attachment can be picked.
                    uploadingFile = null
                    attachmentPreviewAdapter.onUploadError(file, getString(res.errorCode))
                }
                // uploadingFile stays set until the document answer below, so the attach button
                // stays blocked across both steps.
                res.uploadedFile != null -> chatAttachmentViewModel.createDocumentCall(file.name, patientId, null, res.uploadedFile!!)
                res.uploadProgress != null -> progressListener?.onProgressUpdate(res.uploadProgress)
            }
        }
        chatAttachmentViewModel.createDocumentViewResult.observe(this) { res ->
            val file = uploadingFile ?: return@observe
            // Every answer ends the upload, whatever its outcome.
            uploadingFile = null
            when {
                res.logout -> showToast(res.error)
                res.createdDocumentData != null -> {
                    val document = res.createdDocumentData.data
                    // A document pick (3) becomes a file attachment; camera and gallery picks
                    // become images.
                    val attachment = QBAttachment(if (documentSelected == 3) "file" else "image")
                    attachment.id = document._id
                    attachment.url = document.url
                    // The server gives the id and url; the name shown is the local file's.
                    attachment.name = file.name
                    attachmentPreviewAdapter.setAttachment(file, attachment)
                }
                else -> attachmentPreviewAdapter.onUploadError(file, res.error ?: getString(res.errorCode ?: R.string.unknown_error))
            }
        }
        // Posted once an expired session has been cleared.
        chatAttachmentViewModel.photoAttachment.observe(this) { if (it.logout) navToLogin() }
    }

    override fun onResumeFinished() {
        // The chat is logged in (or could not be): the dialog is opened once.
        if (checkAdapterInit) return
        // A private dialog needs no join; a group's users are loaded only after the join succeeds.
        if (qbChatDialog.type == QBDialogType.PRIVATE) loadDialogUsers() else joinGroupChat()
    }

    override fun onDestroy() {
        isActivityOpen = false
        // Undoes the listeners added in onCreate.
        qbChatDialog.removeMessageListener(messageListener)
        QBChatService.getInstance().removeConnectionListener(reconnectionListener)
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_chat, menu)
        val isPrivate = qbChatDialog.type == QBDialogType.PRIVATE
        // Deleting is offered for private chats and leaving for group chats, never both.
        menu.findItem(R.id.action_delete_chat).isVisible = isPrivate
        menu.findItem(R.id.action_leave_group).isVisible = !isPrivate
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_delete_chat -> deleteChat()
            R.id.action_leave_group -> leaveGroupChat()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    fun joinGroupChat() {
        qbChatDialog.join(object : QBEntityCallback<Void> {
            override fun onSuccess(result: Void?, bundle: Bundle?) {
                loadDialogUsers()
            }

            override fun onError(e: QBResponseException) {
                // The snackbar's action retries the join.
                showErrorSnackbar(R.string.chat_join_error, e, View.OnClickListener { joinGroupChat() })
            }
        })
    }

    fun loadDialogUsers() {
        val occupants = qbChatDialog.occupants
        // The page size equals the number of occupants and the page is the first, so all occupants
        // come in one request: 4 occupants give one page of 4.
        QBUsers.getUsersByIDs(occupants, QBPagedRequestBuilder(occupants.size, 1)).performAsync(LoadDialogUsersCallback(this))
    }

    fun setChatNameToActionBar() {
        supportActionBar?.title = qbChatDialog.name
    }

    /** The next page of the history, newest first; the first page makes the list. */
    fun loadChatHistory() {
        // Cleared in both callbacks, so a failed request does not block further paging.
        isLoadingHistory = true
        val builder = QBMessageGetBuilder()
        // Skips what the list already holds. With 50 loaded and 2 received since, the request
        // skips 52, so the next 50 older messages come without repeats.
        builder.setSkip(skipPagination)
        builder.setLimit(HISTORY_PAGE_SIZE)
        builder.sortDesc("date_sent")
        QBRestChatService.getDialogMessages(qbChatDialog, builder).performAsync(object : QBEntityCallback<ArrayList<QBChatMessage>> {
            override fun onSuccess(messages: ArrayList<QBChatMessage>, bundle: Bundle?) {
                isLoadingHistory = false
                // A short page is the last: 37 messages back means nothing older remains.
                isLastHistoryPage = messages.size < HISTORY_PAGE_SIZE
                skipPagination += messages.size
                if (!checkAdapterInit) {
                    checkAdapterInit = true
                    chatAdapter = ChatAdapter(this@ChatActivity, QuickbloxSession.getCurrentUser().id, messages, this@ChatActivity, this@ChatActivity)
                    messagesRV.adapter = chatAdapter
                } else {
                    // Older messages go to the end of the list, which is the top of the screen.
                    chatAdapter?.addOlder(messages)
                }
            }

            override fun onError(e: QBResponseException) {
                isLoadingHistory = false
                showErrorSnackbar(R.string.chat_load_history_error, e, View.OnClickListener { loadChatHistory() })
            }
        })
    }

    fun deleteChat() {
        // The outcome is handled by DeleteChatCallback.
        QBRestChatService.deleteDialog(qbChatDialog.dialogId, false).performAsync(DeleteChatCallback(this))
    }

    fun leaveGroupChat() {
        // The dialog is updated with the current user removed from its occupants;
        // LeaveGroupChatCallback handles the answer.
        showProgressDialog(R.string.chat_leaving)
        val builder = QBDialogRequestBuilder()
        builder.removeUsers(QuickbloxSession.getCurrentUser().id)
        QBRestChatService.updateGroupChatDialog(qbChatDialog, builder).performAsync(LeaveGroupChatCallback(this))
    }

    /** Sends the ready attachments, one message each, then the typed text. */
    private fun sendChatMessage() {
        val text = messageET.text.toString().trim()
        try {
            // Each attachment goes as its own message, whose body is the chat_attachment text.
            for (attachment in attachmentPreviewAdapter.readyAttachments) sendChatMessage(getString(R.string.chat_attachment), attachment)
            // Runs only after every attachment has gone out.
            attachmentPreviewAdapter.removeReady()
            if (text.isNotEmpty()) sendChatMessage(text, null)
        } catch (e: SmackException.NotConnectedException) {
            showErrorSnackbar(R.string.chat_send_error, e, View.OnClickListener { sendChatMessage() })
            return
        }
        messageET.setText("")
    }

    private fun sendChatMessage(body: String, attachment: QBAttachment?) {
        val message = QBChatMessage()
        message.body = body
        if (attachment != null) message.addAttachment(attachment)
        // Saved to history, so it comes back in loadChatHistory's pages.
        message.setSaveToHistory(true)
        // The date is in seconds: 12,345,678 ms gives 12,345.
        message.dateSent = System.currentTimeMillis() / 1000
        message.senderId = QuickbloxSession.getCurrentUser().id
        qbChatDialog.sendMessage(message)
        // A group chat echoes the message to its listener; a private one does not.
        if (qbChatDialog.type == QBDialogType.PRIVATE) {
            // Counted like a received message, so the history offset stays in step.
            chatAdapter?.let { it.add(message); skipPagination++ }
            messagesRV.scrollToPosition(0)
        }
    }

    fun showPickDocumentDialogue() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.custom_document_pick_dialog)
        // The window's own background is cleared, and the window fills the screen.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        // The cloud option and its separator are hidden.
        dialog.findViewById<View>(R.id.cloudDocumentTV).visibility = View.GONE
        dialog.findViewById<View>(R.id.cloudDocumentSeparator).visibility = View.GONE
        dialog.findViewById<View>(R.id.cameraTV).setOnClickListener(ItemClickRouter(10, dialog, this))
        dialog.findViewById<View>(R.id.galleryTV).setOnClickListener(ClickDispatcher(15, dialog, this))
        dialog.findViewById<View>(R.id.documentTV).setOnClickListener(ItemClickRouterAlt(11, dialog, this))
        dialog.findViewById<View>(R.id.cancelButton).setOnClickListener(DialogNavigationClickListener(dialog, 6))
    }

    private fun checkPermission4Pick() {
        // Android 13 and later ask for READ_MEDIA_IMAGES in place of the storage permissions.
        val needed = if (Build.VERSION.SDK_INT >= 33) {
            listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        } else {
            listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        }
        // The permissions for which checkPermission answers true are kept and requested; when
        // there are none, the picker opens at once.
        permissions = needed.filter { checkPermission(it) }
        if (permissions.isNotEmpty()) {
            requestPermission(permissions.toTypedArray())
        } else {
            // StorageFolders is built before the picker, whose camera choice creates its photo in
            // StorageFolders.imagesFolderPath.
            StorageFolders(this)
            showPickDocumentDialogue()
        }
    }

    override fun permissionResponse(permissions: Array<String>, grantResults: IntArray) {
        // Index of the first refused permission, or -1 when all were granted: [GRANTED, DENIED]
        // gives 1.
        val denied = grantResults.indexOfFirst { it != PackageManager.PERMISSION_GRANTED }
        when {
            denied < 0 -> {
                StorageFolders(this)
                showPickDocumentDialogue()
            }
            // With no rationale for a refused permission, as after the user chose not to be asked
            // again, the app's settings open; otherwise the missing list is asked for again.
            !shouldShowRequestPermissionRationale(permissions[denied]) -> AppUtils.Helper.openAppSettings(this)
            else -> requestPermission(this.permissions.toTypedArray())
        }
    }

    private fun pickFile(dialog: Dialog, selected: Int) {
        // The choice is stored before any activity starts, since onActivityResult and the document
        // observer read it.
        dialog.dismiss()
        documentSelected = selected
        if (documentSelected == 1) {
            // An empty temporary file for the camera to fill; its path is kept for
            // onActivityResult.
            val image = File.createTempFile("JPEG_", ".jpg", File(StorageFolders.imagesFolderPath))
            cameraImagePath = image.absolutePath
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The authority has to match the app's declared FileProvider, or getUriForFile throws.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "$packageName.provider", image))
            // Request code 187 marks the camera; onActivityResult compresses the photo at
            // cameraImagePath for it.
            startActivityForResult(intent, 187)
        } else if (documentSelected == 2) {
            val intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/png", "image/jpg", "image/jpeg"))
            startActivityForResult(Intent.createChooser(intent, getString(R.string.select)), 186)
        } else {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            intent.putExtra(
                Intent.EXTRA_MIME_TYPES, arrayOf(
                    "application/msword",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "application/vnd.ms-excel",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                    "application/pdf"
                )
            )
            startActivityForResult(Intent.createChooser(intent, getString(R.string.select)), 188)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick uploads nothing.
        if (resultCode != RESULT_OK) return
        val path = when (requestCode) {
            // Gallery and document picks resolve their content URI to a file path, guided by
            // documentSelected.
            186, 188 -> ImageFileUtils.getFilePath(documentSelected, this, data?.data)
            187 -> AppUtils.Helper.compressImage(this, Uri.parse(cameraImagePath))
            else -> return
        }
        // A path that cannot be resolved, or that points to no file, ends with a toast.
        if (path == null || !File(path).exists()) {
            showToast(R.string.file_error)
            return
        }
        uploadAttachment(File(path))
    }

    /** Shows the file among the previews and uploads it; it becomes the patient's document. */
    private fun uploadAttachment(file: File) {
        // When the preview adapter refuses the file, nothing uploads.
        if (!attachmentPreviewAdapter.add(file)) return
        // Set before the upload starts, so the observers do not drop its first result.
        uploadingFile = file
        progressListener = AttachmentProgressListener(attachmentPreviewAdapter, file)
        // A fresh transfer utility is handed over for each upload.
        chatAttachmentViewModel.initTransferUtil(AppUtils.Helper.createTransferUtility(this))
        chatAttachmentViewModel.MULTIPLEUPLOAD = false
        chatAttachmentViewModel.uploadWithTransferUtility(file.absolutePath)
    }

    override fun onAttachmentClicked(position: Int?, view: View, qBAttachment: QBAttachment) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(qBAttachment.url))
        // When no app can open the URL, nothing happens, instead of startActivity throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) startActivity(intent)
    }

    override fun onMessageLongClicked(position: Int?, view: View, qBChatMessage: QBChatMessage) {
        MessageInfoActivity.start(this, qBChatMessage)
    }

    /** Tells the doctor the patient is typing, and that they stopped once no key came for a while. */
    inner class TextInputWatcher : TextWatcher {
        /**
         * Set once a typing notice is sent; while it is true, further keys send no new notice.
         */
        var isTyping = false
        private var timer: Timer? = null

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Clearing the field, as after sending, sends no notice and schedules no stop.
            if (s.isEmpty()) return
            if (!isTyping) {
                try {
                    qbChatDialog.sendIsTypingNotification()
                    isTyping = true
                } catch (e: SmackException.NotConnectedException) {
                    // isTyping stays false, so the next key tries the notice again.
                    e.printStackTrace()
                }
            }
            // Each key restarts the countdown: keys at 0 and 1,000 ms run StopTypingTask at about
            // 4,000 ms.
            timer?.cancel()
            // Timer(true) runs StopTypingTask on a daemon background thread, not on the main
            // thread.
            timer = Timer(true).also { it.schedule(StopTypingTask(this@ChatActivity, this), TYPING_STOP_DELAY) }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    companion object {
        private const val EXTRA_DIALOG = "qbChatDialog"
        private const val EXTRA_PATIENT_ID = "patientId"
        /**
         * Used both as the request limit and as the short-page test in loadChatHistory.
         */
        private const val HISTORY_PAGE_SIZE = 50
        private const val TYPING_STOP_DELAY = 3000L

        /** True while a chat screen exists, so that no second one is opened. */
        @JvmStatic
        var isActivityOpen = false

        /**
         * Packs the two extras that onCreate reads; the dialog travels as a Serializable.
         */
        @JvmStatic
        fun startForResult(activity: Activity, requestCode: Int, dialog: QBChatDialog, patientId: String) {
            val intent = Intent(activity, ChatActivity::class.java)
            intent.putExtra(EXTRA_DIALOG, dialog)
            intent.putExtra(EXTRA_PATIENT_ID, patientId)
            activity.startActivityForResult(intent, requestCode)
        }

        /** The picker's camera option. */
        @JvmStatic
        fun onDialogFirstButtonClick(dialog: Dialog, activity: ChatActivity, view: View) = activity.pickFile(dialog, 1)

        /** The picker's gallery option. */
        @JvmStatic
        fun onDialogOptionClicked(dialog: Dialog, activity: ChatActivity, view: View) = activity.pickFile(dialog, 2)

        /** The picker's document option. */
        @JvmStatic
        fun onDialogSecondButtonClick(dialog: Dialog, activity: ChatActivity, view: View) = activity.pickFile(dialog, 3)

        @JvmStatic
        fun onDialogCloseClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }
    }
}
