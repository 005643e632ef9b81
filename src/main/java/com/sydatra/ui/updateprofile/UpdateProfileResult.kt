package com.sydatra.ui.updateprofile

import com.sydatra.data.remote.reqmodel.UpdateProfile

/**
 * Profile update result : success (updated profile) or error message.
 */
data class UpdateProfileResult(
    var success: UpdateProfile? = null,
    val errorCode: Int? = null,
    val error: String? = null
)
