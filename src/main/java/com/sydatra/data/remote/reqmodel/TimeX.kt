/*
 * Same fields as Time: en and es default to empty strings and may be null.
 */
package com.sydatra.data.remote.reqmodel

data class TimeX(
    val en: String? = "",
    val es: String? = ""
)
