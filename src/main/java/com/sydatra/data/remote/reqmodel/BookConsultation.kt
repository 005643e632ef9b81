/*
 * Carries a consultation booking with its date, chief complaint, communication mode and status;
 * actions and documents stay untyped lists.
 */
package com.sydatra.data.remote.reqmodel

data class BookConsultation(
    val _id: String = "",
    val action: List<Any>? = null,
    val chiefComplaint: ChiefComplaintBook? = null,
    val communicationMode: Int = 0,
    val createdAt: String = "",
    val date: String = "",
    val document: List<Any>? = null,
    val isPregnant: Int = 0,
    val parent: String = "",
    val patient: String = "",
    val status: Int = 0,
    val updatedAt: String = ""
)
