/*
 * Both fields are nullable, yet default to an empty URL and a zero total.
 */
package com.sydatra.data.remote.reqres

data class NotificationMeta(
    val fileUrl: String? = "",
    val total: Int? = 0
)
