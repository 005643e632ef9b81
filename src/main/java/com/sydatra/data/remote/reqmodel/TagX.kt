/*
 * Pairs two nullable strings, en and es, each defaulting to an empty string.
 */
package com.sydatra.data.remote.reqmodel

data class TagX(
    val en: String? = "",
    val es: String? = ""
)
