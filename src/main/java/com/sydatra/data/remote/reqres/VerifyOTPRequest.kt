/*
 * Request body for verifying a one-time code, with each property bound to its JSON key through
 * Moshi's @Json names.
 */
package com.sydatra.data.remote.reqres

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so callers pass only what they have; provider alone is var and can
 * be set after construction.
 */
data class VerifyOTPRequest(@Json(name = "id") val id:String?=null,
                            @Json(name = "verificationCode") val verificationCode:String?=null,
                            @Json(name = "os") val os:String?=null,
                            @Json(name = "type") val type:Int?=null,
                            @Json(name = "model") val model:String?=null,
                            @Json(name = "fcmToken") val fcmToken:String?=null,
                            @Json(name = "provider") var provider: String? = null
)
