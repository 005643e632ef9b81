/*
 * Creates a document record for the signed-in user and returns the server reply as a Result.
 * createDocumentsApi takes the access token from UserPrefs, runs the ApiInterface call
 * synchronously, and maps a body to Success or an error body to Error with the message and HTTP
 * code. Moshi arrives by field injection after construction and is used only for error bodies.
 */
package com.sydatra.data.remote;

import com.sydatra.R;
import com.sydatra.data.remote.reqmodel.User;
import com.sydatra.data.remote.reqres.BaseResponse;
import com.sydatra.data.remote.reqres.DocumentsRequest;
import com.sydatra.data.remote.reqres.DocumentsResponse;

import app.ui.UserPrefs;

import java.util.Objects;

import javax.inject.Inject;

import kotlin.text.StringsKt;

import org.json.JSONObject;

import retrofit2.Response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public final class ChatAttachmentViewRepository {

    private final ApiInterface apiInterface;
    private final UserPrefs prefUtils;

    /**
     * Null until injected. A "messages" error body then cannot be parsed and ends as the unknown
     * error.
     */
    @Inject
    public Moshi moshi;

    @Inject
    public ChatAttachmentViewRepository(ApiInterface apiInterface, UserPrefs prefUtils) {
        this.apiInterface = apiInterface;
        this.prefUtils = prefUtils;
    }

    public final Moshi getMoshi() {
        return moshi;
    }

    public final void setMoshi(Moshi moshi) {
        this.moshi = moshi;
    }

    /**
     * Runs on the calling thread via execute(). Nothing is thrown out, because every failure
     * becomes an Error.
     */
    public final Result<DocumentsResponse.CreateDocumentResponse> createDocumentsApi(String title, String patient, String documentType, String url) {
        try {
            User currentUser = prefUtils.loadUser();
            // No saved user or token makes requireNonNull throw before the request, which is
            // caught as the unknown error.
            Response<DocumentsResponse.CreateDocumentResponse> apiResponse = apiInterface.createDocument(Objects.requireNonNull(currentUser != null ? currentUser.getAccessToken() : null), new DocumentsRequest.CreateDocumentRequest(title, patient, documentType, url)).execute();
            if (apiResponse.body() != null) {
                DocumentsResponse.CreateDocumentResponse response = apiResponse.body();
                assert response != null;

                return new Result.Success<>(response);
            } else if (apiResponse.errorBody() != null) {
                String strErrorResponse = apiResponse.errorBody() != null ? apiResponse.errorBody().string() : null;
                // Case-sensitive check that picks between BaseResponse parsing and plain JSON.
                if (strErrorResponse != null && StringsKt.contains(strErrorResponse, "messages", false)) {
                    JsonAdapter<BaseResponse> jsonAdapter = this.getMoshi().adapter(BaseResponse.class);
                    BaseResponse errorResponse = jsonAdapter.nullSafe().fromJson(strErrorResponse);
                    // Only the first entry is used. {"errors":{"messages":["Url missing"]}} gives
                    // "Url missing".
                    String errorMessage = errorResponse != null && errorResponse.getErrors() != null && errorResponse.getErrors().getMessages() != null ? errorResponse.getErrors().getMessages().get(0) : null;
                    return new Result.Error(errorMessage, apiResponse.code(), null, 4, null);
                } else {
                    // {"errors":"Invalid token"} yields "Invalid token". A non-object body or a
                    // missing key throws and is caught.
                    JSONObject jsonObject = new JSONObject(strErrorResponse);
                    String errorResponse = jsonObject.getString("errors");
                    return new Result.Error(errorResponse, apiResponse.code(), null, 4, null);
                }
            } else {
                return new Result.Error(null, null, R.string.unknown_error, 3, null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return new Result.Error(null, null, R.string.unknown_error, 3, null);
        }
    }
}
