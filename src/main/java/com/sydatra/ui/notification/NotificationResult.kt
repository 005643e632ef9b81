package com.sydatra.ui.notification

import com.sydatra.data.remote.reqres.NotificationResponse
import com.sydatra.data.remote.reqres.NotificationResponseData

/**
 * Notification result: the page of notifications or the deleted one; on failure a string resource
 * (error) and/or message (errorString), and isAuthenticationError when the session has ended.
 */
data class NotificationResult(
    val notificationResult: NotificationResponse? = null,
    val updateNotificationResult: NotificationResponseData? = null,
    val isAuthenticationError: Boolean = false,
    val errorString: String? = null,
    val error: Int? = null
)
