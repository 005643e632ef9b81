/*
 * Backs a photo screen: it sends document create, update and tag-list requests through the
 * repository, uploads local files to S3 through an injected TransferUtility, and publishes each
 * outcome as LiveData. Each request method awaits its repository call, then switches to the main
 * dispatcher to set its LiveData. A success carries the data, and a 401 error carries a logout
 * result followed by logoutUser. Other errors carry a message, and any other Result becomes
 * unknown_error. Uploads need initTransferUtil first. The transfer listener reports progress and
 * completion to uploadResult, and in MULTIPLEUPLOAD mode it gathers keys in s3PathList until
 * fileCount is reached.
 */
package com.sydatra.ui.photoexpandtagview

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
import com.sydatra.data.remote.PhotoExpandedViewRepository
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.service.DeleteTokenService
import com.sydatra.ui.base.BaseViewModel
import com.sydatra.ui.familymember.UploadResult
import app.ui.QuickbloxSession
import io.realm.Realm
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoExpandedViewModel @Inject
constructor(private val photoExpandedViewRepository: PhotoExpandedViewRepository) : BaseViewModel() {


    private val _dashboardUserLogoutApi = MutableLiveData<PhotoExpandedViewResult>()
    val dashboardUserLogoutApiResult: LiveData<PhotoExpandedViewResult> = _dashboardUserLogoutApi

    private val _createDocumentViewResult = MutableLiveData<PhotoExpandedViewResult>()
    val createDocumentViewResult: LiveData<PhotoExpandedViewResult> = _createDocumentViewResult

    private val _updateDocumentViewResult = MutableLiveData<PhotoExpandedViewResult>()
    val updateDocumentViewResult: LiveData<PhotoExpandedViewResult> = _updateDocumentViewResult

    private val _getTagsResult = MutableLiveData<PhotoExpandedViewResult>()
    val getTagsResult: LiveData<PhotoExpandedViewResult> = _getTagsResult

    private val _uploadResult = MutableLiveData<UploadResult>()
    val uploadResult: LiveData<UploadResult> = _uploadResult

    // Stays null until initTransferUtil is called. While it is null, uploadWithTransferUtility
    // starts nothing and posts no result for an existing file.
    var transferUtility: TransferUtility? = null
    // Keys of uploads completed in MULTIPLEUPLOAD mode, in completion order. This class only adds
    // to the list and never clears it.
    var s3PathList: ArrayList<String> = arrayListOf()
    // When false, each completed upload posts its own key. When true, keys are gathered and posted
    // together once fileCount of them exist.
    var MULTIPLEUPLOAD = false
    // The number of completed keys to wait for in MULTIPLEUPLOAD mode. With fileCount 3, the
    // combined result is posted on the third completion and holds all three keys.
    var fileCount: Int = 0
    // The last time value used in an object key; each new key takes a later value.
    private var lastKeyTime = 0L

    // If the clock reads 5000 on two calls in a row, they return 5000 and then 5001. If the clock
    // later reads 4990, the result is still 5002, so keys never repeat within this instance.
    private fun nextKeyTime(): Long {
        lastKeyTime = maxOf(Date().time, lastKeyTime + 1)
        return lastKeyTime
    }
    // Resets the stored user, status and token, starts DeleteTokenService, clears QuickbloxSession
    // and ends the chat session if one is active, all inside the launched block.
    private fun logoutUser() {
        launch {
            App.instance.startService(Intent(App.instance, DeleteTokenService::class.java))
            prefUtils.saveUser(User())
            prefUtils.saveStatus(0)
            prefUtils.saveToken("")
            QuickbloxSession.clearAll()
            // The chat logout is made on the main thread.
            withContext(Dispatchers.Main) {
                if (QBChatService.getInstance().isLoggedIn) {
                    QBChatService.getInstance().logout()
                }
            }
        }

        // The Realm wipe sits outside the launched block, so it runs directly on the calling
        // thread. Every caller here calls it inside withContext(Dispatchers.Main), so it deletes
        // every Realm object before the launched block's logout steps have necessarily finished.
        realm = Realm.getDefaultInstance()
        realm?.executeTransaction { it.deleteAll() }
    }

    fun createDocumentCall(
        description: String,
        patient: String,
        tag: String,
        url: String
    ) {
        launch {
            // with only scopes the repository. The value is the Result returned by
            // createDocumentsApi.
            val createDocumentViewResult = with(photoExpandedViewRepository) {
                createDocumentsApi(
                    description,
                    patient,
                    tag,
                    url
                )
            }
            // LiveData.value may only be set on the main thread, so the result mapping runs under
            // Dispatchers.Main.
            withContext(Dispatchers.Main) {
                when (createDocumentViewResult) {
                    is Result.Success ->
                        _createDocumentViewResult.value = PhotoExpandedViewResult(
                            createdDocumentData = createDocumentViewResult.data
                        )
                    is Result.Error -> {
                        // A 401 status is treated as an expired session. Any other status keeps
                        // the error's resId and server message.
                        when (createDocumentViewResult.statusCode) {
                            401 -> {
                                val msg = App.getStringRes(R.string.error_unauthorized_session)
                                // The expired-session result is posted before logoutUser, so
                                // observers get logout = true before the local data is
                                // cleared.
                                _createDocumentViewResult.value = PhotoExpandedViewResult(
                                    errorCode = createDocumentViewResult.resId,
                                    error = msg,
                                    logout = true
                                )
                                logoutUser()
                            }
                            else -> _createDocumentViewResult.value = PhotoExpandedViewResult(
                                errorCode = createDocumentViewResult.resId,
                                error = createDocumentViewResult.msg
                            )
                        }
                    }
                    else -> _createDocumentViewResult.value =
                        PhotoExpandedViewResult(errorCode = R.string.unknown_error)
                }
            }
        }
    }

    fun getTagsCall() {
        launch {
            val getTagsViewResult = with(photoExpandedViewRepository) {
                getTagsApi()
            }
            withContext(Dispatchers.Main) {
                // The mapping matches createDocumentCall, with one difference: tag errors carry
                // only a message and never an errorCode.
                when (getTagsViewResult) {
                    is Result.Success ->
                        _getTagsResult.value = PhotoExpandedViewResult(
                            tagsData = getTagsViewResult.data
                        )
                    is Result.Error -> {
                        when (getTagsViewResult.statusCode) {
                            401 -> {
                                val msg = App.getStringRes(R.string.error_unauthorized_session)
                                _getTagsResult.value = PhotoExpandedViewResult(
                                    error = msg,
                                    logout = true
                                )
                                logoutUser()
                            }
                            else -> _getTagsResult.value = PhotoExpandedViewResult(
                                error = getTagsViewResult.msg
                            )
                        }
                    }
                    else -> _getTagsResult.value =
                        PhotoExpandedViewResult(errorCode = R.string.unknown_error)
                }
            }
        }
    }

    fun initTransferUtil(cTransferUtility: TransferUtility) {
        transferUtility = cTransferUtility
    }

    override fun onCleared() {
        // Cancels UPLOAD-type transfers through the held utility before the ViewModel goes away.
        // If initTransferUtil was never called, the safe call does nothing.
        transferUtility?.cancelAllWithType(TransferType.UPLOAD)
        super.onCleared()
    }

    fun updateDocumentCall(
        description: String,
        documentId: String,
        tag: String
    ) {
        launch {
            val updateDocumentViewResult = with(photoExpandedViewRepository) {
                updateDocumentsApi(
                tag,
                    description,
                documentId
                )
            }
            withContext(Dispatchers.Main) {
                // The same mapping as createDocumentCall. Success fills updateDocumentData, a 401
                // error posts logout then clears local data, and other errors keep resId and
                // message.
                when (updateDocumentViewResult) {
                    is Result.Success ->
                        _updateDocumentViewResult.value = PhotoExpandedViewResult(
                            updateDocumentData = updateDocumentViewResult.data
                        )
                    is Result.Error -> {
                        when (updateDocumentViewResult.statusCode) {
                            401 -> {
                                val msg = App.getStringRes(R.string.error_unauthorized_session)
                                _updateDocumentViewResult.value = PhotoExpandedViewResult(
                                    errorCode = updateDocumentViewResult.resId,
                                    error = msg,
                                    logout = true
                                )
                                logoutUser()
                            }
                            else -> _updateDocumentViewResult.value = PhotoExpandedViewResult(
                                errorCode = updateDocumentViewResult.resId,
                                error = updateDocumentViewResult.msg
                            )
                        }
                    }
                    else -> _updateDocumentViewResult.value =
                        PhotoExpandedViewResult(errorCode = R.string.unknown_error)
                }
            }
        }
    }


    // Starts one S3 upload of a local file and reports it only through uploadResult, never by a
    // return value or a thrown exception. Call it once per file, after setting MULTIPLEUPLOAD and
    // fileCount when several files go together.
    fun uploadWithTransferUtility(filePath: String) {
        try {
            val file = File(filePath)
            if (file.exists()) {
                // The object key is the current time in milliseconds plus the file's extension, so
                // "scan.jpg" becomes "public/<millis>.jpg". An upload started in the same
                // millisecond as the previous one takes the next millisecond value instead.
                val uploadPath = "public/${nextKeyTime()}.${file.extension}"
                // The result is null when transferUtility is unset. The safe call below then skips
                // the listener.
                val uploadObserver =
                    transferUtility?.upload(uploadPath, file)

                uploadObserver?.setTransferListener(object : TransferListener {
                    override fun onProgressChanged(
                        id: Int,
                        bytesCurrent: Long,
                        bytesTotal: Long
                    ) {
                        // The percentage is computed in float and then truncated. For example, 512
                        // of 2048 bytes gives 25.0, which becomes 25.
                        val progress = (bytesCurrent.toFloat() / bytesTotal * 100).toInt()
                        _uploadResult.value = UploadResult(progress, null, null, null, null)
                    }

                    override fun onStateChanged(id: Int, state: TransferState) {
                        // Only COMPLETED is acted on. Every other state, including failures
                        // reported here, leaves uploadResult unchanged.
                        when (state) {
                            TransferState.COMPLETED -> {
                                // In single mode, the result carries progress 100 and this
                                // upload's key as the lone path.
                                if (!MULTIPLEUPLOAD) {
                                    _uploadResult.value =
                                        UploadResult(100, uploadPath, null, null, null)
                                } else {
                                    s3PathList.add(uploadPath)
                                    // The check is for exact equality, so the combined result is
                                    // posted once, when the list size first reaches fileCount.
                                    // Later completions that push the size past it post nothing.
                                    if (s3PathList.size == fileCount) {
                                        _uploadResult.value =
                                            UploadResult(100, null, s3PathList, null, null)
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    }

                    // Every transfer error maps to unknown_error. The exception itself is not
                    // passed on.
                    override fun onError(id: Int, ex: Exception) {
                        _uploadResult.value =
                            UploadResult(errorCode = R.string.unknown_error)
                    }

                })
            } else {
                // A path that does not exist gets file_error, and no transfer is started.
                _uploadResult.value =
                    UploadResult(errorCode = R.string.file_error)
            }
        } catch (ex: Exception) {
            // An exception while starting the upload is logged and reported as unknown_error
            // instead of being rethrown to the caller.
            ex.printStackTrace()
            _uploadResult.value = UploadResult(errorCode = R.string.unknown_error)
        }
    }
}
