package com.sydatra.ui.photoexpandtagview

import com.sydatra.data.remote.reqmodel.DataLogout
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.data.remote.reqres.DocumentsResponse

/**
 * Photo expanded view result : loaded document data, logout state or error message.
 */
data class PhotoExpandedViewResult(

    var user: User? = null,
    val bodySystems: DocumentsResponse.GetBodySystemsResponse? = null,
    val tagsData: DocumentsResponse.GetTagListResponse? = null,
    val documentsData: DocumentsResponse.GetDocumentListResponse? = null,
    val createdDocumentData: DocumentsResponse.CreateDocumentResponse? = null,
    val updateDocumentData: DocumentsResponse.UpdateDocumentResponse? = null,
    val userLogout: DataLogout? = null,
    val errorCode: Int? = null,
    val error: String? = null,
    val logout: Boolean = false
)
