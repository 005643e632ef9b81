/*
 * Groups a follow-up consultation's doctor, chief complaint, form data and prescriptions into one
 * value.
 */
package com.sydatra.data.remote.reqmodel

/**
 * When medicalPrescription is omitted, it is null rather than an empty list.
 */
data class FollowUpConsultation (
        val _id: String? ="",
        val communicationMode: Int = 0,
        val createdAt: String? = "",
        val doctor: VisitsDoctor?  = null,
        val chiefComplaint: VisitsChiefComplaint? = null,
        val followUpForm:FollowupConsultationData? = null,
        val medicalPrescription: List<MedicalPrescription> ?= null
)
