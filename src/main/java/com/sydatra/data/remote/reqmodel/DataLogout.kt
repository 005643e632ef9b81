/*
 * Holds a user's account and profile fields as one immutable value. Every property has a default,
 * so callers can pass any subset by name.
 */
package com.sydatra.data.remote.reqmodel

/**
 * quickbloxId is the only nullable property. The three Int fields default to zero.
 */
data class DataLogout(
   val _id:String="",
        val city: String="",
        val countryCode: String="",
        val createdAt: String="",
        val dateOfBirth: String="",
        val email: String="",
        val firstName: String="",
        val gender: Int = 0,
        val identificationNumber: String="",
        val insurancePolicy: String="",
        val lastName: String="",
        val password: String="",
        val phoneNumber: String="",
        val quickbloxId: String? = "",
        val resetStatus: Int = 0,
        val status:Int=0,
        val updatedAt: String="",

)
