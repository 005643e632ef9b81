/*
 * A single result shape is shared by the call screen's LiveData streams. Every field defaults to
 * null or false, so each post fills only the fields it needs, and logout marks a forced sign-out.
 */
package com.sydatra.ui.quickbloxcall

import com.sydatra.data.remote.reqmodel.DataLogout
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.data.remote.reqres.DocumentsResponse

data class CallViewResult(
    var user: User? = null,
    val documentsData: DocumentsResponse.GetDocumentListResponse? = null,
    var createdDocumentData: DocumentsResponse.CreateDocumentResponse? = null,
    val userLogout: DataLogout? = null,
    val errorCode: Int? = null,
    val error: String? = null,
    val logout: Boolean = false
)
