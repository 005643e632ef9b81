/*
 * Declares the HTTP contract that Retrofit turns into a client for a patient-facing health
 * service. It covers login and sign-up with OTP verification, profile and care-network members,
 * documents, medications and medical history, consultations with booking, cancelling and
 * rescheduling, notifications, memberships, payments and coupons. Each method returns an
 * unexecuted Call, so nothing is sent until the caller runs execute or enqueue, and one Call runs
 * only once. All but six methods take the access token as their Authorization header, so the
 * caller supplies it on every request; the interface keeps no state. Paths have no leading slash,
 * so they resolve against the base URL of whichever Retrofit instance builds this interface.
 */
package com.sydatra.data.remote;

import com.sydatra.data.remote.reqmodel.CancelConsultationsRequest;
import com.sydatra.data.remote.reqmodel.CancelConsultationsResponse;
import com.sydatra.data.remote.reqmodel.Categories;
import com.sydatra.data.remote.reqmodel.Consultations;
import com.sydatra.data.remote.reqmodel.CouponRedeem;
import com.sydatra.data.remote.reqmodel.Coupons;
import com.sydatra.data.remote.reqmodel.MyCoupons;
import com.sydatra.data.remote.reqmodel.RedeemCouponRequest;
import com.sydatra.data.remote.reqmodel.RescheduleConsultationsRequest;
import com.sydatra.data.remote.reqmodel.RescheduleConsultationsResponse;
import com.sydatra.data.remote.reqmodel.Specialists;
import com.sydatra.data.remote.reqmodel.Specialities;
import com.sydatra.data.remote.reqmodel.UpdateProfile;
import com.sydatra.data.remote.reqmodel.UserLogOut;
import com.sydatra.data.remote.reqmodel.Visits;
import com.sydatra.data.remote.reqres.AgreementResponse;
import com.sydatra.data.remote.reqres.AppVersionUpdateResponse;
import com.sydatra.data.remote.reqres.BanksResponse;
import com.sydatra.data.remote.reqres.BookConsultaionRequest;
import com.sydatra.data.remote.reqres.BookConsultationResponse;
import com.sydatra.data.remote.reqres.CallReviewRequest;
import com.sydatra.data.remote.reqres.CallReviewResponse;
import com.sydatra.data.remote.reqres.ChangeEmailRequest;
import com.sydatra.data.remote.reqres.ChangeEmailResponse;
import com.sydatra.data.remote.reqres.ChangePasswordRequest;
import com.sydatra.data.remote.reqres.ChangePasswordResponse;
import com.sydatra.data.remote.reqres.ChangePhoneNumberRequest;
import com.sydatra.data.remote.reqres.ChiefComplaintResponse;
import com.sydatra.data.remote.reqres.CreateConsultationResponse;
import com.sydatra.data.remote.reqres.CreateNewConsultationRequest;
import com.sydatra.data.remote.reqres.DashBoardFamilyMembersResponse;
import com.sydatra.data.remote.reqres.DocumentsRequest;
import com.sydatra.data.remote.reqres.DocumentsResponse;
import com.sydatra.data.remote.reqres.FamilyMemberDetailsRequest;
import com.sydatra.data.remote.reqres.ForgotPasswordRequest;
import com.sydatra.data.remote.reqres.ForgotPasswordResponse;
import com.sydatra.data.remote.reqres.GetHelpResponse;
import com.sydatra.data.remote.reqres.LoginRequest;
import com.sydatra.data.remote.reqres.LoginResponse;
import com.sydatra.data.remote.reqres.MedicalHistoryAddEditRequest;
import com.sydatra.data.remote.reqres.MedicalHistoryResponse;
import com.sydatra.data.remote.reqres.MedicationRequest;
import com.sydatra.data.remote.reqres.MedicationResponse;
import com.sydatra.data.remote.reqres.MembershipResponse;
import com.sydatra.data.remote.reqres.MembershipTrialDaysResponse;
import com.sydatra.data.remote.reqres.MembershipTrialResponse;
import com.sydatra.data.remote.reqres.MembershipTypeRequest;
import com.sydatra.data.remote.reqres.MembershipTypeResponse;
import com.sydatra.data.remote.reqres.NotificationResponse;
import com.sydatra.data.remote.reqres.NotificationResponseData;
import com.sydatra.data.remote.reqres.OperatorBillingDetails;
import com.sydatra.data.remote.reqres.P2CRequest;
import com.sydatra.data.remote.reqres.PreferencesRequest;
import com.sydatra.data.remote.reqres.PreferencesResponse;
import com.sydatra.data.remote.reqres.ProductsResponse;
import com.sydatra.data.remote.reqres.SignupRequest;
import com.sydatra.data.remote.reqres.SignupResponse;
import com.sydatra.data.remote.reqres.SubscriptionP2CResponse;
import com.sydatra.data.remote.reqres.SubscriptionTDCResponse;
import com.sydatra.data.remote.reqres.TdcRequest;
import com.sydatra.data.remote.reqres.UpdateProfilePictureRequest;
import com.sydatra.data.remote.reqres.UpdateProfileRequest;
import com.sydatra.data.remote.reqres.VerifyOTPRequest;
import com.sydatra.data.remote.reqres.VisitsHistoryPlanResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface ApiInterface {

    //Authentication
    @POST("patients/login")
    @Headers("Accept: application/json")
    Call<LoginResponse> loginApi(@Body LoginRequest loginRequest);

    @PATCH("patients/{userId}/resend-otp-phone")
    @Headers("Accept: application/json")
    Call<LoginResponse> resendOTPApi(@Path("userId") String userId);

    /**
     * Unauthenticated account creation. Its response type is shared with verifyOTPApi, so both
     * sign-up steps decode into the same model.
     */
    @POST("patients/create")
    @Headers("Accept: application/json")
    Call<SignupResponse> signupApi(@Body SignupRequest signupRequest);

    /**
     * Second sign-up step: the path id and the body are posted without a token. The userId here
     * and in resendOTPApi is URL-encoded by Retrofit because encoded is not set, unlike the id
     * paths marked encoded further down.
     */
    @POST("patients/{userId}/verify")
    @Headers("Accept: application/json")
    Call<SignupResponse> verifyOTPApi(@Path("userId") String userId, @Body VerifyOTPRequest pinCodeRequest);

    /**
     * Sends no Authorization header, so it works without a session; changePasswordApi below does
     * need the token.
     */
    @PATCH("patients/forgot-password")
    @Headers("Accept: application/json")
    Call<ForgotPasswordResponse> forgotPasswordApi(@Body ForgotPasswordRequest forgotPasswordRequest);

    /**
     * The account is taken from the token alone. The phone and email changes that follow also
     * carry the patient id in the path.
     */
    @PATCH("patients/change-password")
    @Headers("Accept: application/json")
    Call<ChangePasswordResponse> changePasswordApi(@Header("Authorization") String token, @Body ChangePasswordRequest changePasswordRequest);

    /**
     * Decodes into ChangeEmailResponse, the same model as changeEmailApi, so both contact-detail
     * changes share one response shape.
     */
    @PATCH("patients/{id}/change-phone-number")
    @Headers("Accept: application/json")
    Call<ChangeEmailResponse> changePhoneApi(@Header("Authorization") String accessToken, @Path("id") String patientId, @Body ChangePhoneNumberRequest mPhoneNumberRequest);

    @PATCH("patients/{id}/change-email")
    @Headers("Accept: application/json")
    Call<ChangeEmailResponse> changeEmailApi(@Header("Authorization") String accessToken, @Path("id") String patientId, @Body ChangeEmailRequest changeEmailRequest);

    /**
     * PUT to "patients/me". updateProfilePicApi uses the same verb and path with a different body
     * type, so the two requests differ only in the JSON sent.
     */
    @PUT("patients/me")
    @Headers("Accept: application/json")
    Call<UpdateProfile> updateProfileApi(@Header("Authorization") String token, @Body UpdateProfileRequest updateProfile);

    @POST("patients/logout")
    @Headers("Accept: application/json")
    Call<UserLogOut> logoutApi(@Header("Authorization") String token);

    //My Care Network
    @GET("family-members")
    @Headers("Accept: application/json")
    Call<DashBoardFamilyMembersResponse.FamilyMembersResponse> getFamilyMembers(@Header("Authorization") String token);

    /**
     * Creates a care-network member from the body. updateFamilyMembers sends the same
     * FamilyMemberDetailsRequest type, so one model serves both add and edit.
     */
    @POST("family-members")
    @Headers("Accept: application/json")
    Call<DashBoardFamilyMembersResponse.FamilyMembersDetailsResponse> addFamilyMembers(@Header("Authorization") String token
            , @Body FamilyMemberDetailsRequest familyMemberDetailsRequest);

    /**
     * encoded = true puts memberId into the path exactly as given. A value containing "/" or "?"
     * therefore changes the URL instead of being escaped. Every id path marked encoded below
     * behaves the same way.
     */
    @PUT("family-members/{id}")
    @Headers("Accept: application/json")
    Call<DashBoardFamilyMembersResponse.FamilyMembersDetailsResponse> updateFamilyMembers(@Header("Authorization") String token
            , @Path(value = "id", encoded = true) String memberId, @Body FamilyMemberDetailsRequest familyMemberDetailsRequest);

    @HTTP(method = "DELETE", path = "family-members/{id}", hasBody = true)
    @Headers("Accept: application/json")
    Call<DashBoardFamilyMembersResponse.FamilyMembersDetailsResponse> deleteFamilyMembers(@Header("Authorization") String token
            , @Path(value = "id", encoded = true) String memberId);

    //Documents
    @GET("documents")
    @Headers("Accept: application/json")
    Call<DocumentsResponse.GetDocumentListResponse> getDocumentsData(@Header("Authorization") String token,
                                                                     @Query("patient") String patient, @Query("skip") int skip, @Query("size") int size);

    /**
     * Authenticated POST whose body is the nested CreateDocumentRequest. Document lists come from
     * getDocumentsData above, which sends skip and size as query values with the patient filter.
     */
    @POST("documents")
    @Headers("Accept: applicatiotion/json")
    Call<DocumentsResponse.CreateDocumentResponse> createDocument(@Header("Authorization") String token, @Body DocumentsRequest.CreateDocumentRequest createDocumentRequest);

    /**
     * The body comes before the path id here, unlike the other update methods. Retrofit binds by
     * annotation, not position, so the order does not change the request.
     */
    @PUT("documents/{id}")
    @Headers("Accept: applicatiotion/json")
    Call<DocumentsResponse.UpdateDocumentResponse> updateDocument(@Header("Authorization") String token, @Body DocumentsRequest.UpdateDocument updateDocument, @Path(value = "id", encoded = true) String documentId);

    @HTTP(method = "DELETE", path = "documents", hasBody = true)
    @Headers({"Accept: applicatiotion/json"})
    Call<DocumentsResponse.DeleteMultipleDocumentsResponse> deleteMultipleDocument(@Header("Authorization") String token, @Body DocumentsRequest.DeleteMultipleDocuments deleteMultipleDocuments);

    /**
     * The fixed "Accept-Language: es" header asks the server for Spanish-language content,
     * following HTTP content negotiation. Every method listing that header sends it; the rest send
     * only Accept.
     */
    @GET("tags")
    @Headers({"Accept: application/json", "Accept-Language: es"})
    Call<DocumentsResponse.GetTagListResponse> getTagsData(@Header("Authorization") String token);

    /**
     * Unlike the tags list above, this lookup sends no Accept-Language header.
     */
    @GET("body-systems")
    @Headers("Accept: application/json")
    Call<DocumentsResponse.GetBodySystemsResponse> getBodySystemsData(@Header("Authorization") String token);

    //Medications
    @GET("medical-prescriptions/group")
    @Headers("Accept: application/json")
    Call<MedicationResponse.MedicationViewResponse> getMedicationList(@Header("Authorization") String token, @Query("patient") String patientId, @Query("search") String search);

    /**
     * Create and edit both send MedicationRequestData, and every medication write below decodes
     * into MedicationResponseData.
     */
    @POST("medical-prescriptions/create")
    @Headers("Accept: application/json")
    Call<MedicationResponse.MedicationResponseData> createMedication(@Header("Authorization") String token, @Body MedicationRequest.MedicationRequestData createMedicationRequest);

    @PUT("medical-prescriptions/{id}/edit")
    @Headers("Accept: application/json")
    Call<MedicationResponse.MedicationResponseData> editMedication(@Header("Authorization") String token, @Path(value = "id", encoded = true) String prescriptionID, @Body MedicationRequest.MedicationRequestData editMedicationRequest);

    @HTTP(method = "DELETE", path = "medical-prescriptions/{id}", hasBody = true)
    @Headers("Accept: application/json")
    Call<MedicationResponse.MedicationResponseData> deleteMedication(@Header("Authorization") String token, @Path(value = "id", encoded = true) String prescriptionID);

    @GET("medical-prescriptions/download")
    @Headers("Accept: application/json")
    @Streaming
    Call<ResponseBody> getDownloadPrescription(@Header("Authorization") String token, @Query("consultation") String consultationId, @Query("type") int typeID, @Query("file") int fileFormat, @Query("provider") String providerId, @Query("apps") boolean showReviewLink);

    @PATCH("medical-prescriptions/{id}/currently-taking")
    @Headers("Accept: application/json")
    Call<MedicationResponse.MedicationResponseData> markCurrentlyTakingMedication(@Header("Authorization") String token, @Path(value = "id", encoded = true) String prescriptionID);

    @PATCH("medical-prescriptions/{id}/currently-not-taking")
    @Headers("Accept: application/json")
    Call<MedicationResponse.MedicationResponseData> markCurrentlyNotTakingMedication(@Header("Authorization") String token, @Path(value = "id", encoded = true) String prescriptionID);

    @PATCH("medical-prescriptions/{id}/completed")
    @Headers("Accept: application/json")
    Call<MedicationResponse.MedicationResponseData> markCompletedMedication(@Header("Authorization") String token, @Path(value = "id", encoded = true) String prescriptionID);

    /**
     * This method and getIllnessesData are Spanish-language lookup lists read with the token only.
     */
    @GET("diseases")
    @Headers({"Accept: application/json", "Accept-Language: es"})
    Call<MedicalHistoryResponse.GetDiseasesResponse> getDiseasesData(@Header("Authorization") String token);

    @GET("illnesses")
    @Headers({"Accept: application/json", "Accept-Language: es"})
    Call<MedicalHistoryResponse.GetIllnessesResponse> getIllnessesData(@Header("Authorization") String token);

    /**
     * One POST both adds and edits. The same path with GET, in medicalHistoryViewApi, reads the
     * record back for a patient id sent as a query value.
     */
    @POST("medical-histories")
    @Headers("Accept: application/json")
    Call<MedicalHistoryResponse.MedicalHistoryView> addEditMedicalHistoryApi(@Header("Authorization") String token, @Body MedicalHistoryAddEditRequest medicalHistoryAddEditRequest);

    @GET("medical-histories")
    @Headers("Accept: application/json")
    Call<MedicalHistoryResponse.MedicalHistoryView> medicalHistoryViewApi(@Header("Authorization") String token, @Query("patient") String patientId);

    /**
     * Reads the completion figure for one patient, given as the "patient" query value.
     */
    @GET("medical-histories/completion")
    @Headers("Accept: application/json")
    Call<MedicalHistoryResponse.MedicalHistoryProgress> medicalHistoryCompleteProgress(@Header("Authorization") String token, @Query("patient") String patientId);

    @GET("categories")
    @Headers({"Accept: application/json", "Accept-Language: es"})
    Call<Categories> getCategories(@Header("Authorization") String token);

    /**
     * providerId is URL-encoded into the path because encoded is not set.
     */
    @GET("providers/{provider}")
    @Headers({"Accept: application/json", "Accept-Language: es"})
    Call<Specialities> getSpecialities(@Header("Authorization") String token, @Path("provider") String providerId);

    @GET("chief-complaints")
    @Headers({"Accept: application/json", "Accept-Language: es"})
    Call<ChiefComplaintResponse> chiefComplaintApi(@Header("Authorization") String token);

    /**
     * Any of the three filters may be null. Retrofit then drops that parameter and sends only the
     * rest.
     */
    @GET("doctors")
    @Headers({"Accept: application/json", "Accept-Language: es"})
    Call<Specialists> getSpecialists(@Header("Authorization") String token, @Query("speciality") String speciality, @Query("subSpeciality") String subspeciality, @Query("doctorRole") String doctorID);

    /**
     * Creates a consultation from the body. bookConsultationApi below acts on an existing
     * consultation id placed, unescaped, in its path.
     */
    @POST("consultations")
    @Headers("Accept: application/json")
    Call<CreateConsultationResponse> createNewConsultation(@Header("Authorization") String token, @Body CreateNewConsultationRequest mCreateNewConsultationRequest);

    @PATCH("consultations/{id}/book")
    @Headers("Accept: application/json")
    Call<BookConsultationResponse> bookConsultationApi(@Header("Authorization") String token, @Body BookConsultaionRequest consultaionRequest, @Path(value = "id", encoded = true) String consultationId);

    /**
     * Every filter is boxed, so any can be null and Retrofit omits it. That lets one signature
     * send zero to three appointment types, up to two statuses and up to five appointment
     * statuses. For example, status1 = 1 with status2 = null produces only status[0]=1. The
     * indexed names are fixed in the annotations, so another value needs another parameter.
     */
    @GET("consultations")
    @Headers({"Accept: application/json", "Accept-Language: es"})
    Call<Consultations> getConsultations(@Header("Authorization") String token, @Query("patient") String patient, @Query("appointmentType[0]") String appointmentType1
            , @Query("appointmentType[1]") String appointmentType2, @Query("appointmentType[2]") String appointmentType3, @Query("status[0]") Integer status1,
                                         @Query("status[1]") Integer status2, @Query("appointmentStatus[0]") Integer appStatus1, @Query("appointmentStatus[1]") Integer appStatus2,
                                         @Query("appointmentStatus[2]") Integer appStatus3, @Query("appointmentStatus[3]") Integer appStatus4, @Query("appointmentStatus[4]") Integer appStatus5, @Query("includeFollowUp") Boolean followUp, @Query("size") Integer size);

    /**
     * Unlike getConsultations, status, size and skip are primitive ints, so they are sent on every
     * call. status uses the single name "status[]". The patient, search and date strings drop out
     * when null.
     */
    @GET("consultations")
    @Headers({"Accept: application/json", "Accept-Language: es"})
    Call<Visits> visitHistoryApi(@Header("Authorization") String token, @Query("status[]")
            int status, @Query("size")
            int size, @Query("skip")
            int skip, @Query("patient") String patient, @Query("search") String searchName,
                                 @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * Reads one consultation by the encoded id in its path, decoded into
     * VisitsHistoryPlanResponse.
     */
    @GET("consultations/{id}")
    @Headers("Accept: application/json")
    Call<VisitsHistoryPlanResponse> visitHistoryDetailsApi(@Header("Authorization") String token, @Path(value = "id", encoded = true) String consultationId);

    /**
     * The path ends with "/" as written, and Retrofit keeps it in the final URL. The appointment
     * id is URL-encoded because encoded is not set.
     */
    @PATCH("consultations/{appointment}/reschedule-appointment/")
    @Headers({"Accept: application/json", "Accept-Language: es"})
    Call<RescheduleConsultationsResponse> rescheduleConsultations(@Header("Authorization") String accessToken, @Path("appointment") String appoitnmentId, @Body RescheduleConsultationsRequest rescheduleConsultationsRequest);

    /**
     * Built the same way as rescheduleConsultations: trailing slash, escaped appointment id and a
     * request body, sent to the cancel-appointment path.
     */
    @PATCH("consultations/{appointment}/cancel-appointment/")
    @Headers({"Accept: application/json", "Accept-Language: es"})
    Call<CancelConsultationsResponse> cancelConsultations(@Header("Authorization") String accessToken, @Path("appointment") String appoitnmentId, @Body CancelConsultationsRequest cancelConsultationsRequest);

    /**
     * Sends four status values as status[0] to status[3]. They are primitives, so all four are
     * sent on every call, together with includeFollowUp and size. There is no patient filter and
     * no Accept-Language header, unlike getConsultations.
     */
    @GET("consultations")
    @Headers("Accept: application/json")
    Call<Visits> talkToDocConsultStatusApi(@Header("Authorization") String token,
                                           @Query("status[0]") int status1,
                                           @Query("status[1]") int status2,
                                           @Query("status[2]") int status3,
                                           @Query("status[3]") int status4,
                                           @Query("includeFollowUp") boolean followup,
                                           @Query("size") int size);

    /**
     * Posts a rating from the body; only the token identifies the patient.
     */
    @POST("ratings")
    @Headers("Accept: application/json")
    Call<CallReviewResponse> postCallReviewApi(@Header("Authorization") String accessToken, @Body CallReviewRequest callReviewRequest);

    /**
     * Sent without Authorization. Both arguments are ints, so the encoded flag on the path changes
     * nothing.
     */
    @GET("agreements/{userType}")
    @Headers("Accept: application/json")
    Call<AgreementResponse> userAgreementApi(@Path(value = "userType", encoded = true) int userTypeId, @Query("agreementType") int agreeID);

    /**
     * Paged with skip and size; the parameter named limit is sent under the query name "size".
     */
    @GET("notifications")
    @Headers("Accept: application/json")
    Call<NotificationResponse> getNotificationList(@Header("Authorization") String token, @Query("skip")
            int skip, @Query("size")
            int limit);

    @HTTP(method = "DELETE", path = "notifications/{id}", hasBody = true)
    @Headers("Accept: application/json")
    Call<NotificationResponseData> deleteNotificationList(@Header("Authorization") String token, @Path(value = "id", encoded = true) String notificationId);

    /**
     * PATCH to the current patient's preferences with the request model as the body.
     */
    @PATCH("patients/me/preferences")
    @Headers("Accept: application/json")
    Call<PreferencesResponse> callPreferences(@Header("Authorization") String accessToken, @Body PreferencesRequest preferencesRequest);

    /**
     * deviceType is an int, so the encoded flag has no effect. provider is dropped from the query
     * when null.
     */
    @GET("app-versions/current")
    @Headers("Accept: application/json")
    Call<AppVersionUpdateResponse> getAppVersionCurrent(@Header("Authorization") String token,
                                                        @Query(value = "deviceType", encoded = true) int deviceType,
                                                        @Query("provider") String provider);

    //Membership
    @GET("subscriptions/list-subscription")
    @Headers("Accept: application/json")
    Call<MembershipResponse> membershipListCall(@Header("Authorization") String token, @Query("provider") String provider);

    @POST("subscriptions/subscribe")
    @Headers("Accept: application/json")
    Call<MembershipTypeResponse> membershipSubscribeCall(@Header("Authorization") String accessToken);

    @POST("subscriptions/unsubscribe")
    @Headers("Accept: application/json")
    Call<MembershipTypeResponse> membershipUnSubscribeCall(@Header("Authorization") String accessToken);

    /**
     * Unlike subscribe and unsubscribe, this check sends a MembershipTypeRequest body, yet it
     * decodes into the same MembershipTypeResponse.
     */
    @POST("subscriptions/check")
    @Headers("Accept: application/json")
    Call<MembershipTypeResponse> membershipTypeCall(@Header("Authorization") String accessToken, @Body MembershipTypeRequest membershipTypeRequest);

    @GET("products")
    @Headers("Accept: application/json")
    Call<ProductsResponse> membershipProductsCall(@Header("Authorization") String accessToken);

    /**
     * payTDC and payP2C each POST their own request model to a separate path and decode into their
     * own response type.
     */
    @POST("subscriptions/payment-tdc")
    @Headers("Accept: application/json")
    Call<SubscriptionTDCResponse> payTDC(@Header("Authorization") String accessToken, @Body TdcRequest tdcRequest);

    @POST("subscriptions/payment-p2c")
    @Headers("Accept: application/json")
    Call<SubscriptionP2CResponse> payP2C(@Header("Authorization") String accessToken, @Body P2CRequest p2CRequest);

    @GET("subscriptions/operator-details")
    @Headers("Accept: application/json")
    Call<OperatorBillingDetails> billingOperatorDetailsApi(@Header("Authorization") String token);

    @GET("subscriptions/list-banks")
    @Headers("Accept: application/json")
    Call<BanksResponse> getBanksCall(@Header("Authorization") String accessToken);

    /**
     * Both query values are Strings, so either can be null and is then left out of the request.
     */
    @GET("patient-coupons")
    @Headers({"Accept: application/json", "Accept-Language: es"})
    Call<MyCoupons> getCoupons(@Header("Authorization") String accessToken, @Query("couponStatus") String couponStatus,
                               @Query("patient") String patientID);

    /**
     * Lists coupons filtered by patient, fromDate and category. A null value removes that filter
     * from the query string.
     */
    @GET("coupons")
    @Headers({"Accept: application/json", "Accept-Language: es"})
    Call<Coupons> listCouponApi(@Header("Authorization") String token,
                                @Query("patient") String patient,
                                @Query("fromDate") String fromDate, @Query("category") String category);

    @GET("patients/help")
    @Headers("Accept: application/json")
    Call<GetHelpResponse> getHelpApi(@Header("Authorization") String token);

    @PATCH("patients/trial/accept")
    @Headers({"Accept: application/json", "Accept-Language: es"})
    Call<MembershipTrialResponse> enableTrial(@Header("Authorization") String token);

    @PATCH("patients/trial/decline")
    @Headers({"Accept: application/json", "Accept-Language: es"})
    Call<MembershipTrialResponse> declineTrial(@Header("Authorization") String token);

    @GET("patients/trial")
    @Headers({"Accept: application/json", "Accept-Language: es"})
    Call<MembershipTrialDaysResponse> getTrialDays(@Header("Authorization") String token);

    /**
     * Same PUT "patients/me" as updateProfileApi, but the body is an UpdateProfilePictureRequest.
     * The response decodes into the same UpdateProfile model.
     */
    @PUT("patients/me")
    @Headers("Accept: application/json")
    Call<UpdateProfile> updateProfilePicApi(@Header("Authorization") String token, @Body UpdateProfilePictureRequest updateProfilePictureRequest);

    /**
     * POST on "patient-coupons", the path that getCoupons reads with GET. The RedeemCouponRequest
     * body is sent with the Spanish Accept-Language header.
     */
    @POST("patient-coupons")
    @Headers({"Accept: application/json", "Accept-Language: es"})
    Call<CouponRedeem> redeemCoupon(@Header("Authorization") String accessToken, @Body RedeemCouponRequest redeemCouponRequest);
}
