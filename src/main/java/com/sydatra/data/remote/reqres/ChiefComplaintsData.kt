/*
 * One chief complaint record: its id, nested complaint, timestamps, status code and isOther flag.
 */
package com.sydatra.data.remote.reqres

data class ChiefComplaintsData(
    val _id: String,
    val chiefComplaint: ChiefComplaintDisease,
    val createdAt: String,
    val isOther: Boolean,
    val status: Int,
    val updatedAt: String
)
