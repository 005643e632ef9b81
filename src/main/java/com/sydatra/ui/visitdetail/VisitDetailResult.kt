package com.sydatra.ui.visitdetail

import com.sydatra.data.remote.reqmodel.VisitsDetails
import com.sydatra.data.remote.reqres.MedicalHistoryResponse.GetFileDataResponse

/**
 * Visit detail result : the visit, a downloaded prescription file, or error message.
 */
data class VisitDetailResult(
    val visitHistoryDetails: VisitsDetails? = null,
    val downloadPrescription: GetFileDataResponse? = null,
    val errorCode: Int? = null,
    val error: String? = null
)
