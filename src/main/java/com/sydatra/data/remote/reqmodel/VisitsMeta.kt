/*
 * Pairs a file URL with a total count, and neither field has a default.
 */
package com.sydatra.data.remote.reqmodel

data class VisitsMeta(
    val fileUrl: String,
    val total: Int
)
