/*
 * Request body with two flags, for push notifications and for email.
 */
package com.sydatra.data.remote.reqres

data class PreferencesRequest(
    var pushNotification: Boolean,
    var email: Boolean
)
