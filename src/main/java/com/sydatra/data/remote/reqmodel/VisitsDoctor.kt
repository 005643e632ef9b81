/*
 * A doctor's profile record in which every field has a default, so it can be built with no
 * arguments.
 */
package com.sydatra.data.remote.reqmodel

/**
 * Strings default to empty text, while both lists default to null.
 */
data class VisitsDoctor(
    val _id: String? = "",
    val cmNumber: String? = "",
    val countryCode: String? = "",
    val email: String? = "",
    val firstName: String? = "",
    val identificationNumber: String? = "",
    val lastName: String? = "",
    val mppsNumber: String? = "",
    val phoneNumber: String? = "",
    val speciality: List<Speciality>? = null,
    val subSpeciality: List<SubSpeciality>? = null,
    var profileImageUrl: String? = "",
    var profilePic: String? = "",
    var gender: Int = 0
)
