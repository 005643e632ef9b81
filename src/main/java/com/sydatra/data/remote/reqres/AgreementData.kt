/*
 * One agreement record; constructor defaults are empty strings and zero.
 */
package com.sydatra.data.remote.reqres

data class AgreementData(
    val _id: String? = "",
    val agreementType: Int = 0,
    val content: String? = "",
    val createdAt: String? = "",
    val status: Int = 0,
    val updatedAt: String? = "",
    val userType: Int = 0
)
