package com.sydatra.data.remote.reqres

import t9.k_2

/**
 * document, longitude, provider and patientId have no defaults and must be passed, while latitude
 * defaults to empty.
 */
data class BookConsultaionRequest(

    @k_2(name = "chiefComplaint") var chiefComplaint: String? = "",
    @k_2(name = "otherChiefComplaint") var otherChiefComplaint: String? = "",
    @k_2(name = "communicationMode") var communicationMode: Int = 0,
    @k_2(name = "isPregnant") var isPregnant: Int = 0,
    @k_2(name = "document") var document: List<String>,
    @k_2(name = "latitude") var latitude: String = "",
    @k_2(name = "longitude") var longitude: String,
    @k_2(name = "provider") var provider: String,
    // Serialized under the JSON key "patient"
    @k_2(name = "patient") var patientId: String?,
)
