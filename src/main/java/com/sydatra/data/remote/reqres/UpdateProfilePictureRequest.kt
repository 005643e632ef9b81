/*
 * Request body carrying only the profile picture, written by Moshi under the profilePic key.
 */
package com.sydatra.data.remote.reqres

import com.squareup.moshi.Json

data class UpdateProfilePictureRequest(
    @Json(name = "profilePic") val profilePic: String
)
