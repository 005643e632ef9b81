/*
 * Connects a family-member screen to the add, edit, delete and list calls of
 * FamilyMemberDetailsRepository, and to S3 image uploads. Each repository call runs inside a
 * coroutine started by launch. The result is switched to the main thread, turned into a
 * FamilyMemberDetailsResult and posted to one of three LiveData streams. A 401 status posts an
 * unauthorized result and then calls logoutUser. Uploads need initTransferUtil before
 * uploadWithTransferUtility. Batch uploads also depend on MULTIPLEUPLOAD, fileCount and s3PathList
 * being set beforehand.
 */
package com.sydatra.ui.familymember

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
import com.sydatra.data.remote.FamilyMemberDetailsRepository
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.service.DeleteTokenService
import com.sydatra.ui.base.BaseViewModel
import app.ui.QuickbloxSession
import io.realm.Realm
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FamilyMemberDetailsViewModel @Inject constructor(private val dashboardRepository: FamilyMemberDetailsRepository) : BaseViewModel() {

    /**
     * Written only by familyMemberDataChanged, and holds at most one field error at a time.
     */
    private val _familyMemberDetailsForm = MutableLiveData<FamilyMemberDetailsFormState>()
    private val familyMemberDetailsFormState: LiveData<FamilyMemberDetailsFormState> = _familyMemberDetailsForm
    /**
     * Shared by addFamilyMemberCall, which fills success, and getFamilyMembersListCall, which
     * fills familyMemberList, so observers must check which field is set.
     */
    private val _familyMembersResult = MutableLiveData<FamilyMemberDetailsResult>()
    private val familyMembersResult: LiveData<FamilyMemberDetailsResult> = _familyMembersResult
    /**
     * Written only by updateFamilyMembersCall.
     */
    private val _familyMembersEditResult = MutableLiveData<FamilyMemberDetailsResult>()
    private val familyMembersEditResult: LiveData<FamilyMemberDetailsResult> = _familyMembersEditResult
    /**
     * Written only by deleteFamilyMembersCall, whose success value goes into successStr rather
     * than success.
     */
    private val _familyMembersDeleteResult = MutableLiveData<FamilyMemberDetailsResult>()
    private val familyMembersDeleteResult: LiveData<FamilyMemberDetailsResult> = _familyMembersDeleteResult

    // Ends the session: drops the push token, resets stored user data, leaves chat and wipes the Realm db
    fun logoutUser() {
        // This coroutine runs apart from the caller, so the Realm wipe below does not wait for the
        // token service, preference reset or chat logout to finish.
        launch {
            App.instance.startService(Intent(App.instance, DeleteTokenService::class.java))
            // Stored user data is reset by saving an empty User, and the status and token are
            // cleared.
            prefUtils.saveUser(User())
            prefUtils.saveStatus(0)
            prefUtils.saveToken("")
            QuickbloxSession.clearAll()
            // Chat calls are switched to the main thread. Logout is attempted only if the chat
            // service reports a logged-in session.
            withContext(Dispatchers.Main) {
                if (QBChatService.getInstance().isLoggedIn) {
                    QBChatService.getInstance().logout()
                }
            }
        }
        // Opens the default Realm into the inherited realm field and removes every stored object
        // in a single transaction.
        realm = Realm.getDefaultInstance()
        realm?.apply { executeTransaction { it.deleteAll() } }
    }

    fun deleteFamilyMembersCall(id: String) {
        launch {
            val result = dashboardRepository.familyMemberDeleteCall(id)
            withContext(Dispatchers.Main) {
                // Success posts the data. An Error with status 401 posts the unauthorized message
                // and logs out. Any other Error, including one whose statusCode is null, posts its
                // own resId and msg. Any other Result type posts unknown_error.
                when (result) {
                    is Result.Success -> _familyMembersDeleteResult.value = FamilyMemberDetailsResult(successStr = result.data)
                    is Result.Error -> if (result.statusCode != null && result.statusCode == 401) {
                        _familyMembersDeleteResult.value = FamilyMemberDetailsResult(
                            error = result.resId
                            , errorStr = App.getStringRes(R.string.error_unauthorized_session)
                            , isUnAuthorised = true)
                        // The unauthorized result is set before logout starts, so an active
                        // observer sees isUnAuthorised before local data is cleared.
                        logoutUser()
                    } else _familyMembersDeleteResult.value = FamilyMemberDetailsResult(error = result.resId, errorStr = result.msg)
                    else -> _familyMembersDeleteResult.value = FamilyMemberDetailsResult(error = R.string.unknown_error)
                }
            }
        }
    }

    /**
     * Fields are checked in the order first name, last name, date of birth, and only the first
     * empty one is reported; gender is never checked. Example: ("Ann", "", "M", "") sets only
     * lastNameError and returns false. Only the all-filled case sets isDataValid and returns true.
     */
    fun familyMemberDataChanged(firstName: String, lastName: String, gender: String, dateOfBirth: String): Boolean {
        if (firstName.isEmpty()) _familyMemberDetailsForm.value = FamilyMemberDetailsFormState(firstNameError = R.string.no_firstname)
        else if (lastName.isEmpty()) _familyMemberDetailsForm.value = FamilyMemberDetailsFormState(lastNameError = R.string.no_lastname)
        else if (dateOfBirth.isEmpty()) _familyMemberDetailsForm.value = FamilyMemberDetailsFormState(dateOfBirthError = R.string.error_member_dob)
        else {
            _familyMemberDetailsForm.value = FamilyMemberDetailsFormState(isDataValid = true)
            return true
        }
        return false
    }

    fun getFamilyMemberDetailsFormState(): LiveData<FamilyMemberDetailsFormState> {
        return familyMemberDetailsFormState
    }

    /**
     * Maps the result in the same way as the delete call, but posts to the stream it shares with
     * the list call.
     */
    fun addFamilyMemberCall(firstName: String, lastName: String, gender: Int
                             , dateOfBirth: String, relationship: Int, profilePic: String) {

        launch {
            val result = dashboardRepository.familyMemberAddDetailsCall(firstName, lastName, gender, dateOfBirth, relationship, profilePic)
            withContext(Dispatchers.Main) {
                when (result) {
                    is Result.Success -> _familyMembersResult.value = FamilyMemberDetailsResult(success = result.data)
                    is Result.Error -> if (result.statusCode != null && result.statusCode == 401) {
                        _familyMembersResult.value = FamilyMemberDetailsResult(
                            error = result.resId
                            , errorStr = App.getStringRes(R.string.error_unauthorized_session)
                            , isUnAuthorised = true)
                        logoutUser()
                    } else _familyMembersResult.value = FamilyMemberDetailsResult(error = result.resId, errorStr = result.msg)
                    else -> _familyMembersResult.value = FamilyMemberDetailsResult(error = R.string.unknown_error)
                }
            }
        }
    }


    fun getFamilyMembersDeleteResult(): LiveData<FamilyMemberDetailsResult> {
        return familyMembersDeleteResult
    }

    fun getFamilyMembersEditResult(): LiveData<FamilyMemberDetailsResult> {
        return familyMembersEditResult
    }

    /**
     * A successful load posts the list in familyMemberList, on the same stream that add results
     * use.
     */
    fun getFamilyMembersListCall() {
        launch {
            val result = dashboardRepository.loadFamilyMembers()
            withContext(Dispatchers.Main) {
                when (result) {
                    is Result.Success -> _familyMembersResult.value = FamilyMemberDetailsResult(familyMemberList = result.data)
                    is Result.Error -> if (result.statusCode != null && result.statusCode == 401) {
                        _familyMembersResult.value = FamilyMemberDetailsResult(error = result.resId, errorStr = App
                            .getStringRes(R.string.error_unauthorized_session), isUnAuthorised = true)
                        logoutUser()
                    } else {
                        _familyMembersResult.value = FamilyMemberDetailsResult(error = result.resId, errorStr = result.msg)
                    }
                    else -> _familyMembersResult.value = FamilyMemberDetailsResult(error = R.string.unknown_error)
                }
            }
        }
    }

    fun getFamilyMembersResult(): LiveData<FamilyMemberDetailsResult> {
        return familyMembersResult
    }


    /**
     * Carries upload progress, the finished key or key list, or an errorCode.
     */
    private val _uploadResult = MutableLiveData<UploadResult>()
    val uploadResult: LiveData<UploadResult> = _uploadResult

    /**
     * Stays null until initTransferUtil runs. While it is null, upload returns null, no listener
     * is attached and no result is ever posted.
     */
    var transferUtility: TransferUtility? = null
    /**
     * Keys of completed uploads in batch mode. This class only appends to it, so keys from earlier
     * batches remain.
     */
    var s3PathList = ArrayList<String>()
    /**
     * Expected batch size. The batch result is posted when s3PathList reaches exactly this size;
     * for example, with fileCount 3 the third COMPLETED state posts all three keys.
     */
    var fileCount = 0

    fun initTransferUtil(cTransferUtility: TransferUtility){
        transferUtility = cTransferUtility
    }

    /**
     * Cancels unfinished uploads when the ViewModel is destroyed, so their listeners stop writing
     * to its LiveData.
     */
    override fun onCleared() {
        transferUtility?.cancelAllWithType(TransferType.UPLOAD)
        super.onCleared()
    }

    /**
     * When false, each finished upload posts its own key. When true, keys are collected until
     * fileCount is reached.
     */
    var MULTIPLEUPLOAD = false
    /**
     * Maps the result in the same way as the other calls, but posts to the edit-only stream.
     */
    fun updateFamilyMembersCall(id: String, firstName: String, lastName: String, gender: Int, dateOfBirth: String, relationship: Int, profilePic: String) {
        launch {
            val result = dashboardRepository.familyMemberEditDetailsCall( id, firstName, lastName, gender, dateOfBirth, relationship, profilePic)
            withContext(Dispatchers.Main) {
                when (result) {
                    is Result.Success -> _familyMembersEditResult.value = FamilyMemberDetailsResult(success = result.data)
                    is Result.Error -> if (result.statusCode != null && result.statusCode == 401) {
                        _familyMembersEditResult.value = FamilyMemberDetailsResult(
                            error = result.resId
                            , errorStr = App.getStringRes(R.string.error_unauthorized_session)
                            , isUnAuthorised = true)
                        logoutUser()
                    } else _familyMembersEditResult.value = FamilyMemberDetailsResult(error = result.resId, errorStr = result.msg)
                    else -> _familyMembersEditResult.value = FamilyMemberDetailsResult(error = R.string.unknown_error)
                }
            }
        }
    }

    fun uploadWithTransferUtility(filePath: String) {
        try {
            val file = File(filePath)
            // A missing file posts file_error and starts no transfer.
            if (file.exists()) {
                // The key is "public/" plus the current epoch milliseconds plus the file
                // extension, so photo.jpg could become "public/123456.jpg". Two files with the
                // same extension started in the same millisecond get the same key.
                val objectKey = "public/"+Date().time.toString() + "." + file.extension
                val uploadObserver = transferUtility?.upload(objectKey, file)
                // Attach a listener to the observer to get state update and progress notifications
                uploadObserver?.setTransferListener(object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState) {
                        if (TransferState.COMPLETED == state) {
                            if (!MULTIPLEUPLOAD) {
                                // Single mode reports 100 together with this one key.
                                _uploadResult.value = UploadResult(100, objectKey, null, null, null)
                            } else {
                                s3PathList.add(objectKey)
                                // Batch mode posts 100 with the whole list only when the count
                                // matches. Other completions post nothing.
                                if (s3PathList.size == fileCount) _uploadResult.value = UploadResult(100, null, s3PathList, null, null)
                            }
                        }
                    }

                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                        // Float math gives a whole percent, so 512 of 2048 bytes yields 25. If
                        // bytesTotal is 0, the division gives NaN, which toInt turns into 0.
                        val percentageDone = (bytesCurrent.toFloat() / bytesTotal.toFloat() * 100).toInt()
                        _uploadResult.value = UploadResult(percentageDone, null, null, null, null)
                    }

                    override fun onError(id: Int, ex: Exception) {
                        // Any transfer failure is reported as the generic unknown_error, and its
                        // exception is dropped.
                        _uploadResult.value = UploadResult(errorCode = R.string.unknown_error)
                    }
                })
            } else _uploadResult.value = UploadResult(errorCode = R.string.file_error)
        } catch (e: Exception) {
            e.printStackTrace()
            // Covers exceptions thrown while building the file or starting the transfer, not
            // failures during the transfer itself.
            _uploadResult.value = UploadResult(errorCode = R.string.unknown_error)
        }
    }

}
