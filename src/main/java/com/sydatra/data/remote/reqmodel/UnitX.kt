/*
 * Two nullable strings, en and es, each empty unless a value is supplied.
 */
package com.sydatra.data.remote.reqmodel

data class UnitX(
    val en: String? = "",
    val es: String? = ""
)
