/*
 * Review of a consultation: two Float scores plus free-text comments, all mutable and defaulted.
 */
package com.sydatra.data.remote.reqres

data class CallReviewRequest(
    var consultation: String = "",
    var rating: Float = 0f,
    var experience: Float = 0f,
    var comments: String = ""
)
