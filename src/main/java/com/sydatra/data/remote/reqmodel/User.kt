/*
 * Groups a user's identity, profile, contact and token fields in one mutable data class, nesting
 * optional Subscription and Preference objects.
 */
package com.sydatra.data.remote.reqmodel

import com.sydatra.data.remote.reqres.Preference
import com.sydatra.data.remote.reqres.Subscription

/**
 * All properties have defaults, so User() needs no arguments; nullable ones still start non-null,
 * except subscription and preference.
 */
data class User(
    var _id: String="",
    var accessToken: String?="",
    var email: String?="",
    var firstName: String="",
    var lastName: String="",
    var profileImageUrl: String?="",
    var profilePic: String?="",
    var refreshToken: String?="",
    var status: Int?=0,
    var resetStatus: Int?=0,
    var countryCode: String?="",
    var phoneNumber: String?="",
    var gender: Int=0,
    var dateOfBirth: String?="",
    var identificationNumber: String?="",
    var relationship: Int?=0,
    var city: String?="",
    var parent: String?="",
    var subscription: Subscription? = null,
    var quickbloxId: String?="",
    var tryAndBuyAccepted: Boolean? = false,
    var preference: Preference? = null

)
