/*
 * Wraps a required ProfileData with an UpdateProfileMetaData that defaults to null.
 */
package com.sydatra.data.remote.reqmodel

data class UpdateProfile(
    val data: ProfileData,
    val meta: UpdateProfileMetaData? = null
)
