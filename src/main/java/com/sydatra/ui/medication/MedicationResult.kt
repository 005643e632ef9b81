/*
 * Outcome of one medication request for the UI: the view model fills either response data or the
 * error fields, plus a logout flag.
 */
package com.sydatra.ui.medication

import com.sydatra.data.remote.reqres.MedicationResponse

data class MedicationResult (
    val medicationCreatedResData: MedicationResponse.MedicationResponseData? = null,
    val medicationViewData: MedicationResponse.MedicationViewResponse? = null,
    val errorCode: Int? = null,
    val error: String? = null,
    val logout: Boolean = false
)
