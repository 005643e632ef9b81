/*
 * Backs the dashboard screens with one view model that calls DashboardRepository and exposes each
 * answer through LiveData. Most public methods follow one path: launch a coroutine, await a Result
 * from the repository, switch to Dispatchers.Main and hand the Result, often with this view model,
 * to a handler function or class, so LiveData changes happen on the main thread. Each mutable
 * underscore field pairs with a read-only LiveData that observers watch. File uploads go through
 * an S3 TransferUtility that must be set first and report progress and finished keys in
 * uploadResult. Logout resets saved preferences, the chat session and the whole default Realm.
 */
package com.sydatra.ui.dashboard

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.DashboardRepository
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.CancelConsultationsResponse
import com.sydatra.data.remote.reqmodel.Categories
import com.sydatra.data.remote.reqmodel.CategoryData
import com.sydatra.data.remote.reqmodel.Consultations
import com.sydatra.data.remote.reqmodel.CouponData
import com.sydatra.data.remote.reqmodel.CouponRedeem
import com.sydatra.data.remote.reqmodel.Coupons
import com.sydatra.data.remote.reqmodel.DataLogout
import com.sydatra.data.remote.reqmodel.MyCouponData
import com.sydatra.data.remote.reqmodel.MyCoupons
import com.sydatra.data.remote.reqmodel.RescheduleConsultationsResponse
import com.sydatra.data.remote.reqmodel.UpdateProfile
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.data.remote.reqmodel.VisitScheduledDetails
import com.sydatra.data.remote.reqmodel.Visits
import com.sydatra.data.remote.reqres.AgreementData
import com.sydatra.data.remote.reqres.AppVersionUpdateResponse
import com.sydatra.data.remote.reqres.CallReviewResponse
import com.sydatra.data.remote.reqres.ChiefComplaintsData
import com.sydatra.data.remote.reqres.ChildhoodIllnes
import com.sydatra.data.remote.reqres.DocumentsResponse
import com.sydatra.data.remote.reqres.FamilyHistory
import com.sydatra.data.remote.reqres.MedicalCondition
import com.sydatra.data.remote.reqres.MedicalHistoryResponse
import com.sydatra.data.remote.reqres.MedicationResponse
import com.sydatra.data.remote.reqres.MembershipTrialDaysResponse
import com.sydatra.data.remote.reqres.MembershipTrialResponse
import com.sydatra.data.remote.reqres.Surgery
import com.sydatra.data.remote.reqres.TrialPeriod
import com.sydatra.service.DeleteTokenService
import com.sydatra.ui.base.BaseViewModel
import com.sydatra.ui.familymember.UploadResult
import com.sydatra.ui.updateprofile.UpdateProfileResult
import app.ui.AppUtils
import app.ui.QuickbloxSession
import consultation.ConsultationType
import com.sydatra.ui.chief_complaint.RealmTransactionRunner
import io.realm.Realm
import java.io.File
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Built by injection with the repository as its only data source; launch, prefUtils and realm are
 * not declared here and are inherited from BaseViewModel.
 */
