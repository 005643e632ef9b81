/*
 * Declares the response shapes for the document, body-system and tag calls, nested inside an
 * otherwise empty class. Most fields default to empty strings, zero or null, so a partial payload
 * still builds an object.
 */
package com.sydatra.data.remote.reqres

import java.io.Serializable

class DocumentsResponse {


    data class CreateDocumentResponse(
        val data: CreateDocumentDataRes,
    )

    data class CreateDocumentDataRes(
        val _id: String = "",
        val createdAt: String = "",
        val description: String = "",
        val id: String = "",
        val parent: String = "",
        val patient: String = "",
        val status: Int = 0,
        val tag: TagDoc? = null,
        val updatedAt: String = "",
        val url: String = "",
    )

    /**
     * The total in meta is carried separately from the list, so it can differ from data.size.
     */
    data class GetDocumentListResponse(
        val data: List<GetDocumentData>,
        val meta: DocumentMeta

    )

    data class DocumentMeta(
        val total: Int = 0
    )

    /**
     * Unlike CreateDocumentDataRes, the description may be null and the class is Serializable.
     */
    data class GetDocumentData(
        val _id: String = "",
        val createdAt: String = "",
        val description: String? = "",
        val id: String = "",
        val parent: String = "",
        val patient: String = "",
        val status: Int = 0,
        val tag: TagDoc? = null,
        val updatedAt: String = "",
        val url: String = "",
    ): Serializable

    /**
     * Pairs a tag id with its optional English and Spanish labels.
     */
    data class TagDoc(
        val id: String = "",
        val tag: TagDocX? = null
    ): Serializable

    data class TagDocX(
        val en: String = "",
        val es: String = ""
    ): Serializable


    data class UpdateDocumentResponse(
        val data: GetDocumentData,
    )

    /**
     * Data is typed Any and mutable, so no payload structure is assumed.
     */
    data class DeleteMultipleDocumentsResponse(
        var data : Any
    )

    data class GetBodySystemsResponse(
        val data: List<BodySystemsData>
    )

    /**
     * None of these fields has a default, so every value must be supplied.
     */
    data class BodySystemsData(
        val _id: String,
        val bodySystem: BodySystem,
        val createdAt: String,
        val status: Int,
        val updatedAt: String
    )

    data class BodySystem(
        val en: String,
        val es: String
    )

    data class GetTagListResponse(
        val data: List<TagData>
    )

    data class TagData(
        val _id: String = "",
        val createdAt: String = "",
        val status: Int = 0,
        val tag: Tag? = null,
        val updatedAt: String = ""
    )

    data class Tag(
        val en: String = "",
        val es: String = ""
    )

}
