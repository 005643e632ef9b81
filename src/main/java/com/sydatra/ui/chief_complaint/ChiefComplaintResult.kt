/*
 * Holds one outcome for the screen: complaint list, error code and message, document list, or a
 * logout flag that defaults to false.
 */
package com.sydatra.ui.chief_complaint

import com.sydatra.data.remote.reqres.ChiefComplaintsData
import com.sydatra.data.remote.reqres.DocumentsResponse

data class ChiefComplaintResult(
    val success: List<ChiefComplaintsData>? = null,
    val errorCode: Int? = null,
    val error: String? = null,
    val logout: Boolean = false,
    val getDocumentsData: DocumentsResponse.GetDocumentListResponse? = null,
)
