/*
 * Runs medication create and edit requests through MedicationRepository and publishes each outcome
 * as a MedicationResult on its own LiveData pair. Each call launches a coroutine, awaits the
 * repository, then switches to the main thread to map the Result. A success carries the response
 * data, and a 401 posts a logout-flagged error and then starts logoutUser. Other errors carry a
 * resource id and message, and any other Result yields unknown_error. logoutUser clears stored
 * credentials and the QuickBlox session inside a coroutine, while its Realm wipe runs straight
 * away on the calling thread.
 */
package com.sydatra.ui.medication

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quickblox.chat.QBChatService
import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.MedicationRepository
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.service.DeleteTokenService
import com.sydatra.ui.base.BaseViewModel
import com.sydatra.ui.chief_complaint.RealmTransactionRunner
import io.realm.Realm
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.QuickbloxSession

class MedicationViewModel @Inject constructor(
    private val medicationRepository: MedicationRepository
) : BaseViewModel() {

    /**
     * Written by medicationCreateCall; UI code is meant to observe the read-only
     * medicationCreateResult below.
     */
    val _medicationCreateResult = MutableLiveData<MedicationResult>()
    val medicationCreateResult : LiveData<MedicationResult> = _medicationCreateResult

    /**
     * Written by medicationEditCall; a successful edit also lands in medicationCreatedResData, not
     * medicationViewData.
     */
    val _medicationEditResult = MutableLiveData<MedicationResult>()
    val medicationEditResult : LiveData<MedicationResult> = _medicationEditResult


    fun logoutUser() {
        // The credential and chat clearing run later in this coroutine, so the Realm wipe at the
        // end of the method can happen before them.
        launch {
            //Delete FCM token
            App.instance.startService(Intent(App.instance, DeleteTokenService::class.java))

            //Clear user bearer token and save login state
            prefUtils.saveUser(User())
            // Together with the lines around it, this overwrites the stored user, login status and
            // token, so the saved session is dropped.
            prefUtils.saveStatus(0)
            prefUtils.saveToken("")

            //Advise quickblox account is logged out
            QuickbloxSession.clearAll()

            //Disconnect quickblox chat from user
            withContext(Dispatchers.Main){
                // The chat logout is done on the main thread and is skipped when the service
                // reports no logged-in user.
                QBChatService.getInstance().let {
                    if (it!!.isLoggedIn) {
                        it.logout()
                    }
                }
            }
        }

        //Clear the local database
        realm = Realm.getDefaultInstance()
        realm?.executeTransaction(RealmTransactionRunner(2))
    }

    companion object {
        /** The logout's transaction (RealmTransactionRunner 2): everything the app keeps in Realm goes. */
        @JvmStatic
        fun clearRealm(realm: Realm) = realm.deleteAll()
    }

    fun medicationCreateCall(
        name: String,
        indications: String,
        notes: String,
        patient: String,
        status: Int = 0
    ) {
        launch {
            val result =
                medicationRepository.medicationPostDetailsCall(name, indications, notes
                    , patient, status)

            // The Result is mapped on the main thread, so a logoutUser started from here also runs
            // its Realm work there.
            withContext(Dispatchers.Main) {
                when (result) {
                    is Result.Success -> {
                        _medicationCreateResult.postValue(
                            MedicationResult(
                                medicationCreatedResData = result.data
                            )
                        )
                    }
                    is Result.Error -> {
                        // A 401 means the session is no longer accepted: the UI first gets a
                        // logout-flagged message, then local session state is cleared.
                        if (result.statusCode == 401) {
                            _medicationCreateResult.postValue(
                                MedicationResult(
                                    error = App.instance.getString(R.string.error_unauthorized_session),
                                    logout = true
                                )
                            )

                            logoutUser()
                        } else {
                            // errorCode holds a string resource id taken from the error, not the
                            // HTTP status.
                            _medicationCreateResult.postValue(
                                MedicationResult(errorCode = result.resId, error = result.msg)
                            )
                        }
                    }
                    else -> {
                        // Any Result that is neither Success nor Error reports the generic
                        // unknown_error string resource.
                        _medicationCreateResult.postValue(
                            MedicationResult(errorCode = R.string.unknown_error)
                        )
                    }
                }
            }
        }
    }

    /**
     * Mirrors medicationCreateCall, differing only in the record id sent to the repository and the
     * LiveData posted to.
     */
    fun medicationEditCall(
        id: String,
        name: String,
        indications: String,
        notes: String,
        patient: String,
        status: Int = 0
    ) {
        launch {
            val result =
                medicationRepository.medicationEditDetailsCall(id, name, indications, notes
                    , patient, status)

            withContext(Dispatchers.Main) {
                when (result) {
                    is Result.Success -> {
                        _medicationEditResult.postValue(
                            MedicationResult(
                                medicationCreatedResData = result.data
                            )
                        )
                    }
                    is Result.Error -> {
                        // The 401 handling matches the create path: a flagged message for the UI,
                        // then logoutUser.
                        if (result.statusCode == 401) {
                            _medicationEditResult.postValue(
                                MedicationResult(
                                    error = App.instance.getString(R.string.error_unauthorized_session),
                                    logout = true
                                )
                            )
                            logoutUser()
                        } else {
                            _medicationEditResult.postValue(
                                MedicationResult(errorCode = result.resId, error = result.msg)
                            )
                        }
                    }
                    else -> {
                        _medicationEditResult.postValue(
                            MedicationResult(errorCode = R.string.unknown_error)
                        )
                    }
                }
            }
        }
    }

}
