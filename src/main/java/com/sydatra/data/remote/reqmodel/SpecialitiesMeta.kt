/*
 * Metadata holding only a file URL, which defaults to an empty string.
 */
package com.sydatra.data.remote.reqmodel

data class SpecialitiesMeta(
    val fileUrl: String = "",
)
