/*
 * Forwards each dashboard call (coupons, consultations, visit history, trial membership, medical
 * history, documents, medications, reviews, logout, app version) to one injected
 * DashboardDataSource and hands back the Result it returns without inspecting or changing it.
 * Arguments go through in the order received, so each method's parameter order has to keep
 * matching the data source method it calls. Only addEditMedicalHistoryCall and postCallReview do
 * more: they first run Kotlin's checkNotNullParameter on their object arguments, which throws a
 * NullPointerException naming the parameter. The repository holds no state besides the final data
 * source reference, so calls need no particular order.
 */
package com.sydatra.data.remote;

import com.sydatra.data.remote.reqmodel.CancelConsultationsResponse;
import com.sydatra.data.remote.reqmodel.Categories;
import com.sydatra.data.remote.reqmodel.Consultations;
import com.sydatra.data.remote.reqmodel.CouponRedeem;
import com.sydatra.data.remote.reqmodel.Coupons;
import com.sydatra.data.remote.reqmodel.DataLogout;
import com.sydatra.data.remote.reqmodel.MyCoupons;
import com.sydatra.data.remote.reqmodel.RescheduleConsultationsResponse;
import com.sydatra.data.remote.reqmodel.UpdateProfile;
import com.sydatra.data.remote.reqmodel.User;
import com.sydatra.data.remote.reqmodel.VisitScheduledDetails;
import com.sydatra.data.remote.reqmodel.Visits;
import com.sydatra.data.remote.reqmodel.VisitsDetails;
import com.sydatra.data.remote.reqres.AgreementData;
import com.sydatra.data.remote.reqres.AppVersionUpdateResponse;
import com.sydatra.data.remote.reqres.CallReviewResponse;
import com.sydatra.data.remote.reqres.ChiefComplaintsData;
import com.sydatra.data.remote.reqres.ChildhoodIllnes;
import com.sydatra.data.remote.reqres.DocumentsResponse;
import com.sydatra.data.remote.reqres.FamilyHistory;
import com.sydatra.data.remote.reqres.MedicalCondition;
import com.sydatra.data.remote.reqres.MedicalHistoryResponse;
import com.sydatra.data.remote.reqres.MedicationResponse;
import com.sydatra.data.remote.reqres.MembershipTrialDaysResponse;
import com.sydatra.data.remote.reqres.MembershipTrialResponse;
import com.sydatra.data.remote.reqres.Surgery;

import consultation.ConsultationType;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Class that forwards dashboard requests to DashboardDataSource.
 */
public final class DashboardRepository {

    /**
     * The single collaborator; it is final and set only in the constructor, so every request on
     * one repository goes to the same data source.
     */
    private final DashboardDataSource dashboardDataSource;

    @Inject
    public DashboardRepository(DashboardDataSource dashboardDataSource) {
        this.dashboardDataSource = dashboardDataSource;
    }

    /**
     * No null check runs in this method; status and patient reach the data source exactly as
     * passed, and the MyCoupons result, success or error, comes back unchanged.
     */
    public Result<MyCoupons> getCoupons(@NotNull String status, @NotNull String patient) {
        return dashboardDataSource.getCoupons(status, patient);
    }

    public Result<Consultations> getConsultations(@NotNull ConsultationType typeConsultation, @NotNull String patient) {
        return dashboardDataSource.getConsultations(typeConsultation, patient);
    }


    public Result<CouponRedeem> redeemCoupon(@NotNull String couponId) {
        return dashboardDataSource.redeemCoupon(couponId);


    }

    /**
     * The name here differs from the data source method it calls, loadFamilyMembers; the list
     * result is returned as the data source builds it.
     */
    public Result<List<User>> familyMembers() {
        return dashboardDataSource.loadFamilyMembers();
    }

    public Result<VisitsDetails> getVisitHistoryDetails(@NotNull String orderId) {
        return dashboardDataSource.loadVisitHistoryDetails(orderId);
    }

    public Result<AppVersionUpdateResponse> getAppVersionCurrent() {
        return dashboardDataSource.getAppVersionCall();
    }

