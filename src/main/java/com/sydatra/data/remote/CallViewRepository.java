/*
 * Sends a create-document request for the signed-in user and turns the HTTP outcome into a Result.
 * createDocumentsApi reads the access token from UserPrefs, runs the ApiInterface call
 * synchronously, and maps a response body to Success or an error body to Error with the server's
 * message and status code. Moshi is used only to parse error bodies. It is set by injection after
 * construction, so it must be present before an error response arrives.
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

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import retrofit2.Response;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public final class CallViewRepository {

    private final ApiInterface apiInterface;
    private final UserPrefs prefUtils;

    /**
     * Field-injected after the constructor runs. While it is null, an error body containing
     * "messages" fails to parse and ends as the unknown-error result.
     */
    @Inject
    public Moshi moshi;

    @Inject
    public CallViewRepository(ApiInterface apiInterface, UserPrefs prefUtils) {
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
     * execute() blocks the calling thread. Every failure is caught and returned as an Error, so
     * this method never throws to its caller.
     */
    public final Result<DocumentsResponse.CreateDocumentResponse> createDocumentsApi(String title, String patient, String documentType, String url) {
        try {
            User currentUser = prefUtils.loadUser();
            // With no saved user or a null token, requireNonNull throws before any request is
            // sent, and the catch block returns the unknown-error result.
            Response<DocumentsResponse.CreateDocumentResponse> apiResponse = apiInterface.createDocument(Objects.requireNonNull(currentUser != null ? currentUser.getAccessToken() : null), new DocumentsRequest.CreateDocumentRequest(title, patient, documentType, url)).execute();
            if (apiResponse.body() != null) {
                DocumentsResponse.CreateDocumentResponse response = apiResponse.body();
                assert response != null;

                return new Result.Success<>(response);
            } else if (apiResponse.errorBody() != null) {
                String strErrorResponse = apiResponse.errorBody() != null ? apiResponse.errorBody().string() : null;
                // This case-sensitive substring test chooses the parser: bodies naming "messages"
                // are read as BaseResponse, and all other bodies as a plain JSON object.
                if (strErrorResponse != null && StringsKt.contains(strErrorResponse, "messages", false)) {
                    JsonAdapter<BaseResponse> jsonAdapter = this.getMoshi().adapter(BaseResponse.class);
                    BaseResponse errorResponse = jsonAdapter.nullSafe().fromJson(strErrorResponse);
                    // Only the first message is kept. For {"errors":{"messages":["Title is
                    // required","Bad type"]}} the text is "Title is required". An empty list
                    // throws and lands in the catch.
                    String errorMessage = errorResponse != null && errorResponse.getErrors() != null && errorResponse.getErrors().getMessages() != null ? errorResponse.getErrors().getMessages().get(0) : null;
                    return new Result.Error(errorMessage, apiResponse.code(), null, 4, null);
                } else {
                    // For {"errors":"Invalid token"} the message is "Invalid token". Text that is
                    // not a JSON object, or has no "errors" string, throws and ends as the unknown
                    // error.
                    JSONObject jsonObject = new JSONObject(strErrorResponse);
                    String errorResponse = jsonObject.getString("errors");
                    return new Result.Error(errorResponse, apiResponse.code(), null, 4, null);
                }
            } else {
                return new Result.Error(null, null, R.string.unknown_error, 3, null);
            }
        } catch (Throwable e) {
            // record the failure as a non-fatal Crashlytics report
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            // The report carries the method name, the document url and the throwable's text, which
            // ties it to the failing request.
            Exception exception = new Exception("69 createDocumentsApi | url " + url + " | " + e);
            crashlytics.recordException(exception);
            e.printStackTrace();
            return new Result.Error(null, null, R.string.unknown_error, 3, null);
        }
    }
}
