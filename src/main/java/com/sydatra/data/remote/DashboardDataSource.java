/*
 * Turns dashboard REST calls into blocking methods that each return a Result: medical history,
 * consultations, coupons, documents, medications, trials, profile and logout. Most methods share
 * one path. They load the stored user from prefUtils, take its access token, build one
 * apiInterface Call, run it with execute(), and map the Response in a fixed order. A body becomes
 * Result.Success, an error body becomes Result.Error with the server message and HTTP code, and
 * anything else becomes Result.Error with the unknown_error resource. Error text containing
 * "messages" is decoded through the injected Moshi; other error text is read as a JSON object with
 * an "errors" string. Any Throwable inside the try ends as that same unknown_error result, while
 * the parameter null checks run before the try and throw to the caller.
 */
package com.sydatra.data.remote;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sydatra.R;
import com.sydatra.data.remote.reqmodel.CancelConsultationsRequest;
import com.sydatra.data.remote.reqmodel.CancelConsultationsResponse;
import com.sydatra.data.remote.reqmodel.Categories;
import com.sydatra.data.remote.reqmodel.Consultations;
import com.sydatra.data.remote.reqmodel.CouponRedeem;
import com.sydatra.data.remote.reqmodel.Coupons;
import com.sydatra.data.remote.reqmodel.DataLogout;
import com.sydatra.data.remote.reqmodel.MyCoupons;
import com.sydatra.data.remote.reqmodel.RedeemCouponRequest;
import com.sydatra.data.remote.reqmodel.RescheduleConsultationsRequest;
import com.sydatra.data.remote.reqmodel.RescheduleConsultationsResponse;
import com.sydatra.data.remote.reqmodel.UpdateProfile;
import com.sydatra.data.remote.reqmodel.User;
import com.sydatra.data.remote.reqmodel.UserLogOut;
import com.sydatra.data.remote.reqmodel.VisitScheduledDetails;
import com.sydatra.data.remote.reqmodel.Visits;
import com.sydatra.data.remote.reqmodel.VisitsDetails;
import com.sydatra.data.remote.reqres.AgreementData;
import com.sydatra.data.remote.reqres.AgreementResponse;
import com.sydatra.data.remote.reqres.ApiErrors;
import com.sydatra.data.remote.reqres.AppVersionUpdateResponse;
import com.sydatra.data.remote.reqres.BaseResponse;
import com.sydatra.data.remote.reqres.CallReviewRequest;
import com.sydatra.data.remote.reqres.CallReviewResponse;
import com.sydatra.data.remote.reqres.ChiefComplaintResponse;
import com.sydatra.data.remote.reqres.ChiefComplaintsData;
import com.sydatra.data.remote.reqres.ChildhoodIllnes;
import com.sydatra.data.remote.reqres.DashBoardFamilyMembersResponse;
import com.sydatra.data.remote.reqres.DocumentsRequest;
import com.sydatra.data.remote.reqres.DocumentsResponse;
import com.sydatra.data.remote.reqres.FamilyHistory;
import com.sydatra.data.remote.reqres.MedicalCondition;
import com.sydatra.data.remote.reqres.MedicalHistoryAddEditRequest;
import com.sydatra.data.remote.reqres.MedicalHistoryResponse;
import com.sydatra.data.remote.reqres.MedicationResponse;
import com.sydatra.data.remote.reqres.MembershipTrialDaysResponse;
import com.sydatra.data.remote.reqres.MembershipTrialResponse;
import com.sydatra.data.remote.reqres.Surgery;
import com.sydatra.data.remote.reqres.UpdateProfileRequest;
import com.sydatra.data.remote.reqres.VisitsHistoryPlanResponse;
import com.sydatra.utils.enums.DeviceType;

import app.ui.AppUtils;
import app.ui.UserPrefs;

import consultation.ConsultationType;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;


/**
 * Holds one ApiInterface and one UserPrefs for its lifetime and keeps no per-request state in
 * fields. Calls do not depend on each other and may come in any order; the only field that changes
 * after construction is moshi.
 */
public final class DashboardDataSource {
   /**
    * Filled by field injection after the constructor has run, not by the constructor. Only the
    * error path that decodes a body containing "messages" reads it, through getMoshi(). If it was
    * never injected, that read throws inside the calling method's try and is reported as
    * unknown_error.
    */
   @Inject
   public Moshi moshi;
   /**
    * Source of every Call in this class. Each method builds a fresh Call and executes it once, so
    * no Call object is shared or run twice.
    */
   private final ApiInterface apiInterface;
   /**
    * loadUser() is called afresh at the start of each request instead of being cached here. This
    * object therefore holds no copy of the user or token between calls.
    */
   private final UserPrefs prefUtils;

   /**
    * Pulls the filename out of a Content-Disposition header value. The pattern needs the literal
    * filename=, allows an optional opening quote, and then captures every character up to the next
    * double quote or the end of the text. Example: attachment; filename="scan.pdf" gives scan.pdf.
    * The unquoted attachment; filename=scan.pdf; size=9 gives scan.pdf; size=9, because the
    * capture does not stop at a semicolon. Returns null when filename= does not occur at all.
    */
   private final String extractFilename(String header) {
      Pattern pattern = Pattern.compile("filename=\"?([^\"]*)\"?");
      Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
      Intrinsics.checkNotNullParameter(header, "input");
      Matcher matcher = pattern.matcher(header);
      Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
      // find(0) resets the matcher and searches from the first character. If the header names
      // filename= more than once, the first occurrence is the one captured.
      boolean found = matcher.find(0);
      String filename = null;
      // The capture group is not optional, so group(1) is non-null whenever find succeeds. It may
      // be an empty string, as for filename="".
      if (found) {
         filename = matcher.group(1);
      }
      return filename;
   }

