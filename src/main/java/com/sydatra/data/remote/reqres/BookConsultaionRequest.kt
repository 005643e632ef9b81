/*
 * Request body for booking a consultation; each property maps to an identically named JSON key
 * through Moshi annotations. document, longitude, provider and patientId have no defaults, so
 * callers must always pass them.
 */
package com.sydatra.data.remote.reqres

import com.squareup.moshi.Json

data class BookConsultaionRequest(

    @Json(name = "chiefComplaint") var chiefComplaint: String? = "",
    @Json(name = "otherChiefComplaint") var otherChiefComplaint: String? = "",
    @Json(name = "communicationMode") var communicationMode: Int = 0,
    @Json(name = "isPregnant") var isPregnant: Int = 0,
    @Json(name = "document") var document: List<String>,
    @Json(name = "latitude") var latitude: String = "",
    @Json(name = "longitude") var longitude: String,
    @Json(name = "provider") var provider: String,
    // Serialized under the JSON key "patient"
    @Json(name = "patient") var patientId: String?,
)