class DashBoardViewModel @Inject constructor(private val dashboardRepository: DashboardRepository) :
    BaseViewModel() {

    /**
     * Each underscore field is the writable side of the public LiveData below it; being internal,
     * code in the same module can set it, while outside observers only see the read-only view.
     */
    internal val _dashboardUserLogoutApi = MutableLiveData<DashboardResult>()
    val dashboardUserLogoutApiResult: LiveData<DashboardResult> = _dashboardUserLogoutApi

    internal val _visitHistoryApi = MutableLiveData<DashboardResult>()
    val visitHistoryApiResult: LiveData<DashboardResult> = _visitHistoryApi
    /**
     * Numbers each loadVisitHistory call; a reply is only handled when its own number still equals
     * this one, meaning no newer call was made in the meantime.
     */
    private var visitHistoryRequest = 0
    /** The search the visit history's first page was asked with; later pages ask with the same. */
    var visitHistorySearch: String? = null

    internal val _visitHistoryStatusApi = MutableLiveData<DashboardResult>()
    val visitHistoryApiStatusResult: LiveData<DashboardResult> = _visitHistoryStatusApi

    private val _visitHistoryDetailsApi = MutableLiveData<DashboardResult>()
    val visitHistoryDetailsApiResult: LiveData<DashboardResult> = _visitHistoryDetailsApi

    /**
     * A MediatorLiveData, but no source is added to it in this class, so it only changes when
     * something sets its value.
     */
    internal val _dashboard = MediatorLiveData<DashboardResult>()
    val dashboardResult: LiveData<DashboardResult> = _dashboard

    internal val _agreementResult = MutableLiveData<DashboardResult>()
    val agreementResult: LiveData<DashboardResult> = _agreementResult

    internal val _familyMembersResult = MutableLiveData<DashboardResult>()
    val familyMembersResult: LiveData<DashboardResult> = _familyMembersResult

    internal val _medicalHistoryProgressResult = MutableLiveData<DashboardResult>()
    val medicalHistoryProgressResult: LiveData<DashboardResult> = _medicalHistoryProgressResult

    internal val _medicalHistoryViewResult = MutableLiveData<DashboardResult>()
    val medicalHistoryViewResult: LiveData<DashboardResult> = _medicalHistoryViewResult

    internal val _addMedicalHistoryViewResult = MutableLiveData<DashboardResult>()
    val addMedicalHistoryViewResult: LiveData<DashboardResult> = _addMedicalHistoryViewResult

    internal val _getDocumentViewResult = MutableLiveData<DashboardResult>()
    val getDocumentViewResult: LiveData<DashboardResult> = _getDocumentViewResult

    internal val _deleteDocumentViewResult = MutableLiveData<DashboardResult>()
    val deleteDocumentViewResult: LiveData<DashboardResult> = _deleteDocumentViewResult

    internal val _getDiseasesResult = MutableLiveData<DashboardResult>()
    val getDiseasesResult: LiveData<DashboardResult> = _getDiseasesResult

    internal val _getIllnessesResult = MutableLiveData<DashboardResult>()
    val getIllnessesResult: LiveData<DashboardResult> = _getIllnessesResult


    internal val _downloadPrescResult = MutableLiveData<DashboardResult>()
    val downloadPrescResult: LiveData<DashboardResult> = _downloadPrescResult

    internal val _chiefComplaintApiData = MutableLiveData<DashboardResult>()
    val chiefComplaintApiResult: LiveData<DashboardResult> = _chiefComplaintApiData

    /**
     * Unlike most fields here, the medication writable fields are public, not internal, so code
     * outside the module can set them too.
     */
    val _medicinesResult = MutableLiveData<DashboardResult>()
    val medicinesResult: LiveData<DashboardResult> = _medicinesResult

    val _medicationCurrentlyTakingResult = MutableLiveData<DashboardResult>()
    val medicationCurrentlyTakingResult: LiveData<DashboardResult> =
        _medicationCurrentlyTakingResult

    val _medicationCurrentlyNotTakingResult = MutableLiveData<DashboardResult>()
    val medicationCurrentlyNotTakingResult: LiveData<DashboardResult> =
        _medicationCurrentlyNotTakingResult

    val _medicationCompletedResult = MutableLiveData<DashboardResult>()
    val medicationCompletedResult: LiveData<DashboardResult> = _medicationCompletedResult

    val _medicationDeletedResult = MutableLiveData<DashboardResult>()
    val medicationDeletedResult: LiveData<DashboardResult> = _medicationDeletedResult

    /**
     * When true, each finished upload adds its key to s3PathList and only the upload that brings
     * the list to fileCount posts a result; when false, each finished upload posts its own key at
     * once.
     */
    var MULTIPLEUPLOAD = false

    /**
     * Keys of the uploads finished in the current batch; nothing in this class clears it, so a
     * batch must begin with it empty, because the size check counts every entry in it.
     */
    var s3PathList: ArrayList<String> = ArrayList()

    /**
     * Number of uploads expected in the current batch; it must be set before the first of them
     * completes, as the check uses exact equality.
     */
    var fileCount = 0

    private val _uploadResult = MutableLiveData<UploadResult?>()
    val uploadResult: LiveData<UploadResult?> = _uploadResult

    internal val _updateProfileResult = MutableLiveData<UpdateProfileResult>()
    val updateProfileResult: LiveData<UpdateProfileResult> = _updateProfileResult


    /**
     * Null until initTransferUtil runs; while it is null, an upload of an existing file posts no
     * result at all and onCleared has nothing to cancel.
     */
    var transferUtility: TransferUtility? = null

    internal val _appVersionUpdateResult = MutableLiveData<DashboardResult>()
    val appVersionUpdateResult: LiveData<DashboardResult> = _appVersionUpdateResult

    internal val _callReviewResult = MutableLiveData<DashboardResult>()
    val callReviewResult: LiveData<DashboardResult> = _callReviewResult

    internal val _couponsApi = MutableLiveData<Boolean>()
    val couponsApiResult: LiveData<Boolean> = _couponsApi

    internal val _couponsListApi = MutableLiveData<List<CouponData>>()
    val couponsListApiResult: LiveData<List<CouponData>> = _couponsListApi

    internal val _categoriesApi = MutableLiveData<List<CategoryData>>()
    val categoriesApiResult: LiveData<List<CategoryData>> = _categoriesApi

    internal val _couponRedeemedApi = MutableLiveData<CouponData>()
    val couponRedeemedApiResult: LiveData<CouponData> = _couponRedeemedApi

    internal val _generatedCouponsListApi = MutableLiveData<List<MyCouponData>>()
    val generatedCouponsListApiResult: LiveData<List<MyCouponData>> = _generatedCouponsListApi

    internal val _redeemedCouponsListApi = MutableLiveData<List<MyCouponData>>()
    val redeemedCouponsListApiResult: LiveData<List<MyCouponData>> = _redeemedCouponsListApi

    internal val _successFreeTrialApi = MutableLiveData<Boolean>()
    val successFreeTrialApiResult: LiveData<Boolean> = _successFreeTrialApi

    internal val _successTrialPeriodApi = MutableLiveData<TrialPeriod>()
    val successTrialPeriodApiResult: LiveData<TrialPeriod> = _successTrialPeriodApi

    internal val _nextConsultationsListApi = MutableLiveData<List<VisitScheduledDetails>>()
    val nextConsultationsListApiResult: LiveData<List<VisitScheduledDetails>> =
        _nextConsultationsListApi

    internal val _historyConsultationsListApi = MutableLiveData<List<VisitScheduledDetails>>()
    val historyConsultationsListApiResult: LiveData<List<VisitScheduledDetails>> =
        _historyConsultationsListApi

    internal val _cancelConsultationsApi = MutableLiveData<CancelConsultationsResponse>()
    val cancelConsultationsApiResult: LiveData<CancelConsultationsResponse> =
        _cancelConsultationsApi

    internal val _rescheduleConsultationsApi = MutableLiveData<RescheduleConsultationsResponse>()
    val rescheduleConsultationsApiResult: LiveData<RescheduleConsultationsResponse> =
        _rescheduleConsultationsApi

    internal val _nextConsultationApi = MutableLiveData<VisitScheduledDetails>()
    val nextConsultationApiResult: LiveData<VisitScheduledDetails> = _nextConsultationApi

    // Function to initialize
    fun initTransferUtil(cTransferUtility: TransferUtility) {
        // Must be called before uploadWithTransferUtility, since uploads reach S3 only through
        // this instance.
        this.transferUtility = cTransferUtility
    }


    // Function to trigger the Upload with TransferUtility
    fun uploadWithTransferUtility(filePath: String) {
        // All failure paths, thrown exceptions included, end in an UploadResult that carries only
        // an errorCode string resource.
        try {
            val file = File(filePath)
            if (file.exists()) {
                // The key is the prefix, the current time in milliseconds and the file's
                // extension: scan.jpg at time 1234 gives public/1234.jpg, and a file with no
                // extension gives public/1234. ending in a dot.
                val path = "public/" + Date().time + "." + file.extension
                // The safe call yields null when no TransferUtility was set, and then no listener
                // is attached and nothing is posted.
                val uploadObserver = this.transferUtility?.upload(
                    path,
                    file
                )
                if (uploadObserver != null) {
                    uploadObserver.setTransferListener(object : TransferListener {
                        override fun onError(id: Int, ex: Exception) {
                            ex.printStackTrace()
                            // Errors lose their detail for observers: only unknown_error is
                            // posted, while the exception goes to the stack trace.
                            _uploadResult.value = UploadResult(errorCode = R.string.unknown_error)
                        }

                        override fun onProgressChanged(
                            id: Int,
                            bytesCurrent: Long,
                            bytesTotal: Long
                        ) {
                            // Percent of bytes sent, cut down to a whole number: 512 of 2048 bytes
                            // gives 25.0, posted as 25; a bytesTotal of 0 makes the float division
                            // give NaN or infinity, which toInt turns into 0 or Int.MAX_VALUE.
                            val percentage =
                                (bytesCurrent.toFloat() / bytesTotal.toFloat() * 100).toInt()
                            // Progress results carry no key or list, so observers can tell them
                            // from a completion by those nulls and by the progress value.
                            _uploadResult.value = UploadResult(
                                uploadProgress = percentage,
                                uploadedFile = null,
                                uploadedFileList = null,
                                error = null,
                                errorCode = null
                            )
                        }

                        override fun onStateChanged(id: Int, state: TransferState) {
                            // Only COMPLETED is acted on; every other state change passes without
                            // a posted result.
                            if (state === TransferState.COMPLETED) {
                                if(!MULTIPLEUPLOAD) {
                                    // Single-file mode reports the key this upload used as
                                    // uploadedFile, with progress fixed at 100.
                                    _uploadResult.value = UploadResult(
                                        uploadProgress = 100,
                                        uploadedFile = path,
                                        uploadedFileList = null,
                                        error = null,
                                        errorCode = null
                                    )
                                }else{
                                    // The key captured when this upload began, so each transfer
                                    // adds its own key even if several run at once.
                                    s3PathList.add(path)
                                    // Example: with fileCount 3, the first two completions only
                                    // add their keys and the third posts all three; if the list
                                    // already held stale keys, its size could pass 3 without ever
                                    // equalling it.
                                    if(s3PathList.size == fileCount){
                                        _uploadResult.value = UploadResult(
                                            uploadProgress = 100,
                                            uploadedFile = null,
                                            uploadedFileList = s3PathList,
                                            error = null,
                                            errorCode = null
                                        )
                                    }
                                }
                            }
                        }
                    })
                }
            } else {
                // A path with no file behind it is reported as file_error before any transfer
                // starts.
                _uploadResult.value = UploadResult(errorCode = R.string.file_error)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Catches what File creation or the upload call may throw, so a bad path or setup
            // becomes a result rather than a crash.
            _uploadResult.value = UploadResult(errorCode = R.string.unknown_error)
        }

    }

    // Cancels pending uploads
    override fun onCleared() {
        // Cancels every transfer of type UPLOAD that this TransferUtility knows of before the view
        // model goes away, then lets BaseViewModel clean up its own state.
        this.transferUtility?.cancelAllWithType(TransferType.UPLOAD)
        super.onCleared()
    }

    fun updateProfilePic(profilePic: String) {
        // The repository call runs inside the inherited launch; the switch to Dispatchers.Main
        // before the handler keeps LiveData assignments on the main thread, where setting value is
        // allowed.
        launch {
            val result: Result<UpdateProfile> = dashboardRepository.updateProfilePic(profilePic)
            withContext(Dispatchers.Main) {
                updateProfilePicResult(result)
            }
        }
    }

    fun logoutCall() {
        launch {
            val result: Result<DataLogout> = dashboardRepository.logoutCall()
            withContext(Dispatchers.Main) {
                // Logout results go to a handler object built from the Result and this view model,
                // and its handle() does the work.
                LogoutCallResultHandler(result, this@DashBoardViewModel).handle()
            }
        }
    }

    fun agreementCall(userType: Int, agreementType: Int) {
        launch {
            // The user and agreement types are passed through to the repository unchanged.
            val result: Result<List<AgreementData>> = dashboardRepository.agreementCall(userType, agreementType)
            withContext(Dispatchers.Main) {
                handleAgreementResult(result, this@DashBoardViewModel)
            }
        }
    }

    fun getFamilyMembersCall() {
        launch {
            val result: Result<List<User>> = dashboardRepository.familyMembers()
            withContext(Dispatchers.Main) {
                // Family member results go to a handler that is given only the Result, not this
                // view model.
                handleFamilyMembersResult(result)
            }
        }
    }

    fun getMedicalHistoryProgress(patient: String) {
        launch {
            // Progress and the full view of a patient's medical history are two separate requests,
            // each with its own handler and LiveData.
            val result: Result<MedicalHistoryResponse.MedicalHistoryProgress> = dashboardRepository.medicalHistoryProgress(patient)
            withContext(Dispatchers.Main) {
                handleMedicalHistoryProgressResult(result)
            }
        }
    }

    fun getMedicalHistoryView(patient: String) {
        launch {
            val result: Result<MedicalHistoryResponse.MedicalHistoryView> = dashboardRepository.medicalHistoryView(patient)
            withContext(Dispatchers.Main) {
                updateMedicalHistoryView(result, this@DashBoardViewModel)
            }
        }
    }

    /**
     * One request carries the whole history, with every list sent as given, so an add and an edit
     * take the same path and the reply is a MedicalHistoryView like getMedicalHistoryView's.
     */
    fun addMedicalHistoryCall(
        patient: String,
        height: Double,
        weight: Double,
        allergy: List<String>,
        childhoodIllness: List<ChildhoodIllnes>,
        familyHistory: List<FamilyHistory>,
        medicalCondition: List<MedicalCondition>,
        surgery: List<Surgery>,
        hasAlcoholHabit: Boolean,
        hasSmokingHabit: Boolean,
    ) {
        launch {
            val result: Result<MedicalHistoryResponse.MedicalHistoryView>
            result = dashboardRepository.addEditMedicalHistoryCall(
                patient,
                height,
                weight,
                allergy,
                childhoodIllness,
                familyHistory,
                medicalCondition,
                surgery,
                hasAlcoholHabit,
                hasSmokingHabit
            )
            withContext(Dispatchers.Main) {
                handleAddMedicalHistoryResult(result, this@DashBoardViewModel)
            }
        }
    }

    /**
     * Paging values go to the repository unchanged; any page logic lives there or in the caller.
     */
    fun getDocumentsListCall(
        patient: String,
        skip: Int,
        size: Int,
    ) {
        launch {
            val result: Result<DocumentsResponse.GetDocumentListResponse>
            result = dashboardRepository.getDocumentsList(
                patient,
                skip,
                size
            )
            withContext(Dispatchers.Main) {
                handleDocumentsListResult(result)
            }
        }
    }

    fun deleteMultipleDocumentsApi(
        documentId: List<String>
    ) {
        launch {
            val result: Result<String>
            // All ids go out in one request, and its single String Result stands for the whole
            // batch.
            result = dashboardRepository.deleteMultipleDocuments(documentId)
            withContext(Dispatchers.Main) {
                handleDeleteDocumentsResult(result, this@DashBoardViewModel)
            }
        }
    }

    fun getDiseasesCall() {
        launch {
            val result: Result<MedicalHistoryResponse.GetDiseasesResponse> = dashboardRepository.getDiseases()
            withContext(Dispatchers.Main) {
                handleDiseasesResult(result)
            }
        }
    }

    fun getIllnessesCall() {
        launch {
            val result: Result<MedicalHistoryResponse.GetIllnessesResponse> = dashboardRepository.getIllnesses()
            withContext(Dispatchers.Main) {
                handleIllnessesResult(result)
            }
        }
    }

    fun getDownloadPrescription(
        consultation: String,
        type: Int,
        file: Int
    ) {
        launch {
            val result: Result<MedicalHistoryResponse.GetFileDataResponse>
            // The consultation, type and file values go to the repository unchanged, and the file
            // data reply goes to its own handler.
            result = dashboardRepository.downloadPrescription(
                consultation,
                type,
                file
            )
            withContext(Dispatchers.Main) {
                handleDownloadPrescriptionResult(result)
            }
        }
    }

    fun chiefComplaintApi() {
        launch {
            val chiefComplaintResponse: Result<List<ChiefComplaintsData>>
            // The chief complaint list is fetched whole, with no patient or paging argument.
            chiefComplaintResponse = dashboardRepository.getChiefComplaints()
            withContext(Dispatchers.Main) {
                handleChiefComplaintResult(chiefComplaintResponse, this@DashBoardViewModel)
            }
        }
    }

    fun medicationListViewCall(patient: String, search: String?) {
        launch {
            // Search may be null, and it is passed on as given.
            val result: Result<List<MedicationResponse.MedicationViewData>> = dashboardRepository.medicationListViewData(patient, search)
            withContext(Dispatchers.Main) {
                handleMedicationListResult(result, this@DashBoardViewModel)
            }
        }
    }

    fun medicationCurrentlyTakingCall(id: String) {
        launch {
            // The taking, not-taking, completed and delete calls each send one medication id and
            // answer through a separate handler, so each status change can be observed on its own.
            val result: Result<MedicationResponse.MedicationResponseData> = dashboardRepository.medicationCurrentlyTaking(id)
            withContext(Dispatchers.Main) {
                handleMedicationCurrentlyTakingResult(result, this@DashBoardViewModel)
            }
        }
    }

    fun medicationCurrentlyNotTakingCall(id: String) {
        launch {
            val result: Result<MedicationResponse.MedicationResponseData>
            result = dashboardRepository.medicationCurrentlyNotTaking(id)
            withContext(Dispatchers.Main) {
                handleMedicationCurrentlyNotTakingResult(result, this@DashBoardViewModel)
            }
        }
    }

    fun medicationCompletedCall(id: String) {
        launch {
            val result: Result<MedicationResponse.MedicationResponseData>
            result = dashboardRepository.medicationCompleted(id)
            withContext(Dispatchers.Main) {
                // Completed results go to a handler class, not a function, built like the logout
                // one.
                MedicationCompletedCallResultHandler(result, this@DashBoardViewModel).handle()
            }
        }
    }

    fun medicationDeleteCall(id: String) {
        launch {
            val result: Result<String>
            result = dashboardRepository.medicationDeleteCall(id)
            withContext(Dispatchers.Main) {
                handleMedicationDeleteResult(result, this@DashBoardViewModel)
            }
        }
    }

    /**
     * Two independent things happen: a coroutine resets the session state, and the Realm wipe
     * below runs right away on the calling thread without waiting for it.
     */
    fun logoutUser() {
        launch {
            val application = App
            // Starts DeleteTokenService through the App instance's context, since the view model
            // holds no context of its own.
            application.instance.startService(
                Intent(
                    application.instance,
                    DeleteTokenService::class.java
                )
            )
            // Saved user, status and token are overwritten rather than removed, so later reads
            // find the reset values.
            prefUtils.saveUser(User())
            prefUtils.saveStatus(0)
            prefUtils.saveToken("")
            // The chat session is cleared before the handler runs, so the handler sees a fully
            // signed-out state.
            QuickbloxSession.clearAll()
            withContext(Dispatchers.Main) {
                LogoutUserHandler(this@DashBoardViewModel).handle()
            }
        }
        // Realm.getDefaultInstance gives an instance bound to the calling thread, kept in the
        // inherited realm field.
        this.realm = Realm.getDefaultInstance()
        // executeTransaction runs RealmTransactionRunner(1) synchronously inside a write
        // transaction on that same thread.
        realm?.executeTransaction(RealmTransactionRunner(1))
    }

    companion object {
        /** The logout's transaction (RealmTransactionRunner 1): everything the app keeps in Realm goes. */
        @JvmStatic
        fun clearRealm(realm: Realm) = realm.deleteAll()
    }

    fun getAppVersionUpdate() {
        launch {
            val result: Result<AppVersionUpdateResponse>
            result = dashboardRepository.getAppVersionCurrent()
            withContext(Dispatchers.Main) {
                // The app version reply goes to its own handler along with this view model.
                handleAppVersionUpdateResult(result, this@DashBoardViewModel)
            }
        }
    }

    fun postCallReview(
        consultation: String,
        ratingAttention: Float,
        ratingExperience: Float,
        comments: String
    ) {
        launch {
            val result: Result<CallReviewResponse>
            // Both ratings and the comment text go to the repository as given, with no range check
            // here.
            result = dashboardRepository.postCallReview(
                consultation,
                ratingAttention, ratingExperience, comments
            )
            withContext(Dispatchers.Main) {
                handleCallReviewResult(result, this@DashBoardViewModel)
            }
        }
    }

    fun loadCoupons(patient: String, category: String?) {
        launch {
            val result: Result<Coupons>
            // The date comes from AppUtils.Helper.getTodayDateUtc() at the moment of the call, so
            // coupons are asked for as of each request.
            result = dashboardRepository.loadCoupons(patient, AppUtils.Helper.getTodayDateUtc(), category)
            withContext(Dispatchers.Main) {
                updateCouponsList(result, this@DashBoardViewModel)
            }
        }
    }

    /**
     * The overload without a category sends null as the category and answers through
     * updateCouponsAvailability, a different handler from the one the category overload uses.
     */
    fun loadCoupons(patient: String) {
        launch {
            val result: Result<Coupons>
            result = dashboardRepository.loadCoupons(patient,AppUtils.Helper.getTodayDateUtc(),null)
            withContext(Dispatchers.Main) {
                updateCouponsAvailability(result, this@DashBoardViewModel)
            }
        }
    }

    fun loadCategories() {
        // The fetch only runs while the cached category list is null or empty, so later calls
        // reuse the first list that arrived.
        if(_categoriesApi.value.orEmpty().isEmpty()) {
            launch {
                val result: Result<Categories>
                result = dashboardRepository.loadCategories()
                withContext(Dispatchers.Main) {
                    updateCategories(result, this@DashBoardViewModel)
                }
            }
        }else{
            // Setting the cached list again makes LiveData notify its observers once more, so a
            // screen that just subscribed still gets its update without a new request.
            _categoriesApi.value = _categoriesApi.value ?: arrayListOf()
        }
    }

    fun redeemCoupon(coupon: CouponData){
        launch {
            val result: Result<CouponRedeem>
            // Only the coupon's id goes to the server; the rest of the CouponData is not sent.
            result = dashboardRepository.redeemCoupon(coupon._id)
            withContext(Dispatchers.Main) {
                handleRedeemCouponResult(result, this@DashBoardViewModel)
            }
        }
    }

    fun getGeneratedCoupons(patient: String){
        launch {
            val result: Result<MyCoupons>
            // Generated and redeemed coupons use the same repository call and differ only by this
            // first argument and by the handler that takes the reply.
            result = dashboardRepository.getCoupons("1",patient)
            withContext(Dispatchers.Main) {
                handleGeneratedCouponsResult(result)
            }
        }
    }

    fun getRedeemedCoupons(patient: String){
        launch {
            val result: Result<MyCoupons>
            result = dashboardRepository.getCoupons("2",patient)
            withContext(Dispatchers.Main) {
                updateRedeemedCoupons(result, this@DashBoardViewModel)
            }
        }
    }

    fun enableFreeTrial(patient: String){
        launch {
            val result: Result<MembershipTrialResponse>
            result = dashboardRepository.enableFreeTrial(patient)
            withContext(Dispatchers.Main) {
                // The free trial reply goes to handleFreeTrialResult with this view model, apart
                // from the trial days request.
                handleFreeTrialResult(result, this@DashBoardViewModel)
            }
        }
    }

    fun getTrialDays(patient: String){
        // Trial days are fetched only once, while no TrialPeriod has yet been stored.
        if(_successTrialPeriodApi.value == null) {
            launch {
                val result: Result<MembershipTrialDaysResponse>
                result = dashboardRepository.getTrialDays(patient)
                withContext(Dispatchers.Main) {
                    updateTrialDays(result, this@DashBoardViewModel)
                }
            }
        }else{
            // Setting the stored TrialPeriod again notifies observers again, as in loadCategories.
            _successTrialPeriodApi.value = _successTrialPeriodApi.value
        }
    }

    fun declineFreeTrial(patient: String){
        launch {
            // The declining call's Result is dropped: no LiveData changes and no handler runs.
            dashboardRepository.declineFreeTrial(patient)
        }
    }

    fun loadExistingConsultation(patient: String){
        launch {
            val result: Result<Consultations>
            // The next single, next list and history methods make the same repository call and
            // differ only by ConsultationType and by the handler that gets the reply.
            result = dashboardRepository.getConsultations(ConsultationType.NEXT_SINGLE,patient)
            withContext(Dispatchers.Main) {
                updateNextConsultation(result, this@DashBoardViewModel)
            }
        }
    }

    fun loadNextConsultations(patient: String){
        launch {
            val result: Result<Consultations>
            result = dashboardRepository.getConsultations(ConsultationType.NEXT_LIST,patient)
            withContext(Dispatchers.Main) {
                LoadNextConsultationsResultHandler(result, this@DashBoardViewModel).handle()
            }
        }
    }

    fun loadHistoryConsultations(patient: String){
        launch {
            val result: Result<Consultations>
            result = dashboardRepository.getConsultations(ConsultationType.HISTORY,patient)
            withContext(Dispatchers.Main) {
                LoadHistoryConsultationsResultHandler(result, this@DashBoardViewModel).handle()
            }
        }
    }

    fun cancelConsultation(patient: String, consultation: VisitScheduledDetails){
        launch {
            val result: Result<CancelConsultationsResponse>
            // The whole VisitScheduledDetails is handed to the repository, not just an id.
            result = dashboardRepository.cancelConsultations(patient, consultation)
            withContext(Dispatchers.Main) {
                handleCancelConsultationResult(result, this@DashBoardViewModel)
            }
        }
    }

    fun rescheduleConsultation(patient: String, consultation: VisitScheduledDetails){
        launch {
            val result: Result<RescheduleConsultationsResponse>
            result = dashboardRepository.rescheduleConsultations(patient, consultation)
            withContext(Dispatchers.Main) {
                // The reschedule handler is given the patient rather than this view model.
                rescheduleConsultationResult(result, patient)
            }
        }
    }

    fun loadVisitHistory(
        status: Int,size: Int,skip: Int,
        patient: String,search: String?,startDate: String?,endDate: String?,
    ) {
        // The home and visits tabs share this result: only the latest request's answer is posted,
        // so a tab left before its answer came hands it to no other.
        val request = ++visitHistoryRequest
        // A request with skip 0 begins a new list, so it records the search; requests with a
        // higher skip leave it as it was.
        if (skip == 0) visitHistorySearch = search
        launch {
            val visitHistoryData: Result<Visits>
            visitHistoryData = dashboardRepository.loadVisitHistoryList(
                status, size, skip,
                patient,search,startDate,endDate
            )
            withContext(Dispatchers.Main) {
                // Example: call A takes number 1 and call B takes 2; if A's reply comes after B
                // has started, 1 no longer equals 2 and it is dropped, while B's reply is handled.
                if (request == visitHistoryRequest) LoadVisitHistoryResultHandler(visitHistoryData, this@DashBoardViewModel).handle()
            }
        }
    }

    fun loadVisitHistoryStatus(patient: String,status: Int,size: Int) {
        launch {
            val visitHistoryListData: Result<Visits>
            // This status request uses no request counter, so every reply is handled, in whatever
            // order the replies return.
            visitHistoryListData = dashboardRepository.talkToDocStatus(patient,status,size)
            withContext(Dispatchers.Main) {
                LoadVisitHistoryStatusResultHandler(visitHistoryListData, this@DashBoardViewModel).handle()
            }
        }
    }

}