   /**
    * Sends the whole medical-history form in one request and returns the resulting
    * MedicalHistoryView. The ten values go into one MedicalHistoryAddEditRequest in parameter
    * order. Lists are sent as given, so an empty allergy or surgery list is sent empty rather than
    * left out. Height and weight are doubles with no range check here, so 0 or negative values
    * reach the server unchanged. The two habit flags are primitives and are always sent.
    */
   public final Result<MedicalHistoryResponse.MedicalHistoryView> addEditMedicalHistoryApi(String patient, double height, double weight, List<String> allergy, List<ChildhoodIllnes> childhoodIllness, List<FamilyHistory> familyHistory, List<MedicalCondition> medicalCondition, List<Surgery> surgery, boolean hasAlcoholHabit, boolean hasSmokingHabit) {
      // These checks sit outside the try, so a null argument throws straight to the caller instead
      // of becoming a Result.Error. The same split holds for every method in this class that
      // checks its parameters.
      Intrinsics.checkNotNullParameter(patient, "patient");
      Intrinsics.checkNotNullParameter(allergy, "allergy");
      Intrinsics.checkNotNullParameter(childhoodIllness, "childhoodIllness");
      Intrinsics.checkNotNullParameter(familyHistory, "familyHistory");
      Intrinsics.checkNotNullParameter(medicalCondition, "medicalCondition");
      Intrinsics.checkNotNullParameter(surgery, "surgery");
      try {
         // With no stored login, loadUser() yields null here and the token below stays null.
         User user = prefUtils.loadUser();
         ApiInterface apiInterface = this.apiInterface;
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         // Gate for a missing login. A null user, or a user whose token is null, makes this check
         // throw before any request is built. The catch at the end turns that into an
         // unknown_error result, so the server is never contacted.
         Intrinsics.checkNotNull(accessToken);
         // execute() is synchronous and blocks the calling thread until the server answers or the
         // connection fails. An IOException from it is caught below like any other failure. This
         // method therefore belongs on a background thread.
         Response<MedicalHistoryResponse.MedicalHistoryView> response = apiInterface.addEditMedicalHistoryApi(accessToken, new MedicalHistoryAddEditRequest(patient, height, weight, allergy, childhoodIllness, familyHistory, medicalCondition, surgery, hasAlcoholHabit, hasSmokingHabit)).execute();
         Result result;
         // The body is tested first. Retrofit fills body() only for a successful status and
         // errorBody() only for an unsuccessful one, so at most one of the first two branches can
         // apply. A successful reply with no content, such as 204, has neither and falls through
         // to unknown_error.
         if (response.body() != null) {
            MedicalHistoryResponse.MedicalHistoryView view = response.body();
            Intrinsics.checkNotNull(view);
            result = new Result.Success<>(view);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               // A plain, case-sensitive substring test, not a JSON check. Any error text
               // containing the word messages anywhere takes the Moshi path, even inside a string
               // value. Text with Messages in capitals does not, and goes to the JSONObject path.
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               // nullSafe() makes a JSON null literal decode to null instead of throwing, and the
               // checks below then leave errorMessage null. The adapter is looked up from Moshi on
               // every error; Moshi itself caches adapters per type.
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        // Only the first server message is kept, and any further messages are
                        // dropped. An empty list makes get(0) throw IndexOutOfBoundsException,
                        // which the catch reports as unknown_error. A missing errors object or
                        // messages list leaves errorMessage null, but the HTTP code is still
                        // reported.
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               // Example: a 422 reply whose decoded messages list starts with Weight is required
               // gives Result.Error with that text, code 422 and no string resource.
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               // without a message list the body carries a plain "errors" value
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               // The full errors text is kept. Example: a 401 with body {"errors":"Session
               // expired"} becomes Result.Error("Session expired", 401) with no resource.
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            // Only a reply with neither a body nor an error body ends here. Message and code stay
            // null, and the unknown_error resource id is the only information the result carries.
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Fetches agreement entries for the given user type and agreement type. This is the one call here that
    * sends no access token, so it works without a stored user.
    */
   public final Result<List<AgreementData>> agreementApi(int userType, int agreementType) {
      // No prefUtils access happens here, so this is the only method whose result cannot depend on
      // the stored session.
      try {
         // Both ints go straight into userAgreementApi with no validation; any range rule is the
         // server's.
         Response<AgreementResponse> response = apiInterface.userAgreementApi(userType, agreementType).execute();
         String errorMessage = null;
         Object data = null;
         Result result;
         if (response.body() != null) {
            AgreementResponse body = response.body();
            // The list is unwrapped from the AgreementResponse envelope before it is returned, so
            // callers get the entries without the wrapper.
            if (body != null) {
               data = body.getData();
            }
            // A body whose data field is null fails this check and is reported as unknown_error.
            // The caller never sees an empty or null list as a success from this path.
            Intrinsics.checkNotNull(data);
            result = new Result.Success<>(data);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         // With no token gate in this method, only network, parsing or empty-data failures lead
         // into this catch.
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Cancels one consultation, identified by the id read from the VisitScheduledDetails object. No
    * other field of that object is placed in the request.
    */
   public final Result<CancelConsultationsResponse> cancelConsultations(String patient, VisitScheduledDetails consultation) {
      Intrinsics.checkNotNullParameter(patient, "patient");
      Intrinsics.checkNotNullParameter(consultation, "consultation");
      try {
         User user = prefUtils.loadUser();
         ApiInterface apiInterface = this.apiInterface;
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         // Without a stored token the cancellation is never sent, and the caller gets
         // unknown_error, not a server refusal.
         Intrinsics.checkNotNull(accessToken);
         // The body is always CancelConsultationsRequest(1), whatever the caller passes. get_id()
         // supplies the only per-call value besides the token.
         Response<CancelConsultationsResponse> response = apiInterface.cancelConsultations(accessToken, consultation.get_id(), new CancelConsultationsRequest(1)).execute();
         Result result;
         if (response.body() != null) {
            CancelConsultationsResponse body = response.body();
            Intrinsics.checkNotNull(body);
            // The whole CancelConsultationsResponse is returned, envelope included. agreementApi
            // and loadFamilyMembers unwrap their data; this method does not.
            result = new Result.Success<>(body);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               // Example: a server refusing a late cancellation with status 400 and a messages
               // list yields Result.Error(first message, 400). The UI can show it directly, with
               // no resource lookup.
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Fetches the chief-complaint list for the stored session. It takes no parameters, so the
    * result depends only on the token and the server.
    */
   public final Result<List<ChiefComplaintsData>> chiefComplaintRepository() {
      try {
         ApiInterface apiInterface = this.apiInterface;
         User user = prefUtils.loadUser();
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         // The token is the only argument; no patient or filter is sent.
         Response<ChiefComplaintResponse> response = apiInterface.chiefComplaintApi(accessToken).execute();
         Result result;
         if (response.body() != null) {
            ChiefComplaintResponse body = response.body();
            Intrinsics.checkNotNull(body);
            // The list is unwrapped from ChiefComplaintResponse. Unlike agreementApi, it gets no
            // null check before it is wrapped in Result.Success.
            List data = body.getData();
            result = new Result.Success<>(data);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Sends a decline of the membership trial for the stored session and returns the server's
    * MembershipTrialResponse unchanged.
    */
   public final Result<MembershipTrialResponse> declineFreeTrial(String patient) {
      Intrinsics.checkNotNullParameter(patient, "patient");
      try {
         User user = prefUtils.loadUser();
         ApiInterface apiInterface = this.apiInterface;
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         // declineTrial takes only the token; no request body is built here.
         Response<MembershipTrialResponse> response = apiInterface.declineTrial(accessToken).execute();
         Result result;
         if (response.body() != null) {
            MembershipTrialResponse body = response.body();
            Intrinsics.checkNotNull(body);
            // Returning the same MembershipTrialResponse type as enableFreeTrial lets both
            // outcomes be handled by one piece of caller code.
            result = new Result.Success<>(body);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Deletes several documents in one request. Success is reported as a fixed text, not as data
    * from the server.
    */
   public final Result<String> deleteMultipleDocumentsApi(List<String> documentId) {
      Intrinsics.checkNotNullParameter(documentId, "documentId");
      try {
         User user = prefUtils.loadUser();
         ApiInterface apiInterface = this.apiInterface;
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         // user is non-null at this point: a null user would have left accessToken null, and the
         // check above would already have thrown. Its _id goes into the request next to the
         // document id list.
         String userId = user.get_id();
         // The id list is sent as given. An empty list still produces a request, and duplicate ids
         // are not removed before sending.
         Response<DocumentsResponse.DeleteMultipleDocumentsResponse> response = apiInterface.deleteMultipleDocument(accessToken, new DocumentsRequest.DeleteMultipleDocuments(userId, documentId)).execute();
         Result result;
         // Success is decided by status 204 alone instead of body(), because a No Content reply
         // has no body to test. Any other 2xx status, for example 200, has no error body and is
         // reported as unknown_error.
         if (response.code() == 204) {
            result = new Result.Success<>("Deleted successfully!");
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Counterpart of declineFreeTrial that calls enableTrial instead. The token gate, the
    * body-first mapping and the error parsing are the same.
    */
   public final Result<MembershipTrialResponse> enableFreeTrial(String patient) {
      Intrinsics.checkNotNullParameter(patient, "patient");
      try {
         User user = prefUtils.loadUser();
         ApiInterface apiInterface = this.apiInterface;
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         // Only the token is sent. Whether a repeated enable is accepted is decided by the server,
         // which answers through the body or the error path.
         Response<MembershipTrialResponse> response = apiInterface.enableTrial(accessToken).execute();
         Result result;
         if (response.body() != null) {
            MembershipTrialResponse body = response.body();
            Intrinsics.checkNotNull(body);
            result = new Result.Success<>(body);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Looks up the current app version record for the Android device type and returns the
    * AppVersionUpdateResponse unchanged.
    */
   public final Result<AppVersionUpdateResponse> getAppVersionCall() {
      try {
         User user = prefUtils.loadUser();
         ApiInterface apiInterface = this.apiInterface;
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         // Even this version lookup requires a stored token. Without a login it returns
         // unknown_error without contacting the server.
         Intrinsics.checkNotNull(accessToken);
         // DeviceType.ANDROID.getValue() and the fixed app id string are the only query values
         // besides the token, so every call asks the same question.
         Response<AppVersionUpdateResponse> response = apiInterface.getAppVersionCurrent(accessToken, DeviceType.ANDROID.getValue(), "YOUR_APP_ID").execute();
         Result result;
         if (response.body() != null) {
            AppVersionUpdateResponse body = response.body();
            Intrinsics.checkNotNull(body);
            // No comparison with the installed version happens in this class; the response is
            // handed back as received.
            result = new Result.Success<>(body);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Chooses one of three fixed argument sets by ConsultationType, then runs the shared response
    * mapping once after the switch. patient is passed in every case.
    */
   public final Result<Consultations> getConsultations(ConsultationType typeConsultation, String patient) {
      Intrinsics.checkNotNullParameter(typeConsultation, "typeConsultation");
      Intrinsics.checkNotNullParameter(patient, "patient");
      try {
         // The user is loaded once before the switch, and each case repeats the token lookup. A
         // null token throws in whichever case runs, and the catch reports it.
         User user = prefUtils.loadUser();
         String errorMessage = null;
         Call<Consultations> consultations;
         // All three cases pass the string "3" in the third position and null in the two slots
         // after it. They differ only in the remaining eleven arguments.
         switch (typeConsultation) {
            case NEXT_SINGLE: {
               ApiInterface apiInterface = this.apiInterface;
               String accessToken;
               if (user != null) {
                  accessToken = user.getAccessToken();
               } else {
                  accessToken = null;
               }
               Intrinsics.checkNotNull(accessToken);
               // NEXT_SINGLE puts 0, 1, 3, 8 and 9 in the five integer slots after the two nulls
               // and passes null for the last four arguments.
               consultations = apiInterface.getConsultations(accessToken, patient, "3", null, null, 0, 1, 3, 8, 9, null, null, null, null);
               break;
            }
            case NEXT_LIST: {
               ApiInterface apiInterface = this.apiInterface;
               String accessToken;
               if (user != null) {
                  accessToken = user.getAccessToken();
               } else {
                  accessToken = null;
               }
               Intrinsics.checkNotNull(accessToken);
               // NEXT_LIST fills seven integer slots with 0, 1, 3, 4, 5, 8 and 9. Compared with
               // NEXT_SINGLE, 4 and 5 are added and 8 and 9 move two positions later. Only the
               // last two arguments stay null.
               consultations = apiInterface.getConsultations(accessToken, patient, "3", null, null, 0, 1, 3, 4, 5, 8, 9, null, null);
               break;
            }
            case HISTORY: {
               ApiInterface apiInterface = this.apiInterface;
               String accessToken;
               if (user != null) {
                  accessToken = user.getAccessToken();
               } else {
                  accessToken = null;
               }
               Intrinsics.checkNotNull(accessToken);
               // HISTORY passes a single integer 5 in the first integer slot and null for the next
               // six arguments. It is the only case that fills the last two arguments, with
               // Boolean.FALSE and 50.
               consultations = apiInterface.getConsultations(accessToken, patient, "3", null, null, 5, null, null, null, null, null, null, Boolean.FALSE, 50);
               break;
            }
            default:
               // Only a ConsultationType constant that the cases above do not handle can reach
               // this. The exception is thrown inside the try and comes back as unknown_error
               // instead of escaping.
               throw new NoWhenBranchMatchedException();
         }
         // The Call built by the chosen case is executed here, exactly once per invocation, and
         // the mapping below is the same for all three types.
         Response<Consultations> response = consultations.execute();
         Result result;
         if (response.body() != null) {
            Consultations body = response.body();
            Intrinsics.checkNotNull(body);
            result = new Result.Success<>(body);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Fetches the patient's coupons filtered by couponStatus. Both strings must be non-null but may
    * be empty; an empty status is still sent as given.
    */
   public final Result<MyCoupons> getCoupons(String couponStatus, String patient) {
      Intrinsics.checkNotNullParameter(couponStatus, "couponStatus");
      Intrinsics.checkNotNullParameter(patient, "patient");
      try {
         User user = prefUtils.loadUser();
         ApiInterface apiInterface = this.apiInterface;
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         // The argument order here is token, status, patient, while loadCoupons passes patient
         // first. The two methods also use different endpoints and response types.
         Response<MyCoupons> response = apiInterface.getCoupons(accessToken, couponStatus, patient).execute();
         Result result;
         if (response.body() != null) {
            MyCoupons coupons = response.body();
            Intrinsics.checkNotNull(coupons);
            // MyCoupons is returned whole; no filtering or sorting happens on this side.
            result = new Result.Success<>(coupons);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Fetches disease data for the stored session; no patient id or filter is sent.
    */
   public final Result<MedicalHistoryResponse.GetDiseasesResponse> getDiseasesApi() {
      try {
         User user = prefUtils.loadUser();
         ApiInterface apiInterface = this.apiInterface;
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         // getDiseasesData takes only the token, so repeated calls send identical requests.
         Response<MedicalHistoryResponse.GetDiseasesResponse> response = apiInterface.getDiseasesData(accessToken).execute();
         Result result;
         if (response.body() != null) {
            MedicalHistoryResponse.GetDiseasesResponse body = response.body();
            Intrinsics.checkNotNull(body);
            result = new Result.Success<>(body);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Loads one page of the patient's documents. skip and size are passed through with no range
    * check, so their meaning, including a zero or negative value, is up to the server.
    */
   public final Result<DocumentsResponse.GetDocumentListResponse> getDocumentsApi(String patient, int skip, int size) {
      // This check runs before the try, so a null patient throws to the caller even when skip and
      // size are valid.
      Intrinsics.checkNotNullParameter(patient, "patient");
      try {
         User user = prefUtils.loadUser();
         ApiInterface apiInterface = this.apiInterface;
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         // skip and size are two adjacent ints. Swapping them at a call site compiles without
         // complaint and sends the values in the wrong places.
         Response<DocumentsResponse.GetDocumentListResponse> response = apiInterface.getDocumentsData(accessToken, patient, skip, size).execute();
         Result result;
         if (response.body() != null) {
            DocumentsResponse.GetDocumentListResponse body = response.body();
            Intrinsics.checkNotNull(body);
            // The whole GetDocumentListResponse is returned without unwrapping, so the caller
            // reads both the entries and the rest of the envelope from it.
            result = new Result.Success<>(body);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Downloads a prescription file as a raw body together with the filename taken from the
    * Content-Disposition header. typeCode and formatCode are sent unchecked.
    */
   public final Result<MedicalHistoryResponse.GetFileDataResponse> getDownloadPrescription(String consultation, int typeCode, int formatCode) {
      Intrinsics.checkNotNullParameter(consultation, "consultation");
      try {
         User user = prefUtils.loadUser();
         ApiInterface apiInterface = this.apiInterface;
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         // The response type is ResponseBody, so no JSON conversion is applied to a successful
         // reply. The fixed app id string and true are sent on every download.
         Response<ResponseBody> response = apiInterface.getDownloadPrescription(accessToken, consultation, typeCode, formatCode, "YOUR_APP_ID", true).execute();
         Result result;
         // A non-null body means the file arrived, but the two header checks below can still turn
         // this into unknown_error.
         if (response.body() != null) {
            ResponseBody fileBody = response.body();
            // OkHttp header lookup ignores case, so content-disposition matches as well. A reply
            // without the header fails checkNotNull and is reported as unknown_error even though
            // the file was received.
            String contentDisposition = response.headers().get("Content-Disposition");
            Intrinsics.checkNotNull(contentDisposition);
            // Example: attachment; filename="rx_12.pdf" yields rx_12.pdf. A header with no
            // filename= gives null, which the check below converts into unknown_error.
            String filename = extractFilename(contentDisposition);
            Intrinsics.checkNotNull(fileBody);
            // Neither the body nor the name may be null past this point, so GetFileDataResponse
            // always gets both values.
            Intrinsics.checkNotNull(filename);
            // The body is handed on unread. Reading its bytes is left to whoever receives the
            // result, and because a ResponseBody can be consumed only once, it can be read just
            // one time there.
            MedicalHistoryResponse.GetFileDataResponse fileData = new MedicalHistoryResponse.GetFileDataResponse(fileBody, filename);
            result = new Result.Success<>(fileData);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Same flow as getDiseasesApi with the illnesses endpoint and response type; only the token is
    * sent.
    */
   public final Result<MedicalHistoryResponse.GetIllnessesResponse> getIllnessesApi() {
      try {
         User user = prefUtils.loadUser();
         ApiInterface apiInterface = this.apiInterface;
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         Response<MedicalHistoryResponse.GetIllnessesResponse> response = apiInterface.getIllnessesData(accessToken).execute();
         Result result;
         if (response.body() != null) {
            MedicalHistoryResponse.GetIllnessesResponse body = response.body();
            Intrinsics.checkNotNull(body);
            result = new Result.Success<>(body);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Fetches the MedicalHistoryProgress record for one patient id and returns it unchanged.
    * Nothing is computed from it in this class.
    */
   public final Result<MedicalHistoryResponse.MedicalHistoryProgress> getMedicalHistoryCompleteProgress(String patient) {
      Intrinsics.checkNotNullParameter(patient, "patient");
      try {
         User user = prefUtils.loadUser();
         ApiInterface apiInterface = this.apiInterface;
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         // patient is the only value besides the token. An empty id is not rejected here and is
         // sent to the server as given.
         Response<MedicalHistoryResponse.MedicalHistoryProgress> response = apiInterface.medicalHistoryCompleteProgress(accessToken, patient).execute();
         Result result;
         if (response.body() != null) {
            MedicalHistoryResponse.MedicalHistoryProgress progress = response.body();
            Intrinsics.checkNotNull(progress);
            result = new Result.Success<>(progress);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Reads one patient's medical history and returns it as the same MedicalHistoryView type that
    * addEditMedicalHistoryApi returns after saving.
    */
   public final Result<MedicalHistoryResponse.MedicalHistoryView> getMedicalHistoryView(String patient) {
      Intrinsics.checkNotNullParameter(patient, "patient");
      try {
         User user = prefUtils.loadUser();
         ApiInterface apiInterface = this.apiInterface;
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         // This read sends no body, only the token and the patient id.
         Response<MedicalHistoryResponse.MedicalHistoryView> response = apiInterface.medicalHistoryViewApi(accessToken, patient).execute();
         Result result;
         if (response.body() != null) {
            MedicalHistoryResponse.MedicalHistoryView view = response.body();
            Intrinsics.checkNotNull(view);
            result = new Result.Success<>(view);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Fetches the MembershipTrialDaysResponse for the stored session and returns it unchanged. No
    * day count is computed here.
    */
   public final Result<MembershipTrialDaysResponse> getTrialDays(String patient) {
      Intrinsics.checkNotNullParameter(patient, "patient");
      try {
         User user = prefUtils.loadUser();
         ApiInterface apiInterface = this.apiInterface;
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         // getTrialDays takes only the token.
         Response<MembershipTrialDaysResponse> response = apiInterface.getTrialDays(accessToken).execute();
         Result result;
         if (response.body() != null) {
            MembershipTrialDaysResponse body = response.body();
            Intrinsics.checkNotNull(body);
            result = new Result.Success<>(body);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Loads the Categories list for the stored session. Like the other token-only lookups, it fails
    * locally with unknown_error when no user is stored.
    */
   public final Result<Categories> loadCategories() {
      try {
         User user = prefUtils.loadUser();
         ApiInterface apiInterface = this.apiInterface;
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         // The token is the only argument; the full Categories object is returned as received.
         Response<Categories> response = apiInterface.getCategories(accessToken).execute();
         Result result;
         if (response.body() != null) {
            Categories categories = response.body();
            Intrinsics.checkNotNull(categories);
            result = new Result.Success<>(categories);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Lists coupons for a patient. fromDate and category may be null and are passed on as they are; only
    * patient is required.
    */
   public final Result<Coupons> loadCoupons(String patient, String fromDate, String category) {
      // Only this check is outside the try. A null fromDate or category is accepted and goes into
      // the request unchanged.
      Intrinsics.checkNotNullParameter(patient, "patient");
      try {
         User user = prefUtils.loadUser();
         ApiInterface apiInterface = this.apiInterface;
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         // The patient id comes before the two optional filters here, while getCoupons takes its
         // status first. The result type, Coupons, also differs from getCoupons.
         Response<Coupons> response = apiInterface.listCouponApi(accessToken, patient, fromDate, category).execute();
         Result result;
         if (response.body() != null) {
            Coupons coupons = response.body();
            Intrinsics.checkNotNull(coupons);
            result = new Result.Success<>(coupons);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Returns the family member list unwrapped from FamilyMembersResponse. Each entry is a User,
    * the same type loadUser() returns for the session.
    */
   public final Result<List<User>> loadFamilyMembers() {
      try {
         User user = prefUtils.loadUser();
         ApiInterface apiInterface = this.apiInterface;
         String errorMessage = null;
         Object data = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         // The list is tied to the token's account; no member id or patient is passed.
         Response<DashBoardFamilyMembersResponse.FamilyMembersResponse> response = apiInterface.getFamilyMembers(accessToken).execute();
         Result result;
         if (response.body() != null) {
            DashBoardFamilyMembersResponse.FamilyMembersResponse body = response.body();
            if (body != null) {
               data = body.getData();
            }
            // A body whose data is null is turned into unknown_error by this check, not into an
            // empty list.
            Intrinsics.checkNotNull(data);
            result = new Result.Success<>(data);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Loads talk-to-doctor consultation states. The four integers and the boolean are fixed, and
    * size is passed through. patient is required but is not part of the request.
    */
   public final Result<Visits> loadTalktoDocStatus(String patient, int status, int size) {
      Intrinsics.checkNotNullParameter(patient, "patient");
      try {
         User user = prefUtils.loadUser();
         ApiInterface apiInterface = this.apiInterface;
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         // size is the only caller value placed into this request. The four integers and the
         // boolean are written inline, so changing them here changes every talk-to-doctor status
         // lookup.
         Response<Visits> response = apiInterface.talkToDocConsultStatusApi(accessToken, 1, 2, 3, 4, true, size).execute();
         Result result;
         if (response.body() != null) {
            Visits visits = response.body();
            Intrinsics.checkNotNull(visits);
            // Visits is returned whole, the same type that loadVisitHistoryList returns.
            result = new Result.Success<>(visits);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Fetches one visit by id and returns the data object unwrapped from VisitsHistoryPlanResponse.
    * That object is cast into the declared VisitsDetails result without a type check here.
    */
   public final Result<VisitsDetails> loadVisitHistoryDetails(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      try {
         User user = prefUtils.loadUser();
         ApiInterface apiInterface = this.apiInterface;
         String errorMessage = null;
         Object data = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         // The id is sent as given; an empty id is not rejected on this side.
         Response<VisitsHistoryPlanResponse> response = apiInterface.visitHistoryDetailsApi(accessToken, id).execute();
         Result result;
         if (response.body() != null) {
            VisitsHistoryPlanResponse body = response.body();
            if (body != null) {
               data = body.getData();
            }
            // A reply whose envelope lacks data becomes unknown_error here, not a success holding
            // null.
            Intrinsics.checkNotNull(data);
            result = new Result.Success<>(data);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Loads a page of visit history. status, size and skip are passed unchecked. search, startDate
    * and endDate may be null and are passed on as they are; their format is whatever the server
    * expects.
    */
   public final Result<Visits> loadVisitHistoryList(int status, int size, int skip, String patient, String search, String startDate, String endDate) {
      // Only patient is checked before the try; the three nullable strings reach the call as
      // passed.
      Intrinsics.checkNotNullParameter(patient, "patient");
      try {
         User user = prefUtils.loadUser();
         ApiInterface apiInterface = this.apiInterface;
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         // The arguments keep the exact parameter order. Because status, size and skip are all
         // ints, swapping two of them at a call site compiles and sends wrong values without any
         // error here.
         Response<Visits> response = apiInterface.visitHistoryApi(accessToken, status, size, skip, patient, search, startDate, endDate).execute();
         Result result;
         if (response.body() != null) {
            Visits visits = response.body();
            Intrinsics.checkNotNull(visits);
            result = new Result.Success<>(visits);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Sends the logout request for the stored token and returns the DataLogout payload. Nothing in
    * this method changes prefUtils.
    */
   public final Result<DataLogout> logoutCall() {
      try {
         User user = prefUtils.loadUser();
         ApiInterface apiInterface = this.apiInterface;
         String errorMessage = null;
         Object data = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         // A missing token makes the check above throw first. A logout without a stored user
         // therefore returns unknown_error and never reaches the server.
         Response<UserLogOut> response = apiInterface.logoutApi(accessToken).execute();
         Result result;
         if (response.body() != null) {
            UserLogOut logOut = response.body();
            if (logOut != null) {
               data = logOut.getData();
            }
            // The payload is unwrapped from UserLogOut. A body without data is reported as
            // unknown_error even though the server answered successfully.
            Intrinsics.checkNotNull(data);
            result = new Result.Success<>(data);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Sends markCompletedMedication for one medication id and returns the MedicationResponseData
    * the server sends back.
    */
   public final Result<MedicationResponse.MedicationResponseData> medicationCompletedCall(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      try {
         ApiInterface apiInterface = this.apiInterface;
         User user = prefUtils.loadUser();
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         // The id is the only value besides the token. The two currently-taking methods below
         // follow the same flow and differ only in the endpoint.
         Response<MedicationResponse.MedicationResponseData> response = apiInterface.markCompletedMedication(accessToken, id).execute();
         Result result;
         if (response.body() != null) {
            MedicationResponse.MedicationResponseData data = response.body();
            Intrinsics.checkNotNull(data);
            result = new Result.Success<>(data);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Same flow as medicationCompletedCall, with markCurrentlyNotTakingMedication as the endpoint.
    */
   public final Result<MedicationResponse.MedicationResponseData> medicationCurrentlyNotTakingCall(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      try {
         ApiInterface apiInterface = this.apiInterface;
         User user = prefUtils.loadUser();
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         Response<MedicationResponse.MedicationResponseData> response = apiInterface.markCurrentlyNotTakingMedication(accessToken, id).execute();
         Result result;
         if (response.body() != null) {
            MedicationResponse.MedicationResponseData data = response.body();
            Intrinsics.checkNotNull(data);
            result = new Result.Success<>(data);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Same flow as medicationCompletedCall, with markCurrentlyTakingMedication as the endpoint.
    */
   public final Result<MedicationResponse.MedicationResponseData> medicationCurrentlyTakingCall(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      try {
         ApiInterface apiInterface = this.apiInterface;
         User user = prefUtils.loadUser();
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         Response<MedicationResponse.MedicationResponseData> response = apiInterface.markCurrentlyTakingMedication(accessToken, id).execute();
         Result result;
         if (response.body() != null) {
            MedicationResponse.MedicationResponseData data = response.body();
            Intrinsics.checkNotNull(data);
            result = new Result.Success<>(data);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Deletes one medication by id and, like deleteMultipleDocumentsApi, reports success as a fixed
    * text instead of server data.
    */
   public final Result<String> medicationDeleteCall(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      try {
         ApiInterface apiInterface = this.apiInterface;
         User user = prefUtils.loadUser();
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         // The typed response is requested, but on success only its status code is examined; the
         // body is never read.
         Response<MedicationResponse.MedicationResponseData> response = apiInterface.deleteMedication(accessToken, id).execute();
         Result result;
         // Only 204 counts as deleted. Example: a 200 reply with content has no error body and is
         // reported as unknown_error. A 404 goes through the error parsing with its code.
         if (response.code() == 204) {
            result = new Result.Success<>("Deleted successfully!");
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Lists the patient's medications, filtered by status. status has no null check, unlike
    * patient, and is sent as given, including null.
    */
   public final Result<List<MedicationResponse.MedicationViewData>> medicationListViewCall(String patient, String status) {
      Intrinsics.checkNotNullParameter(patient, "patient");
      try {
         ApiInterface apiInterface = this.apiInterface;
         User user = prefUtils.loadUser();
         String errorMessage = null;
         Object data = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         // Both filters are passed straight into getMedicationList in the order patient, status.
         Response<MedicationResponse.MedicationViewResponse> response = apiInterface.getMedicationList(accessToken, patient, status).execute();
         Result result;
         if (response.body() != null) {
            MedicationResponse.MedicationViewResponse body = response.body();
            if (body != null) {
               data = body.getData();
            }
            // The list is unwrapped from MedicationViewResponse. A body without data becomes
            // unknown_error here rather than an empty list.
            Intrinsics.checkNotNull(data);
            result = new Result.Success<>(data);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Submits two ratings and a comment for one consultation. The ratings are floats with no range
    * check, so 0, negative values or values above any scale reach the server unchanged. comments
    * must be non-null but may be empty.
    */
   public final Result<CallReviewResponse> postCallReviewApi(String consultation, float doctorRating, float callRating, String comments) {
      Intrinsics.checkNotNullParameter(consultation, "consultation");
      Intrinsics.checkNotNullParameter(comments, "comments");
      try {
         User user = prefUtils.loadUser();
         ApiInterface apiInterface = this.apiInterface;
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         // All four values go into one CallReviewRequest in parameter order, and the response is
         // returned whole.
         Response<CallReviewResponse> response = apiInterface.postCallReviewApi(accessToken, new CallReviewRequest(consultation, doctorRating, callRating, comments)).execute();
         Result result;
         if (response.body() != null) {
            CallReviewResponse body = response.body();
            Intrinsics.checkNotNull(body);
            result = new Result.Success<>(body);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Redeems one coupon by id. The request is built with its no-argument constructor and then
    * given the id through setCoupon, while most requests here take their values in the
    * constructor.
    */
   public final Result<CouponRedeem> redeemCoupon(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      try {
         User user = prefUtils.loadUser();
         ApiInterface apiInterface = this.apiInterface;
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         // No other field of RedeemCouponRequest is set here; only the coupon id is supplied.
         RedeemCouponRequest request = new RedeemCouponRequest();
         request.setCoupon(id);
         // The token goes in the call and the id goes in the request body. A refusal, such as an
         // already used coupon, comes back through the error parsing with its HTTP code.
         Response<CouponRedeem> response = apiInterface.redeemCoupon(accessToken, request).execute();
         Result result;
         if (response.body() != null) {
            CouponRedeem redeem = response.body();
            Intrinsics.checkNotNull(redeem);
            result = new Result.Success<>(redeem);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Same flow as cancelConsultations, with RescheduleConsultationsRequest(1) as the body. Only
    * the consultation id varies per call, and no new date or time is sent from here.
    */
   public final Result<RescheduleConsultationsResponse> rescheduleConsultations(String patient, VisitScheduledDetails consultation) {
      Intrinsics.checkNotNullParameter(patient, "patient");
      Intrinsics.checkNotNullParameter(consultation, "consultation");
      try {
         User user = prefUtils.loadUser();
         ApiInterface apiInterface = this.apiInterface;
         String errorMessage = null;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         Intrinsics.checkNotNull(accessToken);
         // get_id() supplies the consultation id exactly as for a cancellation, and the response
         // is returned whole.
         Response<RescheduleConsultationsResponse> response = apiInterface.rescheduleConsultations(accessToken, consultation.get_id(), new RescheduleConsultationsRequest(1)).execute();
         Result result;
         if (response.body() != null) {
            RescheduleConsultationsResponse body = response.body();
            Intrinsics.checkNotNull(body);
            result = new Result.Success<>(body);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               if (baseResponse != null) {
                  ApiErrors errors = baseResponse.getErrors();
                  if (errors != null) {
                     List<String> messages = errors.getMessages();
                     if (messages != null) {
                        errorMessage = messages.get(0);
                     }
                  }
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * Changes the profile picture by resending the whole profile. Every field except profilePic is
    * copied from the stored user, so the server receives the current name, gender, birth date,
    * phone, country code, identification number and email together with the new picture.
    */
   public final Result<UpdateProfile> updateProfilePic(String profilePic) {
      Intrinsics.checkNotNullParameter(profilePic, "profilePic");
      try {
         User user = prefUtils.loadUser();
         String dateOfBirth;
         // A missing user or birth date becomes an empty string, so toDateString always receives
         // text. A missing user is still caught later by the token check.
         if (user == null || (dateOfBirth = user.getDateOfBirth()) == null) {
            dateOfBirth = "";
         }
         // The formatted result is split on "-" below, so it must have at least three
         // dash-separated numeric parts whenever it is non-empty.
         String formattedDate = AppUtils.Helper.INSTANCE.toDateString(dateOfBirth);
         String birthDate;
         // An empty formatted date skips the padding and is sent as an empty birth date instead of
         // failing.
         if (formattedDate.length() > 0) {
            // pad the second and third date parts to two digits
            List parts = StringsKt.split(formattedDate, new String[]{"-"}, false, 0);
            // Example: 1990-3-7 splits into 1990, 3 and 7; 3 and 7 are below 10 and become 03 and
            // 07. A part already written as 05 parses to 5 and is rebuilt as 05, and 12 stays 12.
            // A non-numeric part throws NumberFormatException, and fewer than three parts throws
            // IndexOutOfBoundsException. Both end as unknown_error before any request is sent.
            String middlePart = Integer.parseInt((String) parts.get(1)) < 10 ? "0" + Integer.parseInt((String) parts.get(1)) : (String) parts.get(1);
            String lastPart = Integer.parseInt((String) parts.get(2)) < 10 ? "0" + Integer.parseInt((String) parts.get(2)) : (String) parts.get(2);
            // The first part is copied without parsing or padding, and any parts after the third
            // are dropped.
            birthDate = (String) parts.get(0) + "-" + middlePart + "-" + lastPart;
         } else {
            birthDate = "";
         }
         ApiInterface apiInterface = this.apiInterface;
         String accessToken;
         if (user != null) {
            accessToken = user.getAccessToken();
         } else {
            accessToken = null;
         }
         // The date work above has already run when this check throws for a missing login, so both
         // failures end in the same unknown_error result.
         Intrinsics.checkNotNull(accessToken);
         // firstName and lastName are passed as read, with no fallback. The four fields below fall
         // back to an empty string when absent, so those four are never sent as null.
         String firstName = user.getFirstName();
         String lastName = user.getLastName();
         int gender = user.getGender();
         String phoneNumber = user.getPhoneNumber();
         // An absent phone number becomes "". A user with no stored number therefore sends an
         // empty one in this request.
         String phone = phoneNumber == null ? "" : phoneNumber;
         String countryCode = user.getCountryCode();
         String country = countryCode == null ? "" : countryCode;
         String identificationNumber = user.getIdentificationNumber();
         String identification = identificationNumber == null ? "" : identificationNumber;
         String email = user.getEmail();
         String mail = email == null ? "" : email;
         // The constructor is positional: profilePic sits between the country code and the
         // identification number. Keeping this order matters, because all neighbouring values are
         // Strings and a swap would still compile.
         Response<UpdateProfile> response = apiInterface.updateProfileApi(accessToken, new UpdateProfileRequest(firstName, lastName, gender, birthDate, phone, country, profilePic, identification, mail)).execute();
         Result result;
         if (response.body() != null) {
            UpdateProfile profile = response.body();
            Intrinsics.checkNotNull(profile);
            result = new Result.Success<>(profile);
         } else if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            String errorJson;
            if (errorBody != null) {
               errorJson = errorBody.string();
            } else {
               errorJson = null;
            }
            Boolean hasMessages;
            if (errorJson != null) {
               hasMessages = StringsKt.contains(errorJson, "messages", false);
            } else {
               hasMessages = null;
            }
            Intrinsics.checkNotNull(hasMessages);
            if (hasMessages) {
               JsonAdapter adapter = getMoshi().adapter(BaseResponse.class);
               BaseResponse baseResponse = (BaseResponse) adapter.nullSafe().fromJson(errorJson);
               ApiErrors errors;
               List<String> messages;
               String errorMessage;
               // This one condition gives the same outcome as the nested checks in the other
               // methods: the first message when every level is present, otherwise null.
               if (baseResponse != null && (errors = baseResponse.getErrors()) != null && (messages = errors.getMessages()) != null) {
                  errorMessage = messages.get(0);
               } else {
                  errorMessage = null;
               }
               Integer code = response.code();
               result = new Result.Error(errorMessage, code, null, 4, null);
            } else {
               String errorText = new JSONObject(errorJson).getString("errors");
               Integer code = response.code();
               result = new Result.Error(errorText, code, null, 4, null);
            }
         } else {
            Integer messageRes = R.string.unknown_error;
            result = new Result.Error(null, null, messageRes, 3, null);
         }
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         Integer messageRes = R.string.unknown_error;
         return new Result.Error(null, null, messageRes, 3, null);
      }
   }

   /**
    * The injected constructor supplies the two collaborators. moshi is not among them and arrives
    * through the field afterwards. These null checks run outside any try, so a missing dependency
    * fails while the object is being created.
    */
   @Inject
   public DashboardDataSource(ApiInterface apiInterface, UserPrefs prefUtils) {
      Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
      Intrinsics.checkNotNullParameter(prefUtils, "prefUtils");
      this.apiInterface = apiInterface;
      this.prefUtils = prefUtils;
   }

   /**
    * Returns the injected Moshi, or throws UninitializedPropertyAccessException if injection has
    * not happened yet. The throw after the call never runs, because that call always throws.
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
    * Rejects null, so once moshi is set it cannot be returned to the uninitialized state through
    * this setter.
    */
   public final void setMoshi(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "<set-?>");
      this.moshi = moshi;
   }
}
