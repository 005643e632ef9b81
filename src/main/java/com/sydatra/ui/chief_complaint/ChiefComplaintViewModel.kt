/*
 * Drives the chief-complaint and consultation screens. Each public call starts a coroutine, asks
 * ChiefComplaintRepository for data, then on the main dispatcher turns the returned Result into a
 * value posted to a LiveData that the UI observes. Success, Error and any other Result kind each
 * map to a different shape of ChiefComplaintResult, BookConsultationResult, DashboardResult or a
 * plain value. A 401 is handled per call: chiefComplaintApi, getFamilyMembersCall, getSpecialities
 * and getSpecialists post nothing. bookConsultation, getDocumentsListCall and newConsultationApi
 * post an unauthorized-session message with the flag set and then run logoutUser, which clears
 * stored user data, chat state and Realm.
 */
package com.sydatra.ui.chief_complaint

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.quickblox.chat.QBChatService
import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.ChiefComplaintRepository
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.ProviderMedicalSpecialty
import com.sydatra.data.remote.reqmodel.Specialities
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.data.remote.reqmodel.VisitsDoctor
import com.sydatra.service.DeleteTokenService
import com.sydatra.ui.base.BaseViewModel
import com.sydatra.ui.dashboard.DashboardResult
import io.realm.Realm
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.QuickbloxSession
import app.ui.UserPrefs

/**
 * Both dependencies are injected, and every data call below goes through the repository; the view
 * model only routes the results to its LiveData holders.
 */
