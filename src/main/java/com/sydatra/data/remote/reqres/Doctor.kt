/*
 * Every field is a nullable string defaulting to empty, so expect null or blank.
 */
package com.sydatra.data.remote.reqres

data class Doctor(val _id: String? = "",
		  val countryCode: String? ="",
		  val email: String? ="",
		  val firstName: String? ="",
		  val identificationNumber: String? ="",
		  val lastName: String? ="",
		  val phoneNumber: String? ="")
