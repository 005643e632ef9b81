/*
 * Holds one visit's vital signs, clinical notes, linked ids and timestamps as a data class.
 */
package com.sydatra.data.remote.reqmodel

/**
 * Every property has a default, so VisitForm() compiles with no arguments; the numeric vitals
 * start at 0.0f, but createdAt, diagnosis and reviewOfSystem start at null.
 */
data class VisitForm(
    val _id: String = "",
    val bloodPressureDiastolic: Float? = 0.0f,
    val bloodPressureSystolic: Float? = 0.0f,
    val consultation: String? = "",
    val createdAt: String? = null,
    val diagnosis: String? = null,
    val differentialDiagnosis: String? = "",
    val doctor: String? = "",
    val doctorNotes: String? = "",
    val heartRate: Float? = 0.0f,
    val historyOfPresentIllness: String? = "",
    val paraclinics: String? = "",
    val parent: String? = "",
    val patient: String? = "",
    val plan: String? = "",
    val respiratoryRate: Float? = 0.0f,
    val reviewOfSystem: List<Any?>? = null,
    val status: Int = 0,
    val updatedAt: String? = ""
)
