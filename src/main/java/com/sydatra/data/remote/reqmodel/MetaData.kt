/*
 * Holds a file URL, Quickblox settings and S3 bucket and identity pool values, each bound to an
 * identically named JSON key.
 */
package com.sydatra.data.remote.reqmodel

import com.google.gson.annotations.SerializedName

data class MetaData(
    @SerializedName("fileUrl")
    val fileUrl: String? = "",
    @SerializedName("quickblox")
    var quickblox: Quickblox? = null,
    @SerializedName("s3BucketName")
    val s3BucketName: String? = "",
    @SerializedName("s3IdentityPoolId")
    val s3IdentityPoolId: String? = ""
)
