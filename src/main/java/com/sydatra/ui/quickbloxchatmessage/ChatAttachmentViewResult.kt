package com.sydatra.ui.quickbloxchatmessage

import com.sydatra.data.remote.reqres.DocumentsResponse

/**
 * Chat attachment result: the created document, or an error (string resource and/or message), and
 * logout when the session has ended.
 */
data class ChatAttachmentViewResult(
    val createdDocumentData: DocumentsResponse.CreateDocumentResponse? = null,
    val errorCode: Int? = null,
    val error: String? = null,
    val logout: Boolean = false
)
