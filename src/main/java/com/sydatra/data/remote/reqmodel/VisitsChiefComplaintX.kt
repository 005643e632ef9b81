/*
 * Holds one text as en and es strings, each defaulting to empty.
 */
package com.sydatra.data.remote.reqmodel

data class VisitsChiefComplaintX(
    val en: String = "",
    val es: String = ""
)
