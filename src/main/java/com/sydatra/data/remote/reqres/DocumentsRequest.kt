package com.sydatra.data.remote.reqres

import com.squareup.moshi.Json
import java.io.Serializable

class DocumentsRequest {

    data class CreateDocumentRequest(
        val description: String?,
        val patient: String,
        val tag: String?,
        val url: String
    )

    /**
     * Both fields default to empty strings, so unset values are sent as "" and not omitted.
     */
    data class UpdateDocument(
        val tag: String = "",
        val description: String = ""
    )

    /**
     * The Json names fix the serialized keys, so renaming these properties leaves the payload
     * unchanged.
     */
    data class DeleteMultipleDocuments(

        @Json(name = "patient")
        var patient: String,

        @Json(name = "documentId")
        var documentId: List<String>

    ) : Serializable
}
