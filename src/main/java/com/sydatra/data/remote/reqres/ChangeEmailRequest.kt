/*
 * Carries only the email value sent when changing the email.
 */
package com.sydatra.data.remote.reqres

data class ChangeEmailRequest(
    val email: String = ""
)
