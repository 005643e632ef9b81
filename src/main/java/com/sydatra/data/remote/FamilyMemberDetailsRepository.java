/*
 * Runs the family-member list, add, edit and delete requests against ApiInterface using the
 * signed-in user's access token from UserPrefs, and turns each HTTP outcome into a Result. Every
 * method blocks on a synchronous Retrofit execute(), then returns Result.Success from the body or
 * parses the error body: text containing "messages" is read with the field-injected Moshi into
 * BaseResponse, anything else with JSONObject for an "errors" string. Any exception, from a
 * missing token to a network failure or unparseable body, is caught and becomes a generic
 * unknown_error Result. The moshi field must be set before a "messages" error body is parsed.
 */
package com.sydatra.data.remote;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sydatra.R;
import com.sydatra.data.remote.reqmodel.User;
import com.sydatra.data.remote.reqres.BaseResponse;
import com.sydatra.data.remote.reqres.DashBoardFamilyMembersResponse.FamilyMembersDetailsResponse;
import com.sydatra.data.remote.reqres.DashBoardFamilyMembersResponse.FamilyMembersResponse;
import com.sydatra.data.remote.reqres.FamilyMemberDetailsRequest;

import app.ui.UserPrefs;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Response;


/**
 * Class that requests family member information from the remote data source.
 */
public final class FamilyMemberDetailsRepository {
    /**
     * Read on every call, so a token change in the stored user applies to the next request without
     * rebuilding the repository.
     */
    private final UserPrefs prefUtil;
    /**
     * Its methods return calls that each repository method runs synchronously with execute().
     */
    private final ApiInterface apiInterface;

    @Inject
    public FamilyMemberDetailsRepository(ApiInterface apiInterface, UserPrefs userPrefs) {
        this.apiInterface = apiInterface;
        this.prefUtil = userPrefs;
    }

    /**
     * Public and filled by field injection after the constructor runs; until then it is null, and
     * using it on the "messages" error path throws into the catch, giving the generic error.
     */
    @Inject
    public Moshi moshi;

    public final Moshi getMoshi() {
        return moshi;
    }

    public final void setMoshi(Moshi moshi) {
        this.moshi = moshi;
    }

    /**
     * Method is used to get family members details.
     */
    public Result<List<User>> loadFamilyMembers() {
        try {
            // The user is reloaded on each call; if none is stored, accessToken stays null and the
            // following check throws.
            User user = prefUtil.loadUser();
            String accessToken = user != null ? user.getAccessToken() : null;
            // A missing token or payload throws and ends in the generic error below
            Intrinsics.checkNotNull(accessToken);
            // execute() blocks the calling thread until the server answers; network failures throw
            // and are caught below.
            Response<FamilyMembersResponse> response = apiInterface.getFamilyMembers(accessToken).execute();
            // Retrofit gives a non-null body only for successful responses and a non-null
            // errorBody only for unsuccessful ones, so these branches split success from server
            // error.
            if (response != null && response.body() != null) {
                FamilyMembersResponse membersResponse = response.body();
                List<User> familyMembersList = membersResponse.getData();
                // An empty list still succeeds; only a missing data field throws and ends as the
                // generic error.
                Intrinsics.checkNotNull(familyMembersList);
                return new Result.Success<>(familyMembersList);
            } else if (response != null && response.errorBody() != null) {
                // string() reads and consumes the error body, so it is read once and kept in
                // strErrorBody for both parsing paths.
                String strErrorBody = response.errorBody() != null ? response.errorBody().string() : null;
                // A case-sensitive substring test on the raw text picks the parser: a body
                // mentioning "messages" anywhere goes to Moshi, while {"errors":"Invalid"} goes to
                // JSONObject and yields Invalid.
                Boolean isMessages = strErrorBody != null ? StringsKt.contains(strErrorBody, "messages", false) : null;
                Intrinsics.checkNotNull(isMessages);

                if (isMessages) {
                    String errorMessage = null;
                    // nullSafe() makes a JSON null body decode to null instead of throwing, which
                    // leaves errorMessage null.
                    JsonAdapter<BaseResponse> jsonAdapter = getMoshi().adapter(BaseResponse.class);
                    assert strErrorBody != null;
                    BaseResponse baseResponse = jsonAdapter.nullSafe().fromJson(strErrorBody);
                    if (baseResponse != null && baseResponse.getErrors() != null) {
                        List<String> message = baseResponse.getErrors().getMessages();
                        // Only the first message is kept; an empty list makes get(0) throw, and
                        // the catch turns that into the generic error.
                        errorMessage = message != null ? message.get(0) : null;
                    }

                    // errorMessage can still be null here, when the body lacks errors or messages;
                    // the HTTP status code is passed along either way.
                    return new Result.Error(errorMessage, response.code(), null, 4, null);
                } else {
                    // If the body is not a JSON object or has no "errors" key, JSONObject throws
                    // and the catch returns the generic error instead.
                    JSONObject jObjError = new JSONObject(strErrorBody);
                    String errorsResponse = jObjError.getString("errors");
                    return new Result.Error(errorsResponse, response.code(), null, 4, null);
                }

            } else {
                // Reached when neither a body nor an error body is present; no status code is
                // reported.
                return new Result.Error(null, null, R.string.unknown_error, 3, null);
            }
        } catch (Throwable e) {
            // Catching Throwable also catches the failed null checks above, so failures reach
            // callers as a Result rather than an exception.
            e.printStackTrace();
            return new Result.Error(null, null, R.string.unknown_error, 3, null);
        }
    }


