package com.sydatra.data.remote.reqres

import t9.k_2

/**
 * Each property's key comes from its k_2 name, so renaming a property leaves the wire field
 * unchanged. provider and typeRegister are var, so they can be set after construction, while every
 * other field is fixed.
 */
data class SignupRequest(
    @k_2(name = "email") val email: String,
    @k_2(name = "firstName") val firstName: String,
    @k_2(name = "lastName") val lastName: String,
    @k_2(name = "gender") val gender: Int,
    @k_2(name = "dateOfBirth") val dateOfBirth: String,
    @k_2(name = "phoneNumber") val phoneNumber: String,
    @k_2(name = "identificationNumber") val identificationNumber: String,
    @k_2(name = "countryCode") val countryCode: String,
    @k_2(name = "password") val password: String,
    @k_2(name = "city") val city: String,
    @k_2(name = "provider") var provider: String,
    @k_2(name = "typeRegister") var typeRegister: Int
)
