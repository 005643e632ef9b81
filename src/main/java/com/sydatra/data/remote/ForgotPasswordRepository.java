/*
 * Sends a password-reset request for an email through the injected API and turns the reply into a
 * Result. When the reply has a body, the returned profile is copied into a new User, saved through
 * UserPrefs and returned as Success. When it has an error body, one message is pulled out and
 * returned as Error with the HTTP status. Any other outcome, and any thrown exception, gives Error
 * with the unknown_error string. The moshi field is set after construction and is read only when
 * an error body mentions "messages", so injection must finish before such a reply is handled.
 */
package com.sydatra.data.remote;

import app.ui.UserPrefs;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sydatra.R;
import com.sydatra.data.remote.reqmodel.ProfileData;
import com.sydatra.data.remote.reqmodel.User;
import com.sydatra.data.remote.reqres.BaseResponse;
import com.sydatra.data.remote.reqres.ForgotPasswordRequest;
import com.sydatra.data.remote.reqres.ForgotPasswordResponse;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;


public final class ForgotPasswordRepository {

    /**
     * Receives the rebuilt user after a successful reset call.
     */
    private final UserPrefs prefUtil;
    @Inject
    public ForgotPasswordRepository(ApiInterface apiInterface, UserPrefs prefUtil) {
        // A null dependency fails here, at construction, not at the first request.
        Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
        Intrinsics.checkNotNullParameter(prefUtil, "prefUtil");
        this.apiInterface = apiInterface;
        this.prefUtil = prefUtil;
    }

    private final ApiInterface apiInterface;

    public final Result<ProfileData> forgotPassword(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        try {
            // execute() runs the call synchronously and blocks the calling thread until the reply
            // or a failure arrives. Network failures surface as exceptions and end in the catch
            // below.
            Response resp = this.apiInterface.forgotPasswordApi(
                    new ForgotPasswordRequest(email,
                            "",
                            "YOUR_APP_ID"))
                    .execute();

            Result result;
              // Retrofit fills body() only for a successful reply and errorBody() otherwise, so
              // these branches follow the HTTP outcome.
              if (resp.body() != null) {
                  ForgotPasswordResponse forgotResponse = (ForgotPasswordResponse)resp.body() ;
                  ProfileData  AuthProfileData = forgotResponse != null ? forgotResponse.getData() : null;
                  // Start from a user with every field at its default, then copy the profile over
                  User user = new User();
                  String userId = AuthProfileData != null ? AuthProfileData.get_id() : null;
                  // A reply without data or without an id throws here, before anything is saved.
                  // The catch turns that into the unknown_error result.
                  Intrinsics.checkNotNull(userId);
                  user.set_id(userId);
                  user.setFirstName(AuthProfileData.getFirstName());
                  user.setLastName(AuthProfileData.getLastName());
                  user.setPhoneNumber(AuthProfileData.getPhoneNumber());
                  user.setCountryCode(AuthProfileData.getCountryCode());
                  user.setGender(AuthProfileData.getGender());
                  user.setDateOfBirth(AuthProfileData.getDateOfBirth());
                  user.setIdentificationNumber(AuthProfileData.getIdentificationNumber());
                  user.setCity(AuthProfileData.getCity());
                  user.setEmail(AuthProfileData.getEmail());
                  // Ten fields are copied; every other User field keeps the value new User() gave
                  // it.
                  prefUtil.saveUserDetails(user);
                  System.out.print("success");
                  result = new Result.Success(AuthProfileData);
                  return result;
              } else if (resp.errorBody() != null) {
                  String error = null;
                  ResponseBody errorBody = resp.errorBody();
                  if (errorBody != null) {
                      // string() reads the whole error body, and an OkHttp body can be consumed
                      // only once.
                      error = errorBody.string();
                  }

                  // Error bodies either carry a list of messages or a plain "errors" string
                  Boolean containsMessages = error != null ? StringsKt.contains(error, "messages", false) : null;
                  // A null error string throws here and ends in the unknown_error result.
                  Intrinsics.checkNotNull(containsMessages);
                  // This is a case-sensitive substring test anywhere in the body.
                  // {"errors":{"messages":["Email not found"]}} goes through Moshi and yields
                  // "Email not found", while {"errors":"Email not found"} takes the JSONObject
                  // branch.
                  if (containsMessages) {
                      JsonAdapter jsonAdapter = getMoshi().adapter(BaseResponse.class);
                      BaseResponse errorResponse= (BaseResponse) jsonAdapter.nullSafe().fromJson(error);
                      String errorMsg = null;
                      // An empty messages list makes get(0) throw, and the catch turns that into
                      // unknown_error. A missing errors or messages object gives a null message
                      // with the status.
                      errorMsg  = errorResponse != null && errorResponse.getErrors()!=null
                              && errorResponse.getErrors().getMessages()!=null
                              ? errorResponse.getErrors().getMessages().get(0) : null;
                      result = new Result.Error(errorMsg, resp.code(), (Integer)null, 4, (DefaultConstructorMarker)null);
                      return result;
                  } else {
                      JSONObject jsonObject = new JSONObject(error);
                      // getString throws JSONException when "errors" is absent or the body is not
                      // JSON, which also ends in unknown_error.
                      String errorMsg = jsonObject.getString("errors");
                      result = new Result.Error(errorMsg, resp.code(), (Integer)null, 4, (DefaultConstructorMarker)null);
                      return result;
                  }
              } else {
            // Reached when the reply carries neither a body nor an error body, for example an
            // empty successful reply.
            System.out.print("Error unknown");
            result = new Result.Error((String)null, (Integer)null, R.string.unknown_error, 3, (DefaultConstructorMarker)null);
            return result;
           }
        } catch (Throwable e) {
            e.printStackTrace();
            return new Result.Error((String)null, (Integer)null, R.string.unknown_error, 3, (DefaultConstructorMarker)null);
        }
    }

    public final ApiInterface getApiInterface() {
        return apiInterface;
    }
    /**
     * This field is public so the members injector can write it directly. It stays null until the
     * injector or setMoshi runs.
     */
    @Inject
    public Moshi moshi;

    public final UserPrefs getPrefUtil() {
        return prefUtil;
    }

    /**
     * Throws UninitializedPropertyAccessException if injection has not yet set moshi.
     */
    public final Moshi getMoshi() {
        Moshi moshi = this.moshi;
        if (moshi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("moshi");
            throw null;
        }
        return moshi;
    }
    /**
     * Rejects null, unlike direct writes to the public field.
     */
    public final void setMoshi(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "<set-?>");
        this.moshi = moshi;
    }}
