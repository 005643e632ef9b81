package com.sydatra.ui.login

import com.sydatra.data.remote.reqmodel.User

/**
 * Authentication result : success (user details) or error message.
 */
data class LoginResult(
    val success: User? = null,
    val errorCode: Int? = null,
    val error: String? = null
)