    public Result<DataLogout> logoutCall() {
        return dashboardDataSource.logoutCall();
    }

    /**
     * All seven arguments are forwarded in the same order, so callers must match the data source's
     * parameter order. search, startDate and endDate carry no null check and may be null.
     */
    public Result<Visits> loadVisitHistoryList(int status, int size, int skip, @NotNull String patient, String search,
                                               String startDate, String endDate) {
        return dashboardDataSource.loadVisitHistoryList(status, size, skip, patient, search, startDate, endDate);
    }

    /**
     * Reschedule and cancel take the same pair of arguments, the patient and the full
     * VisitScheduledDetails, and differ only in which data source method receives them.
     */
    public Result<RescheduleConsultationsResponse> rescheduleConsultations(@NotNull String patient, @NotNull VisitScheduledDetails consultation) {
        return dashboardDataSource.rescheduleConsultations(patient, consultation);
    }

    public Result<CancelConsultationsResponse> cancelConsultations(@NotNull String patient, @NotNull VisitScheduledDetails consultation) {
        return dashboardDataSource.cancelConsultations(patient, consultation);
    }


    public Result<UpdateProfile> updateProfilePic(@NotNull String imageData) {
        return dashboardDataSource.updateProfilePic(imageData);
    }


    /**
     * enableFreeTrial, declineFreeTrial and getTrialDays all key on the same unified string; the
     * first two share the MembershipTrialResponse result type.
     */
    public Result<MembershipTrialResponse> enableFreeTrial(@NotNull String unified) {
        return dashboardDataSource.enableFreeTrial(unified);

    }

    public Result<MembershipTrialResponse> declineFreeTrial(@NotNull String unified) {
        return dashboardDataSource.declineFreeTrial(unified);

    }

    public Result<MembershipTrialDaysResponse> getTrialDays(@NotNull String unified) {
        return dashboardDataSource.getTrialDays(unified);

    }


    public Result<List<ChiefComplaintsData>> getChiefComplaints() {
        return dashboardDataSource.chiefComplaintRepository();

    }


    /**
     * Progress and view are separate requests keyed on the same unified value;
     * addEditMedicalHistoryCall below returns the same MedicalHistoryView type as
     * medicalHistoryView.
     */
    public Result<MedicalHistoryResponse.MedicalHistoryProgress> medicalHistoryProgress(@NotNull String unified) {
        return dashboardDataSource.getMedicalHistoryCompleteProgress(unified);
    }

    public Result<MedicalHistoryResponse.MedicalHistoryView> medicalHistoryView(@NotNull String unified) {
        return dashboardDataSource.getMedicalHistoryView(unified);
    }

    /**
     * Height and weight are passed separately and are not converted or checked against each other
     * here; the caller supplies both.
     */
    public Result<MedicalHistoryResponse.MedicalHistoryView> addEditMedicalHistoryCall(@NotNull String patient,
                                                                                       double height,
                                                                                       double weight,
                                                                                       @NotNull List<String> allergy,
                                                                                       @NotNull List<ChildhoodIllnes> childhoodIllness,
                                                                                       @NotNull List<FamilyHistory> familyHistory,
                                                                                       @NotNull List<MedicalCondition> medicalCondition,
                                                                                       @NotNull List<Surgery> surgery, boolean hasAlcoholHabit,
                                                                                       boolean hasSmokingHabit) {
        // Holds the parameter name used in the null-check message; for example a null patient
        // throws a NullPointerException naming patient instead of reaching the data source.
        @NotNull String patientName = "patient";
        Intrinsics.checkNotNullParameter(patient, patientName);
        // Only the object arguments are checked; height, weight and the two habit flags are
        // primitives and cannot be null, and empty lists pass the checks.
        Intrinsics.checkNotNullParameter(allergy, "allergy");
        Intrinsics.checkNotNullParameter(childhoodIllness, "childhoodIllness");
        Intrinsics.checkNotNullParameter(familyHistory, "familyHistory");
        Intrinsics.checkNotNullParameter(medicalCondition, "medicalCondition");
        Intrinsics.checkNotNullParameter(surgery, "surgery");

        return dashboardDataSource.addEditMedicalHistoryApi(patient, height, weight,
                allergy, childhoodIllness, familyHistory,
                medicalCondition, surgery, hasAlcoholHabit, hasSmokingHabit);
    }

