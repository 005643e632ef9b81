/*
 * Handles logout, document creation and S3 file uploads for the call screen, and reports each
 * outcome through LiveData. Document creation calls the repository inside a coroutine, then posts
 * a CallViewResult on the main thread. A 401 from that call posts a session error and then runs
 * logoutUser, which clears stored session state, signs out of chat, posts logout = true on
 * photoAttachment and wipes the default Realm. initTransferUtil must run before any upload. In
 * multiple-upload mode, callers set MULTIPLEUPLOAD and fileCount first, and the key list is posted
 * once enough uploads complete.
 */
package com.sydatra.ui.quickbloxcall

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.quickblox.chat.QBChatService
import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.CallViewRepository
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.service.DeleteTokenService
import com.sydatra.ui.base.BaseViewModel
import com.sydatra.ui.familymember.UploadResult
import io.realm.Realm
import app.ui.QuickbloxSession
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallViewModel @Inject constructor(
    private val callViewRepository: CallViewRepository
) : BaseViewModel() {

    private val _dashboardUserLogoutApi = MutableLiveData<CallViewResult>()
    val dashboardUserLogoutApiResult: LiveData<CallViewResult> = _dashboardUserLogoutApi
    /**
     * Only logoutUser writes to this, and it always posts logout = true.
     */
    private val _photoAttachment = MediatorLiveData<CallViewResult>()
    val photoAttachment: LiveData<CallViewResult> = _photoAttachment

    private val _createDocumentViewResult = MutableLiveData<CallViewResult>()
    val createDocumentViewResult: LiveData<CallViewResult> = _createDocumentViewResult
    /**
     * Number of completions expected in multiple-upload mode; the combined list is posted when
     * s3PathList reaches exactly this size.
     */
    var fileCount: Int = 0

    private val _uploadResult = MutableLiveData<UploadResult>()
    val uploadResult: LiveData<UploadResult> = _uploadResult
    /**
     * When true, each completed key is collected into s3PathList instead of being posted on its
     * own.
     */
    var MULTIPLEUPLOAD: Boolean = false
    /**
     * Holds the keys of completed uploads in the order they complete, which may differ from the
     * order they were requested.
     */
    var s3PathList = ArrayList<String>()

    /**
     * Stays null until initTransferUtil runs; while it is null, upload calls create no transfer
     * and post nothing.
     */
    var transferUtility: TransferUtility? = null

    /**
     * Starts DeleteTokenService, replaces the saved user with an empty User and the token with an
     * empty string, and clears QuickbloxSession before signing out of chat.
     */
    fun logoutUser() {
        launch {
            App.instance.startService(Intent(App.instance, DeleteTokenService::class.java))
            prefUtils.saveUser(User())
            prefUtils.saveToken("")
            QuickbloxSession.clearAll()
            // Chat sign-out and the logout notification run on the main thread
            withContext(Dispatchers.Main) {
                if (QBChatService.getInstance().isLoggedIn) {
                    QBChatService.getInstance().logout()
                }
                _photoAttachment.setValue(CallViewResult(logout = true))
            }
        }

        // This sits outside the launch block, and deletes every object in the default Realm in one
        // transaction.
        realm = Realm.getDefaultInstance()
        realm?.executeTransaction { it.deleteAll() }
    }

    fun createDocumentCall(description: String?, patient: String, tag: String?, url: String) {
        launch {
            val dataCreateDocument = callViewRepository.createDocumentsApi(description, patient, tag, url)
            withContext(Dispatchers.Main) {
                when (dataCreateDocument) {
                    is Result.Success -> {
                        _createDocumentViewResult.setValue(CallViewResult(createdDocumentData = dataCreateDocument.data))
                    }
                    is Result.Error -> {
                        // A 401 is treated as an expired session: it posts the localized
                        // unauthorized message with logout = true and then runs logoutUser.
                        if (dataCreateDocument.statusCode != null && dataCreateDocument.statusCode == 401) {
                            val msg = App.instance.getString(R.string.error_unauthorized_session)
                            _createDocumentViewResult.setValue(CallViewResult(errorCode = dataCreateDocument.resId, error = msg, logout = true))
                            logoutUser()
                        } else {
                            _createDocumentViewResult.setValue(CallViewResult(errorCode = dataCreateDocument.resId, error = dataCreateDocument.msg))
                        }
                    }
                    else -> {
                        // Any Result other than Success or Error is posted with the generic
                        // unknown_error resource and no message.
                        _createDocumentViewResult.setValue(CallViewResult(errorCode = R.string.unknown_error))
                    }
                }
            }
        }
    }

    /**
     * Must be called before uploadWithTransferUtility; the utility is kept until it is replaced.
     */
    fun initTransferUtil(cTransferUtility: TransferUtility) {
        transferUtility = cTransferUtility
    }

    override fun onCleared() {
        // Cancels all UPLOAD transfers on the held utility when the ViewModel is discarded.
        transferUtility?.cancelAllWithType(TransferType.UPLOAD)
        super.onCleared()
    }

    fun uploadWithTransferUtility(filePath: String) {
        try {
            val file = File(filePath)
            if (file.exists()) {
                // The key is built from epoch millis and the file extension, so a .jpg at
                // 1234567890123 ms becomes "public/1234567890123.jpg".
                val randomPath = "public/${Date().time}.${file.extension}"
                val transferObserver = transferUtility?.upload(
                    randomPath, file
                )
                transferObserver?.setTransferListener(
                    object : TransferListener {

                        override fun onStateChanged(id: Int, state: TransferState) {
                            if (TransferState.COMPLETED == state) {
                                // In single mode, only this file's key is posted, at 100 percent.
                                if (!MULTIPLEUPLOAD)
                                    _uploadResult.setValue(
                                        UploadResult(
                                            uploadProgress = 100,
                                            uploadedFile = randomPath,
                                            uploadedFileList = null
                                        )
                                    )
                                else {
                                    s3PathList.add(randomPath)
                                    // For example, with fileCount 3 the first two completions only
                                    // add keys to the list, and the third posts all three.
                                    if (s3PathList.size == fileCount) {
                                        _uploadResult.setValue(
                                            UploadResult(
                                                uploadProgress = 100,
                                                uploadedFile = null,
                                                uploadedFileList = s3PathList
                                            )
                                        )
                                    }
                                }
                            }
                        }

                        override fun onProgressChanged(
                            id: Int,
                            bytesCurrent: Long,
                            bytesTotal: Long
                        ) {
                            // The percentage is truncated from the byte counts, so 512 of 2048
                            // bytes gives 25.
                            val progressPercentage: Int =
                                (bytesCurrent.toFloat() / bytesTotal * 100).toInt()
                            _uploadResult.setValue(
                                UploadResult(
                                    uploadProgress = progressPercentage,
                                    uploadedFile = null, uploadedFileList = null
                                )
                            )
                        }

                        // The exception is dropped; only the generic error resource is posted.
                        override fun onError(id: Int, ex: Exception) {
                            _uploadResult.setValue(
                                UploadResult(errorCode = R.string.unknown_error)
                            )
                        }

                    })
            } else {
                // A missing file is reported as file_error without contacting S3.
                _uploadResult.setValue(UploadResult(errorCode = R.string.file_error))
            }
        } catch (e: Exception) {
            // Any exception while setting up the upload is posted as unknown_error.
            e.printStackTrace()
            _uploadResult.setValue(UploadResult(errorCode = R.string.unknown_error))
        }
    }

}
