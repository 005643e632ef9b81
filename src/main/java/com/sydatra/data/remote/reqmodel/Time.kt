/*
 * Same shape as TagX: nullable en and es strings that are empty by default.
 */
package com.sydatra.data.remote.reqmodel

data class Time(
    val en: String? = "",
    val es: String? = ""
)
