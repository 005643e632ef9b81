/*
 * Carries one user profile as plain values: mostly strings, plus integer gender, status and
 * resetStatus codes, all defaulted so an instance can be built without arguments.
 */
package com.sydatra.data.remote.reqmodel

/**
 * Only quickbloxId, profileImageUrl and profilePic accept null; every other field is non-null,
 * with a default of empty string or zero.
 */
data class ProfileData(
    val _id: String = "",
    val city: String = "",
    val countryCode: String = "",
    val createdAt: String = "",
    val dateOfBirth: String = "",
    val email: String = "",
    val firstName: String = "",
    val gender: Int = 0,
    val identificationNumber: String = "",
    val insurancePolicy: String = "",
    val lastName: String = "",
    val password: String = "",
    val phoneNumber: String = "",
    val quickbloxId: String? = "",
    val resetStatus: Int = 0,
    val status: Int = 0,
    val updatedAt: String = "",
    val profileImageUrl: String? = "",
    val profilePic: String? = ""
)
