/*
 * Holds a patient's identity and contact fields as nullable strings, each defaulting to empty.
 */
package com.sydatra.data.remote.reqmodel

data class Patient(
    val _id: String? = "",
    val countryCode: String? = "",
    val email: String? = "",
    val firstName: String? = "",
    val identificationNumber: String? = "",
    val lastName: String? = "",
    val phoneNumber: String? = ""
)