    /**
     * Method is used to add new family member details.
     */
    public Result<User> familyMemberAddDetailsCall(@NotNull String first_name, @NotNull String last_name, int age, @NotNull String dob,
                                                   int gender, @NotNull String profile_pic) {
        try {
            User user = prefUtil.loadUser();
            String accessToken = user != null ? user.getAccessToken() : null;
            Intrinsics.checkNotNull(accessToken);
            // The six fields go into FamilyMemberDetailsRequest positionally, so their order must
            // match its constructor; response and error handling then follow loadFamilyMembers.
            Response<FamilyMembersDetailsResponse> response = apiInterface.addFamilyMembers(accessToken,
                new FamilyMemberDetailsRequest(first_name, last_name, age, dob,
                    gender, profile_pic)).execute();

            if (response != null && response.body() != null) {
                FamilyMembersDetailsResponse membersResponse = response.body();
                // A success without a data object throws at the next check and returns the generic
                // error rather than a null user.
                User familyMembersDetails = membersResponse != null ? membersResponse.getData() : null;
                Intrinsics.checkNotNull(familyMembersDetails);
                return new Result.Success<>(familyMembersDetails);
            } else if (response != null && response.errorBody() != null) {
                String strErrorBody = response.errorBody() != null ? response.errorBody().string() : null;
                Boolean isMessages = strErrorBody != null ? StringsKt.contains(strErrorBody, "messages", false) : null;
                Intrinsics.checkNotNull(isMessages);

                if (isMessages) {
                    String errorMessage = null;
                    JsonAdapter<BaseResponse> jsonAdapter = getMoshi().adapter(BaseResponse.class);
                    assert strErrorBody != null;
                    BaseResponse baseResponse = jsonAdapter.nullSafe().fromJson(strErrorBody);
                    if (baseResponse != null && baseResponse.getErrors() != null) {
                        List<String> message = baseResponse.getErrors().getMessages();
                        errorMessage = message != null ? message.get(0) : null;
                    }

                    return new Result.Error(errorMessage, response.code(), null, 4, null);
                } else {
                    JSONObject jObjError = new JSONObject(strErrorBody);
                    String errorsResponse = jObjError.getString("errors");
                    return new Result.Error(errorsResponse, response.code(), null, 4, null);
                }

            } else {
                return new Result.Error(null, null, R.string.unknown_error, 3, null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return new Result.Error(null, null, R.string.unknown_error, 3, null);
        }
    }

    /**
     * Method is used to edit family member details.
     */
    public Result<User> familyMemberEditDetailsCall(@NotNull String user_id, @NotNull String first_name, @NotNull String last_name, int age, @NotNull String dob,
                                                    int gender, @NotNull String profile_pic) {
        try {
            User user = prefUtil.loadUser();
            String accessToken = user != null ? user.getAccessToken() : null;
            Intrinsics.checkNotNull(accessToken);
            // Sends the same request body as an add, plus user_id naming the member to update.
            Response<FamilyMembersDetailsResponse> response = apiInterface.updateFamilyMembers(accessToken, user_id,
                new FamilyMemberDetailsRequest(first_name, last_name, age, dob,
                    gender, profile_pic)).execute();
            if (response != null && response.body() != null) {
                FamilyMembersDetailsResponse membersResponse = response.body();
                User familyMembersDetails = membersResponse != null ? membersResponse.getData() : null;
                Intrinsics.checkNotNull(familyMembersDetails);
                return new Result.Success<>(familyMembersDetails);
            } else if (response != null && response.errorBody() != null) {
                String strErrorBody = response.errorBody() != null ? response.errorBody().string() : null;
                Boolean isMessages = strErrorBody != null ? StringsKt.contains(strErrorBody, "messages", false) : null;
                Intrinsics.checkNotNull(isMessages);

                if (isMessages) {
                    String errorMessage = null;
                    JsonAdapter<BaseResponse> jsonAdapter = getMoshi().adapter(BaseResponse.class);
                    assert strErrorBody != null;
                    BaseResponse baseResponse = jsonAdapter.nullSafe().fromJson(strErrorBody);
                    if (baseResponse != null && baseResponse.getErrors() != null) {
                        List<String> message = baseResponse.getErrors().getMessages();
                        errorMessage = message != null ? message.get(0) : null;
                    }

                    return new Result.Error(errorMessage, response.code(), null, 4, null);
                } else {
                    JSONObject jObjError = new JSONObject(strErrorBody);
                    String errorsResponse = jObjError.getString("errors");
                    return new Result.Error(errorsResponse, response.code(), null, 4, null);
                }

            } else {
                return new Result.Error(null, null, R.string.unknown_error, 3, null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return new Result.Error(null, null, R.string.unknown_error, 3, null);
        }
    }

    /**
     * Method is used to delete family member.
     */
    public Result<String> familyMemberDeleteCall(@NotNull String user_id) {
        try {
            User user = prefUtil.loadUser();
            String accessToken = user != null ? user.getAccessToken() : null;
            Intrinsics.checkNotNull(accessToken);
            Response<FamilyMembersDetailsResponse> response = apiInterface.deleteFamilyMembers(accessToken, user_id).execute();
            // Success is decided by status 204 alone and no body is read; another success code
            // such as 200 has no error body and falls through to the generic error.
            if (response.code() == 204) {
                // A fixed text, not a server message, is returned on success.
                return new Result.Success<>("Deleted successfully!");
            } else if (response != null && response.errorBody() != null) {
                String strErrorBody = response.errorBody() != null ? response.errorBody().string() : null;
                Boolean isMessages = strErrorBody != null ? StringsKt.contains(strErrorBody, "messages", false) : null;
                Intrinsics.checkNotNull(isMessages);

                if (isMessages) {
                    String errorMessage = null;
                    JsonAdapter<BaseResponse> jsonAdapter = getMoshi().adapter(BaseResponse.class);
                    assert strErrorBody != null;
                    BaseResponse baseResponse = jsonAdapter.nullSafe().fromJson(strErrorBody);
                    if (baseResponse != null && baseResponse.getErrors() != null) {
                        List<String> message = baseResponse.getErrors().getMessages();
                        errorMessage = message != null ? message.get(0) : null;
                    }

                    return new Result.Error(errorMessage, response.code(), null, 4, null);
                } else {
                    JSONObject jObjError = new JSONObject(strErrorBody);
                    String errorsResponse = jObjError.getString("errors");
                    return new Result.Error(errorsResponse, response.code(), null, 4, null);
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
