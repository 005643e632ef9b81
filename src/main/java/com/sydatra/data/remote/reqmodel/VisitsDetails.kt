/*
 * Holds one visit's record as an immutable data class; every property has a default, so an
 * instance can be built with no arguments, and equals, hashCode and copy cover all fields.
 */
package com.sydatra.data.remote.reqmodel

/**
 * Only _id and status are non-nullable; most nullable scalars still default to 0, an empty string
 * or false, so a field the caller omits reads as that value rather than null.
 */
data class VisitsDetails(
    val _id: String = "",
    val action: List<String>? = null,
    val chiefComplaint: VisitsChiefComplaint? = null,
    val communicationMode: Int? = 0,
    val consultationTime: Int? = 0,
    val createdAt: String? = "",
    val date: String? = "",
    val doctor: VisitsDoctor?= null,
    val document: List<Document>?= null,
    val followUpConsultation: FollowUpConsultation?= null,
    val followUpConsultation2: FollowUpConsultation?= null,
    val followUpConsultation3: FollowUpConsultation?= null,
    val hasFollowUp: Boolean?= false,
    val isPregnant: Int?= 0,
    val medicalPrescription: List<MedicalPrescription>?= null,
    val paraclinicalPrescription: List<Any>?= null,
    val parent: Parent?= null,
    val patient: Patient?= null,
    val status: Int = 0,
    val followUpDate: String? = "",
    val followUpDate2: String? = "",
    val followUpDate3: String? = "",
    val updatedAt: String? = "",
    val visitForm: VisitForm?= null,
    val waitingTime: Int? = 0
)
