/*
 * Its own calls run synchronously through callResult and return Result.Success or Result.Error.
 * Chief complaints, documents and family members go to a DashboardDataSource created on first use;
 * the rest call ApiInterface directly. The access token and the subscription's provider id are
 * read from the saved user at each call, and are empty strings when missing.
 */
package com.sydatra.data.remote

import app.ui.UserPrefs
import com.squareup.moshi.Moshi
import com.sydatra.data.remote.reqmodel.ProviderMedicalSpecialty
import com.sydatra.data.remote.reqmodel.Specialities
import com.sydatra.data.remote.reqmodel.VisitsDoctor
import com.sydatra.data.remote.reqres.BookConsultaionRequest
import com.sydatra.data.remote.reqres.BookConsultationResponse
import com.sydatra.data.remote.reqres.ConsultationData
import com.sydatra.data.remote.reqres.CreateNewConsultationRequest
import javax.inject.Inject

/**
 * Booking a consultation: chief complaints, the patient's family and documents (the calls the
 * dashboard's data source already makes), the provider's specialities and their doctors, creating
 * the consultation and booking it.
 */
class ChiefComplaintRepository @Inject constructor(
    private val apiInterface: ApiInterface,
    prefUtil: UserPrefs,
) {

    /**
     * Set by ChiefComplaintRepository_MembersInjector after the constructor runs. Any call, or the
     * first use of dataSource, before then fails on the uninitialized lateinit.
     */
    @Inject
    lateinit var moshi: Moshi

    /**
     * Public and mutable so the members injector can replace it through setPrefUtil. token and
     * provider read the current value, while dataSource is built from the constructor's argument.
     */
    var prefUtil: UserPrefs = prefUtil

    /**
     * Lazy because moshi is only injected after construction; the moshi is copied in once, when
     * the data source is first built.
     */
    private val dataSource by lazy { DashboardDataSource(apiInterface, prefUtil).also { it.moshi = moshi } }

    private val token get() = prefUtil.loadUser()?.accessToken.orEmpty()

    /**
     * Sent in the create and book request bodies rather than taken as a parameter.
     */
    private val provider get() = prefUtil.loadUser()?.subscription?.provider?.id.orEmpty()

    fun chiefComplaintRepository() = dataSource.chiefComplaintRepository()

    fun getDocumentsApi(patient: String, skip: Int, size: Int) = dataSource.getDocumentsApi(patient, skip, size)

    fun familyMembers() = dataSource.loadFamilyMembers()

    fun getSpecialities(providerId: String): Result<Specialities> =
        callResult(moshi) { apiInterface.getSpecialities(token, providerId) }

    /**
     * Passes the speciality and sub-speciality ids from the given entry (either may be null) and a
     * null last argument.
     */
    fun getSpecialists(speciality: ProviderMedicalSpecialty): Result<List<VisitsDoctor>> {
        val result = callResult(moshi) {
            apiInterface.getSpecialists(
                token, speciality.medicalSpecialty?.speciality?._id, speciality.medicalSpecialty?.subSpeciality?._id, null
            )
        }
        // On success only the inner data list is returned; an error passes through as callResult
        // built it.
        return if (result is Result.Success) Result.Success(result.data.data) else result as Result.Error
    }

    fun createNewConsultation(
        patient: String, chiefComplaint: String?, problem: String?,
        speciality: ProviderMedicalSpecialty?, specialist: VisitsDoctor?,
    ): Result<ConsultationData> {
        val result = callResult(moshi) {
            apiInterface.createNewConsultation(
                token,
                CreateNewConsultationRequest(patient, chiefComplaint, problem, provider, specialist?._id, speciality?._id)
            )
        }
        return if (result is Result.Success) Result.Success(result.data.data) else result as Result.Error
    }

    /**
     * consultationId is sent as a separate argument, outside the request body.
     */
    fun bookConsultation(
        consultationId: String, chiefComplaint: String?, problem: String?, communicationMode: Int, isPregnant: Int,
        document: List<String>, latitude: String, longitude: String, patientId: String?,
    ): Result<BookConsultationResponse> = callResult(moshi) {
        apiInterface.bookConsultationApi(
            token,
            BookConsultaionRequest(chiefComplaint, problem, communicationMode, isPregnant, document, latitude, longitude, provider, patientId),
            consultationId
        )
    }
}
