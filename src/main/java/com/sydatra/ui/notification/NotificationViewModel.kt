/*
 * Loads and deletes notifications through the repository and publishes each outcome as a
 * NotificationResult on one of two LiveData streams, one for the list and one for deletions. Both
 * calls run the request in a launched coroutine, then switch to the main thread to set the value.
 * Both sort the outcome the same way: success, a 401 error, any other error, or anything else. A
 * 401 also starts logoutUser, which resets saved session values and the chat session and runs the
 * Realm wipe.
 */
package com.sydatra.ui.notification

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quickblox.chat.QBChatService

import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.NotificationRepository
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.service.DeleteTokenService
import com.sydatra.ui.base.BaseViewModel

import app.ui.QuickbloxSession

import com.sydatra.ui.chief_complaint.RealmTransactionRunner
import io.realm.Realm

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository
) : BaseViewModel() {

    /**
     * Only this class writes the backing value; observers get the read-only notificationResult
     * below.
     */
    private val _notificationResult = MutableLiveData<NotificationResult>()
    val notificationResult: LiveData<NotificationResult> = _notificationResult

    private val _notificationDeleteResult = MutableLiveData<NotificationResult>()
    val notificationDeleteResult: LiveData<NotificationResult> = _notificationDeleteResult

    /**
     * skip and size go to the repository unchanged, so the caller decides the paging offset and
     * count.
     */
    fun getNotificationList(skip: Int, size: Int) {
        launch {
            val result = notificationRepository.getNotificationListCall(skip, size)

            // LiveData.value may only be set on the main thread, hence the switch after the
            // request returns.
            withContext(Dispatchers.Main) {
                when (result) {
                    is Result.Success -> _notificationResult.value = NotificationResult(
                        notificationResult = result.data
                    )
                    is Result.Error -> {
                        // Only status 401 is treated as an expired session. The screen gets a
                        // localized message with isAuthenticationError set, and logout begins. Any
                        // other error code passes on the repository's msg and resId instead.
                        if (result.statusCode == 401) {
                            _notificationResult.value = NotificationResult(
                                isAuthenticationError = true,
                                errorString = App.getStringRes(R.string.error_unauthorized_session)
                            )
                            logoutUser()

                        } else _notificationResult.value = NotificationResult(
                            errorString = result.msg,
                            error = result.resId,
                        )

                    }
                    else -> {
                        // Reached for a result that is neither Success nor Error.
                        _notificationResult.value = NotificationResult(error = R.string.unknown_error)
                    }
                }
            }
        }
    }

    /**
     * Follows the same flow as getNotificationList, but the outcome goes to
     * notificationDeleteResult, with the response data in updateNotificationResult.
     */
    fun deleteNotificationCall(notificationId: String) {
        launch {
            val result = notificationRepository.deleteNotificationCall(notificationId)

            withContext(Dispatchers.Main) {
                when (result) {
                    is Result.Success -> _notificationDeleteResult.value = NotificationResult(
                        updateNotificationResult = result.data
                    )
                    is Result.Error -> {
                        if (result.statusCode == 401) {
                            _notificationDeleteResult.value = NotificationResult(
                                isAuthenticationError = true,
                                errorString = App.getStringRes(R.string.error_unauthorized_session)
                            )
                            logoutUser()

                        } else _notificationDeleteResult.value = NotificationResult(
                            errorString = result.msg,
                            error = result.resId,
                        )

                    }
                    else -> {
                        _notificationDeleteResult.value = NotificationResult(error = R.string.unknown_error)
                    }
                }
            }
        }
    }

    /**
     * The launched block and the Realm step below do not wait for each other. The Realm
     * transaction runs at once on the calling thread, possibly before the service start and
     * preference resets in the coroutine.
     */
    fun logoutUser() {
        launch {
            // The service is started from the application instance, so the start does not depend
            // on the screen staying alive.
            App.instance.startService(
                Intent(
                    App.instance,
                    DeleteTokenService::class.java
                )
            )

            // Saved values are overwritten with an empty User, status 0 and an empty token rather
            // than removed.
            prefUtils.saveUser(User())
            prefUtils.saveStatus(0)
            prefUtils.saveToken("")
            QuickbloxSession.clearAll()

            withContext(Dispatchers.Main) {
                // The chat logout runs on the main thread and is skipped when the chat service is
                // not logged in.
                if (QBChatService.getInstance().isLoggedIn) {
                    QBChatService.getInstance().logout()
                }
            }
        }

        // The instance is kept in the inherited realm field; executeTransaction runs the
        // transaction synchronously on this thread.
        realm = Realm.getDefaultInstance()
        realm?.executeTransaction(RealmTransactionRunner(3))
    }

    companion object {
        /** The logout's transaction (RealmTransactionRunner 3): everything the app keeps in Realm goes. */
        @JvmStatic
        fun clearRealm(realm: Realm) = realm.deleteAll()
    }
}
