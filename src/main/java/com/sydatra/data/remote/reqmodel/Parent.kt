/*
 * Parent contact details, where each field is nullable and defaults to empty, so readers must
 * handle null.
 */
package com.sydatra.data.remote.reqmodel

data class Parent(
    val _id: String? = "",
    val countryCode: String? = "",
    val email: String? = "",
    val firstName: String? = "",
    val identificationNumber: String? = "",
    val lastName: String? = "",
    val phoneNumber: String? = ""
)
