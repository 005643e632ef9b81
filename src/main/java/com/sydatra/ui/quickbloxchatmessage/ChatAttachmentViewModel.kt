/*
 * Uploads local files to S3 through an injected TransferUtility, registers an uploaded key as a
 * patient document through the repository, and ends the session when the server answers 401.
 * Upload progress and final S3 keys go to uploadResult, document outcomes to
 * createDocumentViewResult, and the logout signal to photoAttachment. initTransferUtil must run
 * before uploadWithTransferUtility, or the null-safe upload call is skipped and nothing is posted.
 * For a batch, callers set MULTIPLEUPLOAD and fileCount before starting the uploads.
 */
package com.sydatra.ui.quickbloxchatmessage

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.quickblox.chat.QBChatService
import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.ChatAttachmentViewRepository
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.service.DeleteTokenService
import com.sydatra.ui.base.BaseViewModel
import com.sydatra.ui.familymember.UploadResult
import app.ui.QuickbloxSession
import com.sydatra.ui.chief_complaint.RealmTransactionRunner
import io.realm.Realm
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatAttachmentViewModel @Inject constructor(private val chatAttachmentViewRepository: ChatAttachmentViewRepository) :
    BaseViewModel() {

    /**
     * When true, completed keys are gathered in s3PathList and posted once as a list; when false,
     * each completion is posted on its own.
     */
    var MULTIPLEUPLOAD = false
    /**
     * Compared against s3PathList.size, so it must hold the batch size before the first upload
     * completes.
     */
    var fileCount = 0

    private val _dashboardUserLogoutApi = MutableLiveData<ChatAttachmentViewResult>()
    val dashboardUserLogoutApiResult: LiveData<ChatAttachmentViewResult> = _dashboardUserLogoutApi

    internal val _photoAttachment = MutableLiveData<ChatAttachmentViewResult>()
    val photoAttachment: LiveData<ChatAttachmentViewResult> = _photoAttachment

    /**
     * Null until initTransferUtil; until then, uploads and the cancellation in onCleared do
     * nothing.
     */
    var transferUtility: TransferUtility? = null

    /**
     * Clears the stored user, status and token and the Quickblox session, leaves chat if logged
     * in, then posts logout = true for the screen to act on.
     */
    internal fun logoutUser() {
        launch {
            val application = App.instance
            application.startService(Intent(application, DeleteTokenService::class.java))
            prefUtils.saveUser(User())
            prefUtils.saveStatus(0)
            prefUtils.saveToken("")
            QuickbloxSession.clearAll()
            // LiveData.value may only be set on the main thread, so the chat logout and the post
            // are moved there.
            withContext(Dispatchers.Main) {
                if (QBChatService.getInstance().isLoggedIn) {
                    QBChatService.getInstance().logout()
                }
                _photoAttachment.value =
                    ChatAttachmentViewResult(logout = true)
            }
        }
        // Runs at once on the calling thread, so there is no fixed order between this wipe and the
        // work inside the coroutine above.
        realm = Realm.getDefaultInstance()
        realm?.executeTransaction(RealmTransactionRunner(4))
    }

    companion object {
        /** The logout's transaction (RealmTransactionRunner 4): everything the app keeps in Realm goes. */
        @JvmStatic
        fun clearRealm(realm: Realm) = realm.deleteAll()
    }


    internal val _createDocumentViewResult = MutableLiveData<ChatAttachmentViewResult>()
    val createDocumentViewResult: LiveData<ChatAttachmentViewResult> = _createDocumentViewResult
    /**
     * url carries the S3 key. A 401 posts the unauthorized-session message with logout = true and
     * then calls logoutUser; other errors post the server message; any other result posts
     * unknown_error.
     */
    fun createDocumentCall(description: String?, patient: String,tag: String?, url:String) {

        launch {
            val result = chatAttachmentViewRepository.createDocumentsApi(
                description, patient,tag, url
            )
            withContext(Dispatchers.Main) {

                when (result) {
                    is Result.Success -> {
                        _createDocumentViewResult.value =
                            ChatAttachmentViewResult(createdDocumentData = result.data)
                    }

                    is Result.Error -> {
                        if (result.statusCode != null && result.statusCode == 401) {
                            val message = App.instance.getString(R.string.error_unauthorized_session)
                            _createDocumentViewResult.value =
                                ChatAttachmentViewResult(
                                    errorCode = result.resId, error = message,
                                    logout = true
                                )
                            logoutUser()
                        } else {
                            val message = result.msg
                            _createDocumentViewResult.value =
                                ChatAttachmentViewResult(errorCode = result.resId, error = message)
                        }
                    }

                    else -> {

                        _createDocumentViewResult.value =
                            ChatAttachmentViewResult(errorCode = R.string.unknown_error)

                    }
                }
            }
        }
    }

    fun initTransferUtil(cTransferUtility: TransferUtility) {
        transferUtility = cTransferUtility
    }

    /**
     * Stops every upload the utility still holds once this ViewModel is discarded.
     */
    override fun onCleared() {
        transferUtility?.cancelAllWithType(TransferType.UPLOAD)
        super.onCleared()
    }

    private val _uploadResult = MutableLiveData<UploadResult>()
    val uploadResult: LiveData<UploadResult> = _uploadResult

    /**
     * The same list instance is posted as uploadedFileList once fileCount keys are in it.
     */
    var s3PathList: ArrayList<String> = ArrayList()
    /**
     * The key is built from the current time in milliseconds and the file extension: millis 1234
     * and scan.pdf give public/1234.pdf. A missing file posts file_error, and an exception during
     * setup posts unknown_error.
     */
    fun uploadWithTransferUtility(filePath: String) {
        try {
            val file = File(filePath)
            if (file.exists()) {
                val path = "public/" + Date().time + "." + file.extension

                val uploadObserver = transferUtility?.upload(
                    path,
                    file
                )
                uploadObserver?.setTransferListener(object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState) {
                        // Only COMPLETED is acted on; every other state change is ignored here.
                        if (TransferState.COMPLETED == state) {
                            if (!MULTIPLEUPLOAD) {
                                _uploadResult.value = UploadResult(
                                    uploadProgress = 100,
                                    uploadedFile = path
                                )
                            } else {
                                s3PathList.add(path)
                                // Example with fileCount 3: the first two completions only add
                                // their keys and return, and the third brings the size to 3 and
                                // posts all three.
                                if (s3PathList.size == fileCount) {
                                    _uploadResult.value = UploadResult(
                                        uploadProgress = 100,
                                        uploadedFileList = s3PathList
                                    )
                                } else return
                            }
                        }
                    }

                    override fun onProgressChanged(
                        id: Int,
                        bytesCurrent: Long,
                        bytesTotal: Long
                    ) {
                        // Float division keeps the fraction before scaling: 512 of 2048 bytes
                        // gives 25.
                        val percentDone = (bytesCurrent.toFloat() / bytesTotal.toFloat() * 100).toInt()
                        _uploadResult.value = UploadResult(
                            uploadProgress = percentDone
                        )
                    }

                    // The exception itself is dropped, so observers see only unknown_error.
                    override fun onError(id: Int, ex: Exception) {
                        _uploadResult.value = UploadResult(
                            errorCode = R.string.unknown_error
                        )
                    }
                })
            } else {
                _uploadResult.value = UploadResult(
                    errorCode = R.string.file_error
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
            _uploadResult.value = UploadResult(
                errorCode = R.string.unknown_error
            )
        }
    }
}
