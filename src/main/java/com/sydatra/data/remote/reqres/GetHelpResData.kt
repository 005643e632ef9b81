/*
 * Help contact details; each field defaults to null when left out.
 */
package com.sydatra.data.remote.reqres

data class GetHelpResData(
    val email: String? = null,
    val phoneNumber: String? = null,
    val supportMessage: String? = null,
)
