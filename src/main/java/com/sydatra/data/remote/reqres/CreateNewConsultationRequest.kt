/*
 * Moshi request body for creating a consultation: patient and provider must be given, the other
 * fields are nullable.
 */
package com.sydatra.data.remote.reqres

import com.squareup.moshi.Json

data class CreateNewConsultationRequest(
    @Json(name = "patient") var patient: String,
    @Json(name = "chiefComplaint") var chiefComplaint: String? = "",
    @Json(name = "otherChiefComplaint") var otherChiefComplaint: String? = "",
    @Json(name = "provider") var provider: String,
    @Json(name = "doctorSpecialist") var doctorSpecialist: String? = "",
    @Json(name = "medicalSpecialty") var medicalSpecialty: String? = "",
    @Json(name = "appointmentType") var appointmentType: Int?=0
)
