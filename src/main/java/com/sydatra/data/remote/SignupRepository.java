/*
 * Sends sign-up and user-agreement requests through the API interface and turns the outcome into a
 * Result; each call runs synchronously on the caller's thread. A successful sign-up gets its
 * access token prefixed and the user saved to preferences before Success is returned, while
 * agreement data is returned without saving anything. Both methods handle errors the same way. A
 * server error body that mentions "messages" is parsed with the field-injected Moshi, and any
 * other error body is read as a JSON object with an "errors" key. Any exception becomes an
 * unknown-error Result that carries a string resource instead of a message.
 */
package com.sydatra.data.remote;

import com.sydatra.R;
import com.sydatra.data.remote.reqmodel.User;
import com.sydatra.data.remote.reqres.AgreementData;
import com.sydatra.data.remote.reqres.AgreementResponse;
import com.sydatra.data.remote.reqres.ApiErrors;
import com.sydatra.data.remote.reqres.BaseResponse;
import com.sydatra.data.remote.reqres.SignupRequest;
import com.sydatra.data.remote.reqres.SignupResponse;

import app.ui.UserPrefs;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONObject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Class for Network call to the api. Handles {@link SignupRequest} need
 */
public final class SignupRepository {

    /**
     * Filled by field injection after the constructor runs, so it stays null until the members
     * injector or setMoshi sets it. It is only read when an error body needs parsing.
     */
    @Inject
    public Moshi moshi;
    private final ApiInterface apiInterface;
    private final UserPrefs prefUtil;

    @Inject
    public SignupRepository(ApiInterface apiInterface, UserPrefs prefUtil) {
        this.apiInterface = apiInterface;
        this.prefUtil = prefUtil;
    }

    public final Moshi getMoshi() {
        return moshi;
    }

    public final void setMoshi(Moshi moshi) {
        this.moshi = moshi;
    }

    /**
     * Posts a SignupRequest built from the arguments plus a fixed id string and the constant 1,
     * and blocks until the response arrives. Returns Success with the saved user, Error with the
     * server message and HTTP status, or Error with R.string.unknown_error when there is no error
     * body or anything throws.
     */
    public final Result<User> signUp(
            String email,
            String firstName,
            String lastName,
            int gender,
            String dateOfBirth,
            String phoneNumber,
            String identificationNumber,
            String countryCode,
            String password,
            String city
    ) {
        try {

            Response<SignupResponse> response = apiInterface.signupApi(
                    new SignupRequest(
                            email,
                            firstName,
                            lastName,
                            gender,
                            dateOfBirth,
                            phoneNumber,
                            identificationNumber,
                            countryCode,
                            password,
                            city,
                            "63442b879172715afece9e04",
                            1
                    )
            ).execute();

            // Retrofit supplies a body only for a successful status. A success with no body
            // therefore falls to the else branch and, having no error body either, reports
            // unknown_error.
            if (response.body() != null) {
                SignupResponse signupResponse = response.body();
                // If the response has no data, requireNonNull in the save below throws and the
                // catch returns unknown_error, so nothing is written to preferences.
                User userDataModel = signupResponse != null ? signupResponse.getData() : null;
                // Stored with the "Bearer " prefix, as LoginRepository does, since the stored token
                // is sent verbatim as the Authorization header.
                if (userDataModel != null && userDataModel.getAccessToken() != null && !userDataModel.getAccessToken().isEmpty()) {
                    userDataModel.setAccessToken("Bearer " + userDataModel.getAccessToken());
                }

                // Update preference
                prefUtil.saveUserDetails(Objects.requireNonNull(userDataModel));
                return new Result.Success<>(userDataModel);

            } else {
                if (response.errorBody() != null) {
                    ResponseBody errorBody = response.errorBody();
                    // string() consumes the body stream, so it is read once here and the same text
                    // feeds whichever parser runs.
                    String error = errorBody != null ? errorBody.string() : null;
                    if (error == null) {
                        error = "";
                    }
                    // A body containing "messages" anywhere is parsed into BaseResponse, and the
                    // first entry of its error messages becomes the message. A missing level
                    // yields a null message, while an empty list throws and ends as unknown_error.
                    if (error.contains("messages")) {
                        JsonAdapter<BaseResponse> jsonAdapter = getMoshi().adapter(BaseResponse.class);
                        BaseResponse parsedResponse = jsonAdapter.nullSafe().fromJson(error);
                        ApiErrors errors = parsedResponse != null ? parsedResponse.getErrors() : null;
                        List<String> messages = errors != null ? errors.getMessages() : null;
                        String message = messages != null ? messages.get(0) : null;
                        return new Result.Error(message, response.code(), null);
                    } else {
                        // Any other body must be a JSON object with an "errors" key. An empty
                        // body, such as the "" substituted above, or non-JSON text makes
                        // JSONObject throw, giving unknown_error.
                        JSONObject json = new JSONObject(error);
                        String message = json.getString("errors");
                        return new Result.Error(message, response.code(), null);
                    }
                } else {
                    // Without an error body there is neither a server message nor a status code,
                    // only the generic resource.
                    return new Result.Error(null, null, R.string.unknown_error);
                }
            }

        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return new Result.Error(null, null, R.string.unknown_error);
        }
    }

    /**
     * Fetches the agreement list for the given user and agreement type and returns it unchanged. A
     * null data list throws in requireNonNull and ends as unknown_error; error bodies are parsed
     * as in signUp.
     */
    public final Result<List<AgreementData>> agreementApi(int userType, int agreementType) {

        try {
            Response<AgreementResponse> response =
                    apiInterface.userAgreementApi(userType, agreementType).execute();

            if (response.body() != null) {
                AgreementResponse agreementResponse = response.body();
                List<AgreementData> agreement = agreementResponse != null ? agreementResponse.getData() : null;
                return new Result.Success<>(Objects.requireNonNull(agreement));

            } else if (response.errorBody() != null) {
                ResponseBody errorBody = response.errorBody();
                String error = errorBody != null ? errorBody.string() : null;
                // Unlike signUp, a null error string is not replaced with empty text. hasMessages
                // then stays null, requireNonNull below throws, and the result is unknown_error.
                Boolean hasMessages = error != null ? error.contains("messages") : null;
                String message;
                if (Objects.requireNonNull(hasMessages)) {
                    JsonAdapter<BaseResponse> jsonAdapter = getMoshi().adapter(BaseResponse.class);
                    BaseResponse parsedResponse = jsonAdapter.nullSafe().fromJson(error);
                    ApiErrors errors = parsedResponse != null ? parsedResponse.getErrors() : null;
                    List<String> messages = errors != null ? errors.getMessages() : null;
                    message = messages != null ? messages.get(0) : null;
                } else {
                    JSONObject json = new JSONObject(error);
                    message = json.getString("errors");
                }
                return new Result.Error(message, response.code(), null);
            } else {
                return new Result.Error(null, null, R.string.unknown_error);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return new Result.Error(null, null, R.string.unknown_error);
        }
    }
}
