/*
 * Logs a user in through the API and keeps the session locally. A successful reply's user gets its
 * access token prefixed with "Bearer " and its profile image set from the reply's metadata. The
 * Quickblox settings and the user are then saved through UserPrefs, and the user is returned as
 * Success. An error body becomes Error with one message and the HTTP status, parsed with the
 * field-injected Moshi when it mentions "messages". Every other outcome, including any thrown
 * exception, becomes Error with the unknown_error string. GetHelpRepository later reads the token
 * saved here.
 */
package com.sydatra.data.remote;

import app.ui.UserPrefs;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sydatra.R;
import com.sydatra.data.remote.reqmodel.MetaData;
import com.sydatra.data.remote.reqmodel.Quickblox;
import com.sydatra.data.remote.reqmodel.User;
import com.sydatra.data.remote.reqres.BaseResponse;
import com.sydatra.data.remote.reqres.LoginRequest;
import com.sydatra.data.remote.reqres.LoginResponse;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;


public final class LoginRepository {
    private final ApiInterface apiInterface;
    private final UserPrefs prefUtil;

    @Inject
    public LoginRepository(ApiInterface apiInterface, UserPrefs prefUtil) {
        Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
        Intrinsics.checkNotNullParameter(prefUtil, "prefUtil");
        this.apiInterface = apiInterface;
        this.prefUtil = prefUtil;
    }


    /**
     * os_version is sent as given, and the request also carries the device model and FCM token.
     */
    public final Result<User> login(String identification_number, String email, String password, String os, int os_version,
                                     String model, String fcmToken) {
        Result result;

        // These checks run before the try, so a null argument throws to the caller instead of
        // becoming an Error result.
        Intrinsics.checkNotNullParameter(identification_number, "identification_number");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(os, "os");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
        try {
            // Synchronous call; the calling thread waits for the reply or a failure.
            Response resp = this.apiInterface.loginApi(
                    new LoginRequest(identification_number,
                            password,
                            os,
                            os_version,
                            model,
                            fcmToken,
                            "YOUR_APP_ID"))
                    .execute();
            LoginResponse loginResponse;
            if (resp.body() != null) {
                loginResponse = (LoginResponse) resp.body();
                if (loginResponse != null) {
                    User authData = loginResponse.getData();
                    MetaData metaData = loginResponse.getMeta();
                    // The stored token carries the "Bearer " prefix; an empty token stays empty
                    boolean hasToken = authData != null && authData.getAccessToken() != null && authData.getAccessToken().length() > 0;
                    String token = hasToken ? "Bearer " + (authData != null ? authData.getAccessToken() : null) : "";
                    if (authData != null){
                        authData.setAccessToken(token);
                    }
                    if (authData != null){
                        // Missing metadata or a missing file URL stores "" rather than null.
                        authData.setProfileImageUrl(metaData!=null && metaData.getFileUrl()!= null ? metaData.getFileUrl(): "");
                    }
                    // This runs before authData is checked, so a reply without user data still
                    // stores the Quickblox settings, or a new Quickblox(). It then throws at the
                    // next line and ends in unknown_error.
                    this.prefUtil.saveQuickblox(metaData!=null && metaData.getQuickblox()!= null ? metaData.getQuickblox(): new Quickblox());
                    Intrinsics.checkNotNull(authData);
                    // The saved user already holds the prefixed token and the image URL set above.
                    this.prefUtil.saveUserDetails(authData);
                    result = new Result.Success(authData);
                    return result;
                } else {
                    result = new Result.Error((String)null, (Integer)null, R.string.unknown_error, 3, (DefaultConstructorMarker)null);
                    return result;
                }
            } else if (resp.errorBody() != null) {
                String error = null;
                ResponseBody errorBody = resp.errorBody();
                if (errorBody != null) {
                    error = errorBody.string();
                }

                // Error bodies either carry a list of messages or a plain "errors" string
                Boolean containsMessages = error != null ? StringsKt.contains(error, "messages", false) : null;
                Intrinsics.checkNotNull(containsMessages);
                // {"errors":{"messages":["Wrong password"]}} yields "Wrong password" through
                // Moshi, while {"errors":"Wrong password"} takes the JSONObject path. The match is
                // case-sensitive and can fall anywhere in the body.
                if (containsMessages) {
                    JsonAdapter jsonAdapter = getMoshi().adapter(BaseResponse.class);
                    BaseResponse errorResponse= (BaseResponse) jsonAdapter.nullSafe().fromJson(error);
                    String errorMsg = null;
                    // An empty messages list makes get(0) throw, which ends in unknown_error. A
                    // missing errors or messages object gives a null message with the status.
                    errorMsg  = errorResponse != null && errorResponse.getErrors()!=null
                            && errorResponse.getErrors().getMessages()!=null
                            ? errorResponse.getErrors().getMessages().get(0) : null;
                    result = new Result.Error(errorMsg, resp.code(), (Integer)null, 4, (DefaultConstructorMarker)null);
                    return result;
                } else {
                    JSONObject jsonObject = new JSONObject(error);
                    // Throws JSONException if "errors" is missing or the body is not JSON, and the
                    // catch handles it.
                    String errorMsg = jsonObject.getString("errors");
                    result = new Result.Error(errorMsg, resp.code(), (Integer)null, 4, (DefaultConstructorMarker)null);
                    return result;
                }
            } else {
                // Reached when the reply carries neither a body nor an error body.
                System.out.print("Error unknown");
                result = new Result.Error((String)null, (Integer)null, R.string.unknown_error, 3, (DefaultConstructorMarker)null);
                return result;
            }

        } catch (Throwable e) {
            e.printStackTrace();
            result = new Result.Error((String)null, (Integer)null, R.string.unknown_error, 3, (DefaultConstructorMarker)null);
            return result;
        }
    }


    public final ApiInterface getApiInterface() {
        return apiInterface;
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
    }

    public final UserPrefs getPrefUtil() {
        return prefUtil;
    }

}
