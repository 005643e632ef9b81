/*
 * Each call runs synchronously through callResult with the saved user's access token, read anew
 * per call and empty when none is saved. It returns the parsed body or a Result.Error.
 */
package com.sydatra.data.remote

import app.ui.UserPrefs
import com.squareup.moshi.Moshi
import com.sydatra.data.remote.reqres.NotificationResponse
import com.sydatra.data.remote.reqres.NotificationResponseData
import javax.inject.Inject

/**
 * The patient's notifications: a page of the list, and deleting one.
 */
class NotificationRepository @Inject constructor(
    private val apiInterface: ApiInterface,
    private val prefUtil: UserPrefs,
) {

    /**
     * Set by NotificationRepository_MembersInjector after construction; a call before that fails
     * on the uninitialized lateinit.
     */
    @Inject
    lateinit var moshi: Moshi

    private val token get() = prefUtil.loadUser()?.accessToken.orEmpty()

    fun getNotificationListCall(skip: Int, size: Int): Result<NotificationResponse> =
        callResult(moshi) { apiInterface.getNotificationList(token, skip, size) }

    fun deleteNotificationCall(id: String): Result<NotificationResponseData> =
        callResult(moshi) { apiInterface.deleteNotificationList(token, id) }
}
