/*
 * Holds a list of notification entries, with meta defaulting to null when omitted.
 */
package com.sydatra.data.remote.reqres

data class NotificationResponse(
    val data: List<NotificationResponseData>,
    val meta: NotificationMeta? = null
)
