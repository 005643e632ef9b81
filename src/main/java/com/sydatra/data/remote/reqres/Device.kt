/*
 * Every field has a default: empty string for text, zero for type.
 */
package com.sydatra.data.remote.reqres

data class Device(val accessToken: String="",
        val fcmToken: String="",
        val model: String="",
        val os: String="",
        val refreshToken: String="",
        val type: Int=0)
