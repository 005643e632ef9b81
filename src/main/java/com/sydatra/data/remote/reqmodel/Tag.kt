/*
 * Holds a tag record: a nullable id that defaults to an empty string, and a TagX that defaults to
 * null.
 */
package com.sydatra.data.remote.reqmodel

data class Tag(
    val id: String? = "",
    val tag: TagX? = null
)
