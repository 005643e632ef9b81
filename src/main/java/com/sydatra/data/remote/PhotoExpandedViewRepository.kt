package com.sydatra.data.remote

import app.ui.UserPrefs
import com.squareup.moshi.Moshi
import com.sydatra.data.remote.reqres.DocumentsRequest
import com.sydatra.data.remote.reqres.DocumentsResponse
import javax.inject.Inject

/**
 * Documents of the document tag screen: the tags to choose from, creating a document for an
 * uploaded file, and changing a document's tag and description.
 */
class PhotoExpandedViewRepository @Inject constructor(
    private val apiInterface: ApiInterface,
    private val prefUtil: UserPrefs,
) {

    @Inject
    lateinit var moshi: Moshi

    /**
     * Read on every call. It is empty when no user is saved.
     */
    private val token get() = prefUtil.loadUser()?.accessToken.orEmpty()

    fun getTagsApi(): Result<DocumentsResponse.GetTagListResponse> =
        callResult(moshi) { apiInterface.getTagsData(token) }

    /**
     * Parameter order differs from updateDocumentsApi's (tag, description). All are Strings, so a
     * swap compiles.
     */
    fun createDocumentsApi(description: String, patient: String, tag: String, url: String): Result<DocumentsResponse.CreateDocumentResponse> =
        callResult(moshi) {
            // url is the already-uploaded file's address. This call only records the document.
            apiInterface.createDocument(token, DocumentsRequest.CreateDocumentRequest(description, patient, tag, url))
        }

    /**
     * documentId is passed as its own argument, not inside the request body.
     */
    fun updateDocumentsApi(tag: String, description: String, documentId: String): Result<DocumentsResponse.UpdateDocumentResponse> =
        callResult(moshi) { apiInterface.updateDocument(token, DocumentsRequest.UpdateDocument(tag, description), documentId) }
}
