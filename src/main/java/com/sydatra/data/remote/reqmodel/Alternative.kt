/*
 * Holds one medicine entry with dosage, duration, frequency, route and unit, linked to its doctor,
 * patient, consultation and parent medicine; only the alternative list must be given.
 */
package com.sydatra.data.remote.reqmodel

data class Alternative(
    val _id: String? = "",
    val alternative: List<String>,
    val consultation: String? = "",
    val createdAt: String? = "",
    val doctor: String? = "",
    val dosage: String? = "",
    val duration: Int? = 0,
    val durationTime: DurationTime? = null,
    val frequency: Int? = 0,
    val frequencyTime: FrequencyTime? = null,
    val isAlternative: Boolean? = false,
    val name: String? = "",
    val notes: String? = "",
    val parent: String? = "",
    val parentMedicine: String? = "",
    val patient: String? = "",
    val routeOfAdministration: RouteOfAdministration? = null,
    val status: Int? = 0,
    val unit: Unit? = null,
    val updatedAt: String? = ""
)
