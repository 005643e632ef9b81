/*
 * Fetches membership types, subscription data and billing-operator details from the repository and
 * publishes each outcome as a MembershipTypeResult on its own LiveData. Each of the three calls
 * runs in a coroutine started by BaseViewModel's launch, then switches to the main dispatcher to
 * turn the Result into success data, an error carrying a resource id and message, or an
 * unknown-error code. A 401 status in any call posts an error flagged for logout and then runs
 * logoutUser. logoutUser clears stored credentials and the chat session, and empties the default
 * Realm.
 */
package com.sydatra.ui.membership

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.QuickbloxSession
import com.quickblox.chat.QBChatService
import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.MembershipTypeRepository
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.service.DeleteTokenService
import com.sydatra.ui.base.BaseViewModel
import io.realm.Realm
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MembershipTypeViewModel @Inject constructor(private val membershipRepository: MembershipTypeRepository) :
    BaseViewModel() {
    /**
     * Posting to the underscore property is what reaches observers of the matching read-only
     * LiveData below it.
     */
    val _membershipResult = MutableLiveData<MembershipTypeResult>()
    val membershipResult: LiveData<MembershipTypeResult> = _membershipResult

    val _membershipSubscribeResult = MutableLiveData<MembershipTypeResult>()
    val membershipSubscribeResult: LiveData<MembershipTypeResult> = _membershipSubscribeResult

    private val _billingOperatorResult = MutableLiveData<MembershipTypeResult>()
    val billingOperatorResult: LiveData<MembershipTypeResult> = _billingOperatorResult


    fun membershipTypeCall() {
        launch {
            val result = membershipRepository.membershipTypeApiCall()
            // Although this block runs on the main dispatcher, postValue still queues delivery to
            // a later pass of the main looper rather than setting the value at once.
            withContext(Dispatchers.Main)
            {
                if (result is Result.Success) {
                    _membershipResult.postValue(
                        MembershipTypeResult(
                            success = result.data
                        )
                    )
                } else if (result is Result.Error) {
                    // A 401 means the session expired: report it and log the user out
                    if (result.statusCode != null && result.statusCode == 401) {
                        // Because postValue only queues this result, observers receive it after
                        // logoutUser has already wiped the Realm synchronously on this thread.
                        _membershipResult.postValue(
                            MembershipTypeResult(
                                error = App.getStringRes(R.string.error_unauthorized_session),
                                logout = true
                            )
                        )
                        logoutUser()
                    } else {
                        // Any non-401 error, including one with a null statusCode, passes the
                        // repository's resId and msg through unchanged, leaving the screen to
                        // choose which to show.
                        _membershipResult.postValue(
                            MembershipTypeResult(
                                errorCode = result.resId,
                                error = result.msg
                            )
                        )
                    }


                } else {
                    // Any Result that is neither Success nor Error falls back to the generic
                    // unknown-error string resource with no message.
                    _membershipResult.postValue(
                        MembershipTypeResult(
                            errorCode = R.string.unknown_error
                        )
                    )
                }

            }
        }
    }

    /**
     * Follows the same mapping as membershipTypeCall, but puts success data in the subscribe field
     * and posts every outcome to the subscribe stream.
     */
    fun membershipSubscribeCall() {
        launch {
            val result = membershipRepository.membershipSubscribeApiCall()
            withContext(Dispatchers.Main)
            {
                if (result is Result.Success) {
                    _membershipSubscribeResult.postValue(
                        MembershipTypeResult(
                            subscribe = result.data
                        )
                    )
                } else if (result is Result.Error) {
                    if (result.statusCode != null && result.statusCode == 401) {
                        _membershipSubscribeResult.postValue(
                            MembershipTypeResult(
                                error = App.getStringRes(R.string.error_unauthorized_session),
                                logout = true
                            )
                        )
                        logoutUser()
                    } else {
                        _membershipSubscribeResult.postValue(
                            MembershipTypeResult(
                                errorCode = result.resId,
                                error = result.msg
                            )
                        )
                    }

                } else {
                    _membershipSubscribeResult.postValue(
                        MembershipTypeResult(
                            errorCode = R.string.unknown_error
                        )
                    )
                }
            }
        }
    }
    /**
     * Follows the same mapping again; on success the returned data is copied with toMutableList
     * into agreementBilling.
     */
    fun billingDetailsOperator() {
        launch {
            val result = membershipRepository.billingDetailsOperator()
            withContext(Dispatchers.Main)
            {
                if (result is Result.Success) {
                    _billingOperatorResult.postValue(
                        MembershipTypeResult(
                            agreementBilling = result.data.toMutableList()
                        )
                    )
                } else if (result is Result.Error) {
                    if (result.statusCode != null && result.statusCode == 401) {
                        _billingOperatorResult.postValue(
                            MembershipTypeResult(
                                error = App.getStringRes(R.string.error_unauthorized_session),
                                logout = true
                            )
                        )
                        logoutUser()
                    } else {
                        _billingOperatorResult.postValue(
                            MembershipTypeResult(
                                errorCode = result.resId,
                                error = result.msg
                            )
                        )
                    }

                } else {
                    _billingOperatorResult.postValue(
                        MembershipTypeResult(
                            errorCode = R.string.unknown_error
                        )
                    )
                }
            }
        }
    }
    /**
     * Cleanup is split. The coroutine below clears preferences and chat state asynchronously,
     * while the Realm wipe at the end runs immediately on the calling thread.
     */
    private fun logoutUser() {
        launch {
            // Starts DeleteTokenService through the application context, so the service's work
            // does not depend on this ViewModel's lifetime.
            App.instance.startService(Intent(App.instance, DeleteTokenService::class.java))
            // Overwrites the saved user with an empty User, resets the status to 0 and stores an
            // empty token rather than removing the keys.
            prefUtils.saveUser(User())
            prefUtils.saveStatus(0)
            prefUtils.saveToken("")
            QuickbloxSession.clearAll()
            // The chat logout is done on the main dispatcher and only when QBChatService reports
            // an active login.
            withContext(Dispatchers.Main) {
                if (QBChatService.getInstance().isLoggedIn) {
                    QBChatService.getInstance().logout()
                }
            }
        }
        // Opens the default Realm into the base class's realm field and deletes every object it
        // holds in one transaction.
        realm = Realm.getDefaultInstance()
        realm?.executeTransaction {
            it.deleteAll()
        }
    }
}
