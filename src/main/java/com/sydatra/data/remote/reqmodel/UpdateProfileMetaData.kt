/*
 * Carries one nullable fileUrl, which is an empty string unless a value is given.
 */
package com.sydatra.data.remote.reqmodel

data class UpdateProfileMetaData(
    val fileUrl: String? = ""
)
