/*
 * Pairs two required strings, en and es, neither with a default.
 */
package com.sydatra.data.remote.reqres

data class ChiefComplaintDisease(
    val en: String,
    val es: String
)
