/*
 * Changes the signed-in user's password on the server and returns the updated profile data as a
 * Result. changePassword takes the access token from UserPrefs, runs the ApiInterface call
 * synchronously, and maps the outcome to Success or Error. Moshi is field-injected after
 * construction and is needed only to parse error bodies that contain "messages".
 */
package com.sydatra.data.remote;

import com.sydatra.R;
import com.sydatra.data.remote.reqmodel.ProfileData;
import com.sydatra.data.remote.reqmodel.User;
import com.sydatra.data.remote.reqres.BaseResponse;
import com.sydatra.data.remote.reqres.ChangePasswordRequest;
import com.sydatra.data.remote.reqres.ChangePasswordResponse;

import app.ui.UserPrefs;

import java.util.Objects;

import javax.inject.Inject;

import kotlin.text.StringsKt;

import org.json.JSONObject;

import retrofit2.Response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public final class ChangePasswordRepository {

    /**
     * Stays null until injection or setMoshi. Without it, the "messages" error branch throws and
     * is reported as the unknown error.
     */
    @Inject
    public Moshi moshi;
    private final ApiInterface apiInterface;
    private final UserPrefs prefUtil;

    @Inject
    public ChangePasswordRepository(ApiInterface apiInterface, UserPrefs prefUtil) {
        this.apiInterface = apiInterface;
        this.prefUtil = prefUtil;
    }

    public final ApiInterface getApiInterface() {
        return apiInterface;
    }

    public final UserPrefs getPrefUtil() {
        return prefUtil;
    }

    public final Moshi getMoshi() {
        return moshi;
    }

    public final void setMoshi(Moshi moshi) {
        this.moshi = moshi;
    }

    /**
     * execute() blocks the caller's thread. Exceptions are caught and converted to an Error, so
     * callers only inspect the Result.
     */
    public final Result<ProfileData> changePassword(String password) {
        try {
            User user = prefUtil.loadUser();
            // A missing user or token makes requireNonNull throw before the request, giving the
            // unknown-error result.
            Response<ChangePasswordResponse> apiResponse = apiInterface.changePasswordApi(Objects.requireNonNull(user != null ? user.getAccessToken() : null), new ChangePasswordRequest(password)).execute();

            if (apiResponse.body() != null) {
                ChangePasswordResponse response = apiResponse.body();
                ProfileData data = response != null ? response.getData() : null;

                System.out.print("success");
                // A 2xx body whose data is null throws here and ends in the catch, so Success
                // always holds non-null ProfileData.
                Objects.requireNonNull(data);
                return new Result.Success<>(data);
            } else if (apiResponse.errorBody() != null) {
                String strErrorResponse = apiResponse.errorBody() != null ? apiResponse.errorBody().string() : null;
                // Case-sensitive check. Bodies with "messages" are parsed as BaseResponse, and the
                // rest as a raw JSON object.
                if (strErrorResponse != null && StringsKt.contains(strErrorResponse, "messages", false)) {
                    JsonAdapter<BaseResponse> jsonAdapter = getMoshi().adapter(BaseResponse.class);
                    BaseResponse errorResponse = jsonAdapter.nullSafe().fromJson(strErrorResponse);

                    // Takes only the first message. {"errors":{"messages":["Too short"]}} yields
                    // "Too short". A missing level gives a null message with the status code kept.
                    String errorMessage = errorResponse != null && errorResponse.getErrors() != null && errorResponse.getErrors().getMessages() != null ? errorResponse.getErrors().getMessages().get(0) : null;
                    return new Result.Error(errorMessage, apiResponse.code(), null, 4, null);
                } else {
                    // Expects "errors" to be a string, e.g. {"errors":"Invalid token"} gives
                    // "Invalid token". Otherwise a JSONException sends control to the catch.
                    JSONObject jsonObject = new JSONObject(strErrorResponse);
                    String errorResponse = jsonObject.getString("errors");
                    return new Result.Error(errorResponse, apiResponse.code(), null, 4, null);
                }
            } else {
                System.out.print("Error unknown");
                return new Result.Error(null, null, R.string.unknown_error, 3, null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return new Result.Error(null, null, R.string.unknown_error, 3, null);
        }
    }
}
