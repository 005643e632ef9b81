/*
 * Email and push notification flags. Each defaults to false, but either may still be null.
 */
package com.sydatra.data.remote.reqres

data class Preference(val email: Boolean? = false, val pushNotification: Boolean? = false)