class ChiefComplaintViewModel @Inject constructor(
    private val chiefComplaintRepository: ChiefComplaintRepository, private val prefUtil: UserPrefs,
) : BaseViewModel() {

    /**
     * Backs chiefComplaintApiResult; a success fills only the first field of ChiefComplaintResult,
     * while an error fills the second and third.
     */
    private val _chiefComplaintApiData = MutableLiveData<ChiefComplaintResult>()
    /**
     * Holds the result of bookConsultation; a success puts the repository data in the first of the
     * six BookConsultationResult fields.
     */
    private val _bookConsultationApi = MutableLiveData<BookConsultationResult>()
    /**
     * Holds the result of newConsultationApi; a success puts data in the third field, so observers
     * of the two consultation streams read different slots.
     */
    private val _newConsultationApi = MutableLiveData<BookConsultationResult>()
    /**
     * Holds document list pages; a success fills only the fifth field of ChiefComplaintResult.
     */
    private val _getDocumentViewResult = MutableLiveData<ChiefComplaintResult>()
    /**
     * Receives only the logout flag posted at the end of logoutUser.
     */
    private val _dashboard = MediatorLiveData<BookConsultationResult>()
    /**
     * Besides family members, this also carries the errors of getSpecialities and getSpecialists,
     * so observers of familyMembersResult see those failures too.
     */
    private val _familyMembersResult = MutableLiveData<DashboardResult>()
    private val _specialitiesResult = MutableLiveData<Specialities>()
    /**
     * Emptied at the start of each getSpecialists call, before the new list is posted.
     */
    private val _specialistResult = MutableLiveData<List<VisitsDoctor>>()
    val specialistResult: LiveData<List<VisitsDoctor>>
        get() = _specialistResult
    val specialitiesResult: LiveData<Specialities>
        get() = _specialitiesResult
    val familyMembersResult: LiveData<DashboardResult>
        get() = _familyMembersResult

    val chiefComplaintApiResult: LiveData<ChiefComplaintResult>
        get() = _chiefComplaintApiData

    /**
     * Read-only view of _bookConsultationApi; the leading underscore is part of this public name.
     */
    val _bookConsultationApiResult: LiveData<BookConsultationResult>
        get() = _bookConsultationApi

    val newConsultationApiResult: LiveData<BookConsultationResult>
        get() = _newConsultationApi

    val getDocumentViewResult: LiveData<ChiefComplaintResult>
        get() = _getDocumentViewResult


    /***Chief Complaint-Api call to get list data****/
    fun chiefComplaintApi() {
        launch {
            prefUtil.loadUser()
            // The request starts only after loadUser has been called inside the same coroutine.
            val result = chiefComplaintRepository.chiefComplaintRepository()
            // The Result is matched on the main dispatcher, yet postValue still queues delivery,
            // so observers get the value on a later main-thread pass.
            withContext(Dispatchers.Main) {

                when (result) {
                    is Result.Success -> {
                        _chiefComplaintApiData.postValue(
                            ChiefComplaintResult(
                                result.data,
                                null,
                                null,
                                false,
                                null
                            )
                        )
                    }

                    is Result.Error -> {
                        // A 401 posts nothing here, so observers keep their last value and no
                        // logout is started.
                        if (result.statusCode != 401) {
                            _chiefComplaintApiData.postValue(
                                ChiefComplaintResult(
                                    null, result.resId,
                                    result.msg,
                                    false,
                                    null
                                )
                            )
                        }
                    }

                    else -> _chiefComplaintApiData.postValue(
                        ChiefComplaintResult(
                            null,
                            R.string.unknown_error,
                            null,
                            false,
                            null
                        )
                    )

                }
            }
        }
    }

    /**
     * Call book consultation API
     */
    @Suppress("LongParameterList")
    fun bookConsultation(
        consulId: String, chiefComplaint: String?, problem: String?,
        communicationMode: Int, isPregnant: Int, document: ArrayList<String>,
        latitude: String, longitude: String, patientId: String?
    ) {
        launch {
            // All nine arguments go to the repository unchanged.
            val result = chiefComplaintRepository.bookConsultation(
                consulId,
                chiefComplaint,
                problem,
                communicationMode,
                isPregnant,
                document,
                latitude,
                longitude,
                patientId
            )

            withContext(Dispatchers.Main) {

                when (result) {
                    is Result.Success -> {
                        // Only the first field is set on success; the error slots stay null and
                        // the flag stays false.
                        _bookConsultationApi.postValue(
                            BookConsultationResult(
                                result.data,
                                null,
                                null,
                                null,
                                null,
                                false
                            )
                        )
                    }

                    is Result.Error -> {
                        // On 401 the user gets the unauthorized-session text from resources with
                        // the sixth field set to true, and then the session is torn down.
                        if (result.statusCode == 401) {
                            _bookConsultationApi.postValue(
                                BookConsultationResult(
                                    null, null, null, null,
                                    App.getStringRes(R.string.error_unauthorized_session), true
                                )
                            )
                            // logoutUser starts its own coroutine, so this branch returns before
                            // the logout work finishes.
                            logoutUser()
                        } else {
                            // Other errors carry only the server message; the resource id slot
                            // stays null.
                            _bookConsultationApi.postValue(
                                BookConsultationResult(
                                    null,
                                    null,
                                    null,
                                    null,
                                    result.msg,
                                    false
                                )
                            )
                        }
                    }

                    else -> _bookConsultationApi.postValue(
                        BookConsultationResult(
                            null,
                            null,
                            null,
                            R.string.unknown_error,
                            null,
                            false
                        )
                    )

                }
            }
        }
    }

    /**
     * Call get document list API
     */
    fun getDocumentsListCall(patient: String, skip: Int, size: Int) {
        launch {
            // skip and size are passed through as given, so paging is decided by the caller.
            val result = chiefComplaintRepository.getDocumentsApi(
                patient, skip,
                size
            )
            withContext(Dispatchers.Main) {

                when (result) {
                    is Result.Success -> {
                        _getDocumentViewResult.postValue(
                            ChiefComplaintResult(
                                null,
                                null,
                                null,
                                false,
                                result.data
                            )
                        )
                    }

                    is Result.Error -> {
                        // Unlike the other 401 branches, this one also keeps result.resId
                        // alongside the unauthorized message.
                        if (result.statusCode == 401) {
                            _getDocumentViewResult.postValue(
                                ChiefComplaintResult(
                                    null, result.resId,
                                    App.getStringRes(R.string.error_unauthorized_session), true, null
                                )
                            )
                            logoutUser()
                        } else {
                            _getDocumentViewResult.postValue(
                                ChiefComplaintResult(
                                    null,
                                    result.resId,
                                    result.msg,
                                    false,
                                    null
                                )
                            )
                        }
                    }
                    else -> _getDocumentViewResult.postValue(
                        ChiefComplaintResult(
                            null,
                            R.string.unknown_error,
                            null,
                            false,
                            null
                        )
                    )
                }
            }
        }
    }


    /**
     * Loads family members into familyMembersResult, using the named parameters of DashboardResult
     * rather than positions.
     */
    fun getFamilyMembersCall() {
        launch {

            val result = chiefComplaintRepository.familyMembers()

            withContext(Dispatchers.Main) {

                when (result) {
                    is Result.Success -> {
                        val data = result.data
                        _familyMembersResult.postValue(DashboardResult(familyMembers = data))
                    }

                    is Result.Error -> {
                        // 401 errors are dropped silently, the same as in chiefComplaintApi.
                        if (result.statusCode != 401) {
                            _familyMembersResult.postValue(
                                DashboardResult(
                                    errorCode = result.resId,
                                    error = result.msg
                                )
                            )
                        }
                    }
                    else -> _familyMembersResult.postValue(DashboardResult(errorCode = R.string.unknown_error))
                }
            }
        }
    }

    /**
     * Requests specialities for the provider of the user's subscription. If subscription, provider
     * or id is null, the repository gets an empty string instead.
     */
    fun getSpecialities(user: User) {
        launch {

            val result = chiefComplaintRepository.getSpecialities(
                user.subscription?.provider?.id ?: ""
            )

            withContext(Dispatchers.Main) {

                when (result) {
                    is Result.Success -> {
                        val data = result.data
                        // The Specialities object is posted as received, with no wrapper and no
                        // error fields.
                        _specialitiesResult.postValue(data)
                    }

                    is Result.Error -> {
                        if (result.statusCode != 401) {
                            // Failures are reported on the family members stream, not on
                            // specialitiesResult, which keeps its previous value.
                            _familyMembersResult.postValue(
                                DashboardResult(
                                    errorCode = result.resId,
                                    error = result.msg
                                )
                            )
                        }
                    }
                    else -> _familyMembersResult.postValue(DashboardResult(errorCode = R.string.unknown_error))
                }
            }
        }
    }

    fun getSpecialists(speciality: ProviderMedicalSpecialty) {
        launch {

            // Clear the previous list before loading the new one
            withContext(Dispatchers.Main) {
                // Posting the empty list first gives observers a cleared list while the request
                // runs. Because postValue delivers only the newest pending value, a very fast
                // response can replace it before observers see it.
                _specialistResult.postValue(emptyList())
            }

            // The whole ProviderMedicalSpecialty object is handed to the repository.
            val result = chiefComplaintRepository.getSpecialists(speciality)

            withContext(Dispatchers.Main) {

                when (result) {
                    is Result.Success -> {
                        val data = result.data
                        _specialistResult.postValue(data)
                    }

                    is Result.Error -> {
                        if (result.statusCode != 401) {
                            // As with specialities, errors land on familyMembersResult rather than
                            // on specialistResult.
                            _familyMembersResult.postValue(
                                DashboardResult(
                                    errorCode = result.resId,
                                    error = result.msg
                                )
                            )
                        }
                    }
                    else -> _familyMembersResult.postValue(DashboardResult(errorCode = R.string.unknown_error))
                }
            }
        }
    }

    /**
     * Creates a consultation for the given patient; the chosen speciality and specialist may be
     * null and are passed on as they are.
     */
    fun newConsultationApi(
        patient: String, chiefComplaint: String?,
        problem: String?, specialitySelected: ProviderMedicalSpecialty?,
        specialistSelected: VisitsDoctor?,
    ) {
        launch {
            // loadUser is called before the request, as in chiefComplaintApi.
            prefUtil.loadUser()
            val result = chiefComplaintRepository.createNewConsultation(
                patient, chiefComplaint, problem,
                specialitySelected, specialistSelected
            )
            withContext(Dispatchers.Main) {

                when (result) {
                    is Result.Success -> {
                        // The new consultation goes in the third field, the slot that
                        // bookConsultation leaves null.
                        _newConsultationApi.postValue(
                            BookConsultationResult(
                                null,
                                null,
                                result.data,
                                null,
                                null,
                                false
                            )
                        )
                    }

                    is Result.Error -> {
                        if (result.statusCode == 401) {
                            _newConsultationApi.postValue(
                                BookConsultationResult(
                                    null, null, null, null,
                                    App.getStringRes(R.string.error_unauthorized_session), true
                                )
                            )
                            logoutUser()
                        } else {
                            // Here both the resource id and the server message are kept, unlike
                            // the non-401 branch of bookConsultation.
                            _newConsultationApi.postValue(
                                BookConsultationResult(
                                    null,
                                    null,
                                    null,
                                    result.resId,
                                    result.msg,
                                    false
                                )
                            )
                        }
                    }

                    else -> _newConsultationApi.postValue(
                        BookConsultationResult(
                            null,
                            null,
                            null,
                            R.string.unknown_error,
                            null,
                            false
                        )
                    )

                }
            }
        }
    }

    /**
     * Tears down the session in two parts. The coroutine part is only scheduled by launch, while
     * the Realm transaction at the end runs at once on the calling thread, so it does not wait for
     * the coroutine's steps.
     */
    private fun logoutUser() {
        launch {
            // Token deletion runs in a separately started Android service, outside this coroutine.
            App.instance.startService(Intent(App.instance, DeleteTokenService::class.java))
            // An empty User replaces the saved one, the membership value becomes 0 and the stored
            // FCM registration id is blanked.
            prefUtils.saveUser(User())
            prefUtils.setMembership(0)
            prefUtils.setFcmRegId("")
            // Local QuickBlox session data is cleared before the chat logout below.
            QuickbloxSession.clearAll()
            // The QuickBlox chat logout runs on the main dispatcher.
            withContext(Dispatchers.Main) {
                // Logout is attempted only when the chat service reports a logged-in connection,
                // so a repeated call skips it.
                if (QBChatService.getInstance().isLoggedIn) {
                    QBChatService.getInstance().logout();
                }
                // The logout flag is posted last, after the chat logout, so anyone observing
                // _dashboard hears of it once the other coroutine steps have run.
                _dashboard.postValue(BookConsultationResult(logout = true))
            }
        }
        // The default Realm instance is stored in the realm property and then used for the
        // transaction.
        realm = Realm.getDefaultInstance()
        realm?.executeTransaction(RealmTransactionRunner(0))
    }

    /**
     * Realm's deleteAll removes every object from the Realm it is given and needs an open write
     * transaction, which executeTransaction supplies.
     */
    companion object {
        /** The logout's transaction (RealmTransactionRunner 0): everything the app keeps in Realm goes. */
        @JvmStatic
        fun deleteAllRealmData(realm: Realm) = realm.deleteAll()
    }
}
