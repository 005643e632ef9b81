/*
 * Data carried by ChangeEmailResponse: identity, contact and timestamp fields as strings, with
 * gender, resetStatus and status as Int codes, every field defaulted.
 */
package com.sydatra.data.remote.reqres

data class ChangeEmailData(
    val _id: String = "",
    val countryCode: String = "",
    val createdAt: String = "",
    val dateOfBirth: String = "",
    val email: String = "",
    val firstName: String = "",
    val gender: Int = 0,
    val identificationNumber: String = "",
    val lastName: String = "",
    val phoneNumber: String = "",
    val resetStatus: Int = 0,
    val status: Int = 0,
    val updatedAt: String = ""
)
