/*
 * Holds one scheduled visit's details, nesting the chief complaint, doctor and specialty beside
 * the date, hour, status and follow-up fields.
 */
package com.sydatra.data.remote.reqmodel

/**
 * Every parameter has a default, so the class can be built with no arguments; only _id and status
 * can never be null.
 */
data class VisitScheduledDetails(
    val _id: String = "",
    val action: List<String>? = null,
    val chiefComplaint: VisitsChiefComplaint? = null,
    val communicationMode: Int? = 0,
    val consultationTime: Int? = 0,
    val createdAt: String? = "",
    val date: String? = "",
    val hour: String? = "",
    val doctor: VisitsDoctor? = null,
    val hasFollowUp: Boolean? = false,
    val isPregnant: Int? = 0,
    val paraclinicalPrescription: List<Any>? = null,
    val status: Int = 0,
    val followUpDate: String? = "",
    val followUpDate2: String? = "",
    val followUpDate3: String? = "",
    val updatedAt: String? = "",
    val waitingTime: Int? = 0,
    val appointmentType: Int? = 0,
    val appointmentStatus: Int? = 0,
    val medicalSpecialty: MedicalSpeciality? = null,
    val appointmentRescheduledCount: Int? = 0
)
