/*
 * Collects the results of many separate dashboard requests (user, family, complaints, medical
 * history, documents, visits, medications, agreements, app version and call review) in one value,
 * along with error and logout fields. Every payload defaults to null, so a caller can build a
 * result that carries only the field for the request that just finished and leave the rest empty.
 */
package com.sydatra.ui.dashboard

import com.sydatra.data.remote.reqmodel.DataLogout
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.data.remote.reqmodel.Visits
import com.sydatra.data.remote.reqmodel.VisitsDetails
import com.sydatra.data.remote.reqres.AgreementData
import com.sydatra.data.remote.reqres.AppVersionUpdateResponse
import com.sydatra.data.remote.reqres.CallReviewResponse
import com.sydatra.data.remote.reqres.ChiefComplaintsData
import com.sydatra.data.remote.reqres.DocumentsResponse.GetDocumentListResponse
import com.sydatra.data.remote.reqres.MedicalHistoryResponse.GetDiseasesResponse
import com.sydatra.data.remote.reqres.MedicalHistoryResponse.GetFileDataResponse
import com.sydatra.data.remote.reqres.MedicalHistoryResponse.GetIllnessesResponse
import com.sydatra.data.remote.reqres.MedicalHistoryResponse.MedicalHistoryProgress
import com.sydatra.data.remote.reqres.MedicalHistoryResponse.MedicalHistoryView
import com.sydatra.data.remote.reqres.MedicationResponse.MedicationResponseData
import com.sydatra.data.remote.reqres.MedicationResponse.MedicationViewData

/**
 * As a data class it gets copy(), which lets a new state be made from an old one by changing only
 * some fields, and equals() compares every field. That includes the three declared var
 * (getDocumentsData, deleteDocumentsData and medicationResultData), which can still be reassigned
 * after the object is built. deleteDocumentsData is the only payload that is a non-null String,
 * and logout defaults to false.
 */
data class DashboardResult(
    val user: User? = null,
    val familyMembers: List<User>? = null,
    val chiefComplaints : List<ChiefComplaintsData>? = null,
    val medicalHistoryProgress: MedicalHistoryProgress? = null,
    val medicalHistoryView: MedicalHistoryView? = null,
    val medicalHistoryAddView: MedicalHistoryView? = null,
    val diseasesData: GetDiseasesResponse? = null,
    val illnessesData: GetIllnessesResponse? = null,
    var getDocumentsData: GetDocumentListResponse? = null,
    val downloadPrescription: GetFileDataResponse? = null,
    var deleteDocumentsData: String = "",
    val userLogout:  DataLogout? = null,
    val visitHistoryList: Visits? = null,
    val visitHistoryDetails: VisitsDetails? = null,
    val agreementData: List<AgreementData>? = null,
    val medicationViewData: List<MedicationViewData>? = null,
    var medicationResultData : MedicationResponseData? = null,
    val appVersionData: AppVersionUpdateResponse? = null,
    val callReviewData : CallReviewResponse? = null,
    val errorCode: Int? = null,
    val error: String? = null,
    val logout: Boolean = false,
    val visitDataId: String? = null
)