    /**
     * skip and size are forwarded unchecked; zero or negative values reach the data
     * source as they are.
     */
    public Result<DocumentsResponse.GetDocumentListResponse> getDocumentsList(@NotNull String unified, int skip, int size) {
        return dashboardDataSource.getDocumentsApi(unified, skip, size);
    }

    // GET DOWNLOAD PRESCRIPTION
    public Result<MedicalHistoryResponse.GetFileDataResponse> downloadPrescription(@NotNull String consultation, int type, int file) {
        // The int type and file values are forwarded unchanged; their meaning and valid range are
        // decided by the data source.
        return dashboardDataSource.getDownloadPrescription(consultation, type, file);
    }

    /**
     * Takes the whole id list in one call; an empty list is forwarded as is, and the Result
     * carries a String rather than a model.
     */
    public Result<String> deleteMultipleDocuments(@NotNull List<String> documentId) {
        return dashboardDataSource.deleteMultipleDocumentsApi(documentId);

    }

    public Result<MedicalHistoryResponse.GetDiseasesResponse> getDiseases() {
        return dashboardDataSource.getDiseasesApi();
    }

    public Result<MedicalHistoryResponse.GetIllnessesResponse> getIllnesses() {
        return dashboardDataSource.getIllnessesApi();
    }

    /**
     * Only patient is marked non-null; fromDate and category may be null and are forwarded as they are.
     */
    public Result<Coupons> loadCoupons(@NotNull String patient, String fromDate, String category) {
        return dashboardDataSource.loadCoupons(patient, fromDate, category);
    }
    public Result<Categories> loadCategories(){
        return dashboardDataSource.loadCategories();
    }



    public Result<List<AgreementData>> agreementCall(int userType, int agreementType) {
        return dashboardDataSource.agreementApi(userType, agreementType);
    }


    public Result<CallReviewResponse> postCallReview(@NotNull String consultation, float rating, float experience, @NotNull String comments) {
        @NotNull String consultationName = "consultation";
        // Checks consultation before comments, so when both are null the exception names
        // consultation; rating and experience are floats and are sent without range checks.
        Intrinsics.checkNotNullParameter(consultation, consultationName);
        Intrinsics.checkNotNullParameter(comments, "comments");
        return dashboardDataSource.postCallReviewApi(consultation, rating, experience, comments);
    }

    public Result<List<MedicationResponse.MedicationViewData>> medicationListViewData(@NotNull String unified, String Medication_status_type) {
        return dashboardDataSource.medicationListViewCall(unified, Medication_status_type);
    }

    /**
     * The three status methods each take only the medication id and share MedicationResponseData
     * as their result; the status set depends only on which data source method is called.
     */
    public Result<MedicationResponse.MedicationResponseData> medicationCurrentlyTaking(@NotNull String id) {
        return dashboardDataSource.medicationCurrentlyTakingCall(id);
    }

    public Result<MedicationResponse.MedicationResponseData> medicationCompleted(@NotNull String id) {
        return dashboardDataSource.medicationCompletedCall(id);
    }

    public Result<MedicationResponse.MedicationResponseData> medicationCurrentlyNotTaking(@NotNull String id) {
        return dashboardDataSource.medicationCurrentlyNotTakingCall(id);
    }

    public Result<String> medicationDeleteCall(@NotNull String id) {
        return dashboardDataSource.medicationDeleteCall(id);
    }

    /**
     * Reuses the Visits result type of loadVisitHistoryList but sends only patient, status and
     * size, with no skip, search or date range.
     */
    public Result<Visits> talkToDocStatus(@NotNull String patient, int status, int size) {
        return dashboardDataSource.loadTalktoDocStatus(patient, status, size);
    }


}
