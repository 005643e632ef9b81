package com.sydatra.ui.changepassword

import com.sydatra.data.remote.reqmodel.ProfileData

/**
 * Change password result : success (profile) or error message.
 */
data class ChangePasswordResult(
    val success: ProfileData? = null,
    val errorCode: Int? = null,
    val error: String? = null
)
