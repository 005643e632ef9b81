/*
 * Holds a medication entry's fields, nested inside an otherwise empty class; only patient must be
 * supplied.
 */
package com.sydatra.data.remote.reqres

class MedicationRequest {
    data class MedicationRequestData(
        var name: String = "",
        var indications: String = "",
        var notes: String = "",
        var patient: String,
        var status: Int = 0,
    )
}
