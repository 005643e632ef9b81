/*
 * Forgot-password request outcome: returned profile data, or an error resource id with message.
 */
package com.sydatra.ui.forgotpassword

import com.sydatra.data.remote.reqmodel.ProfileData

data class ForgotPasswordResult(
    val user: ProfileData? = null,
    val errorCode: Int? = null,
    val error: String? = null,
    val logout: Boolean = false)
