/*
 * Sends a profile update with the stored user's access token, running synchronously on the
 * caller's thread. On success it copies the returned profile fields into the stored user and saves
 * that user again. Error handling matches the sign-up repository: a body mentioning "messages" is
 * parsed with the field-injected Moshi, other bodies are read as JSON with an "errors" key, and
 * missing bodies or any exception become an unknown-error Result. Moshi and the dashboard data
 * source are both set by field injection after construction.
 */
package com.sydatra.data.remote;

import com.sydatra.R;
import com.sydatra.data.remote.reqmodel.ProfileData;
import com.sydatra.data.remote.reqmodel.UpdateProfile;
import com.sydatra.data.remote.reqmodel.User;
import com.sydatra.data.remote.reqres.ApiErrors;
import com.sydatra.data.remote.reqres.BaseResponse;
import com.sydatra.data.remote.reqres.UpdateProfileRequest;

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
 * Class for Network call to the api. Handles {@link UpdateProfileRequest} need
 */
public final class UpdateProfileRepository {

    /**
     * Set only through field injection or setDashboardDataSource, and null until then.
     */
    @Inject
    public DashboardDataSource dashboardDataSource;

    @Inject
    public Moshi moshi;

    private final ApiInterface apiInterface;
    private final UserPrefs prefUtil;

    @Inject
    public UpdateProfileRepository(ApiInterface apiInterface, UserPrefs prefUtil) {
        this.apiInterface = apiInterface;
        this.prefUtil = prefUtil;
    }

    public final DashboardDataSource getDashboardDataSource() {
        return dashboardDataSource;
    }

    public final Moshi getMoshi() {
        return moshi;
    }

    public final void setDashboardDataSource(DashboardDataSource dashboardDataSource) {
        this.dashboardDataSource = dashboardDataSource;
    }

    public final void setMoshi(Moshi moshi) {
        this.moshi = moshi;
    }

    /**
     * Returns Success with the whole response body, Error with the server message and HTTP status,
     * or Error with R.string.unknown_error.
     */
    public final Result<UpdateProfile> update(
            String firstName,
            String lastName,
            int gender,
            String dateOfBirth,
            String phoneNumber,
            String countryCode,
            String profilePic,
            String identificationNumber,
            String email
    ) {

        try {
            User user = prefUtil.loadUser();
            // The token is sent exactly as stored, which for a user saved by SignupRepository
            // already includes the "Bearer " prefix. With no stored user or token, requireNonNull
            // throws and the request is never sent.
            String accessToken = Objects.requireNonNull(user != null ? user.getAccessToken() : null);
            Response<UpdateProfile> response = apiInterface.updateProfileApi(
                    accessToken,
                    new UpdateProfileRequest(
                            firstName,
                            lastName,
                            gender,
                            dateOfBirth,
                            phoneNumber,
                            countryCode,
                            profilePic,
                            identificationNumber,
                            email
                    )
            ).execute();

            if (response.body() != null) {
                UpdateProfile userDataModel = response.body();
                // Update preference
                User loadUser = prefUtil.loadUser();
                // Only the fields returned in the profile data are overwritten. The tokens and
                // anything else stored on the user keep their values.
                if (loadUser != null) {
                    ProfileData data = userDataModel != null ? userDataModel.getData() : null;
                    // A null data object or first name throws here, and the catch returns
                    // unknown_error. The user is only saved after every field is copied, so
                    // preferences keep their old values in that case.
                    loadUser.setFirstName(Objects.requireNonNull(data != null ? data.getFirstName() : null));
                    loadUser.setLastName(userDataModel.getData().getLastName());
                    loadUser.setPhoneNumber(userDataModel.getData().getPhoneNumber());
                    loadUser.setCountryCode(userDataModel.getData().getCountryCode());
                    loadUser.setGender(userDataModel.getData().getGender());
                    loadUser.setDateOfBirth(userDataModel.getData().getDateOfBirth());
                    loadUser.setIdentificationNumber(userDataModel.getData().getIdentificationNumber());
                    loadUser.setEmail(userDataModel.getData().getEmail());
                    loadUser.setCity(userDataModel.getData().getCity());
                }
                prefUtil.saveUserDetails(Objects.requireNonNull(loadUser));
                return new Result.Success<>(userDataModel);

            } else {
                if (response.errorBody() != null) {
                    ResponseBody errorBody = response.errorBody();
                    String error = errorBody != null ? errorBody.string() : null;
                    if (error == null) {
                        error = "";
                    }
                    // The first parsed message becomes the result message, and an empty list
                    // throws and ends as unknown_error. On the else branch, an empty or non-JSON
                    // body makes JSONObject throw with the same outcome.
                    if (error.contains("messages")) {
                        JsonAdapter<BaseResponse> jsonAdapter = getMoshi().adapter(BaseResponse.class);
                        BaseResponse parsedResponse = jsonAdapter.nullSafe().fromJson(error);
                        ApiErrors errors = parsedResponse != null ? parsedResponse.getErrors() : null;
                        List<String> messages = errors != null ? errors.getMessages() : null;
                        String message = messages != null ? messages.get(0) : null;
                        return new Result.Error(message, response.code(), null);
                    } else {
                        JSONObject json = new JSONObject(error);
                        String message = json.getString("errors");
                        return new Result.Error(message, response.code(), null);
                    }
                } else {
                    // Without an error body there is neither a message nor a status code.
                    return new Result.Error(null, null, R.string.unknown_error);
                }
            }

        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return new Result.Error(null, null, R.string.unknown_error);
        }
    }
}
