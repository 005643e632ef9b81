/*
 * Fetches help content for the signed-in user and wraps the reply in a Result. It reads the stored
 * user from UserPrefs, sends that user's saved access token with the request, and returns Success
 * holding the whole response body. An error body is reduced to one message plus the HTTP status,
 * using the field-injected Moshi only when the body mentions "messages". Missing credentials,
 * unreadable replies and any thrown exception all end in Error with the unknown_error string.
 */
package com.sydatra.data.remote;

import app.ui.UserPrefs;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sydatra.R;
import com.sydatra.data.remote.reqmodel.User;
import com.sydatra.data.remote.reqres.BaseResponse;
import com.sydatra.data.remote.reqres.GetHelpResponse;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;


public final class GetHelpRepository {

    private final ApiInterface apiInterface;
    private final UserPrefs prefUtil;

    @Inject
    public GetHelpRepository(ApiInterface apiInterface, UserPrefs prefUtil) {
        Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
        Intrinsics.checkNotNullParameter(prefUtil, "prefUtil");
        this.apiInterface = apiInterface;
        this.prefUtil = prefUtil;
    }


    public final Result<GetHelpResponse> getHelpCall() {
        try {

            // Reads the user from UserPrefs on every call, so the request uses the most recently
            // saved token.
            User user = this.prefUtil.loadUser();
            String accessToken = user != null ? user.getAccessToken() : null;
            // A missing user or token throws here before any request is sent, and the catch
            // returns unknown_error. The token is sent exactly as stored, and
            // LoginRepository.login saves it with its "Bearer " prefix.
            Intrinsics.checkNotNull(accessToken);
            // Synchronous call that blocks the calling thread until the reply or a failure
            // arrives.
            Response resp = this.apiInterface.getHelpApi(accessToken)
                    .execute();

            Result result;
                // body() is filled only for a successful reply and errorBody() otherwise.
                if (resp.body() != null) {
                    GetHelpResponse helpResponse = (GetHelpResponse) resp.body();
                    Intrinsics.checkNotNull(helpResponse);
                    result = new Result.Success(helpResponse);
                    return result;
                } else if (resp.errorBody() != null) {
                    String error = null;
                    ResponseBody errorBody = resp.errorBody();
                    if (errorBody != null) {
                        error = errorBody.string();
                    }

                    // Error bodies either carry a list of messages or a plain "errors" string
                    Boolean containsMessages = error != null ? StringsKt.contains(error, "messages", false) : null;
                    Intrinsics.checkNotNull(containsMessages);
                    // The test is case-sensitive and matches "messages" anywhere in the body.
                    // {"errors":{"messages":["Session expired"]}} yields "Session expired" through
                    // Moshi, while {"errors":"Session expired"} takes the JSONObject path.
                    if (containsMessages) {
                        JsonAdapter jsonAdapter = getMoshi().adapter(BaseResponse.class);
                        BaseResponse errorResponse= (BaseResponse) jsonAdapter.nullSafe().fromJson(error);
                        String errorMsg = null;
                        // An empty list makes get(0) throw, which ends in unknown_error. A missing
                        // errors or messages object gives a null message with the status.
                        errorMsg  = errorResponse != null && errorResponse.getErrors()!=null
                                && errorResponse.getErrors().getMessages()!=null
                                ? errorResponse.getErrors().getMessages().get(0) : null;
                        result = new Result.Error(errorMsg, resp.code(), (Integer)null, 4, (DefaultConstructorMarker)null);
                        return result;
                    } else {
                        JSONObject jsonObject = new JSONObject(error);
                        // Throws JSONException when "errors" is absent or the body is not JSON,
                        // and the catch handles it.
                        String errorMsg = jsonObject.getString("errors");
                        result = new Result.Error(errorMsg, resp.code(), (Integer)null, 4, (DefaultConstructorMarker)null);
                        return result;
                    }
                } else {
                    // Reached when the reply carries neither a body nor an error body.
                    result = new Result.Error((String)null, (Integer)null, R.string.unknown_error, 3, (DefaultConstructorMarker)null);
                    return result;
                }

        } catch (Throwable e) {
            e.printStackTrace();
            return new Result.Error((String)null, (Integer)null, R.string.unknown_error, 3, (DefaultConstructorMarker)null);
        }
    }

    @Inject
    public Moshi moshi;

    /**
     * Throws UninitializedPropertyAccessException if moshi was never injected.
     */
    public final Moshi getMoshi() {
        Moshi moshi = this.moshi;
        if (moshi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("moshi");
            throw null;
        }
        return moshi;
    }
    public final void setMoshi(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "<set-?>");
        this.moshi = moshi;
    }}
