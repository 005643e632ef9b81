/*
 * Carries just one nullable _id field, returned inside CallReviewResponse.
 */
package com.sydatra.data.remote.reqres

data class CallReviewResponseData(
    val _id: String? = ""
)
