/*
 * Chief complaint text as two required strings, en and es, without defaults.
 */
package com.sydatra.data.remote.reqmodel

data class ChiefComplaintX(
    val en: String,
    val es: String
)
