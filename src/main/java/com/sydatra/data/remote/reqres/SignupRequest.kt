package com.sydatra.data.remote.reqres

import com.squareup.moshi.Json

/**
 * Each property's key comes from its Json name, so renaming a property leaves the wire field
 * unchanged. provider and typeRegister are var, so they can be set after construction, while every
 * other field is fixed.
 */
data class SignupRequest(
    @Json(name = "email") val email: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "gender") val gender: Int,
    @Json(name = "dateOfBirth") val dateOfBirth: String,
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "identificationNumber") val identificationNumber: String,
    @Json(name = "countryCode") val countryCode: String,
    @Json(name = "password") val password: String,
    @Json(name = "city") val city: String,
    @Json(name = "provider") var provider: String,
    @Json(name = "typeRegister") var typeRegister: Int
)
