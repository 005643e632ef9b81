/*
 * Wraps the review result; data has no default and cannot be null.
 */
package com.sydatra.data.remote.reqres

data class CallReviewResponse(
    val data: CallReviewResponseData
)
