/*
 * Links a chief complaint's two-language text to a string id; both fields required.
 */
package com.sydatra.data.remote.reqmodel

data class ChiefComplaintBook(
    val chiefComplaint: ChiefComplaintX,
    val id: String
)
