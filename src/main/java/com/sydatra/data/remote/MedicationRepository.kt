package com.sydatra.data.remote

import com.sydatra.R
import com.sydatra.data.remote.reqres.BaseResponse
import com.sydatra.data.remote.reqres.MedicationRequest
import com.sydatra.data.remote.reqres.MedicationResponse
import org.json.JSONObject
import app.ui.UserPrefs
import retrofit2.Response
import javax.inject.Inject
import com.squareup.moshi.Moshi

class MedicationRepository @Inject constructor(
    private val apiInterface: ApiInterface,
    private val prefUtil: UserPrefs,
) {


    @Inject
    lateinit var moshi: Moshi


    fun medicationEditDetailsCall(
        id: String,
        name: String,
        indications: String,
        notes: String,
        patient: String,
        frequency: Int = 0
    ): Result<MedicationResponse.MedicationResponseData> {
        // Any failure below, including a missing user or token, a parse error or a network error,
        // is caught and becomes an unknown-error result.
        try {
            // execute() is synchronous, so this must run off the main thread.
            val call: Response<MedicationResponse.MedicationResponseData> = apiInterface.editMedication(
                prefUtil.loadUser()?.accessToken!!,
                id,
                MedicationRequest.MedicationRequestData(
                    name, indications, notes, patient, frequency
                )
            ).execute()

            // A successful response with an empty body falls through to the error branches.
            return if (call.body() != null) {
                Result.Success(call.body()!!)
            } else if (call.errorBody() != null) {
                // The error body can only be read once
                val errorString = call.errorBody()?.string()
                // A body containing "messages" is read as BaseResponse; any other body is expected
                // to hold a string "errors" field.
                val hasMessages = errorString?.contains("messages")

                if (hasMessages!!) {
                    val jsonAdapter = moshi.adapter(BaseResponse::class.java)
                    // Only the first message is reported; an empty messages list throws here and
                    // ends as an unknown error.
                    val responseBody = jsonAdapter.nullSafe().fromJson(errorString) as BaseResponse?
                    Result.Error(responseBody?.errors?.messages?.get(0), call.code())
                } else {
                    // JSONObject throws on a body that is not a JSON object, which is caught
                    // below.
                    val object1 = JSONObject(errorString)
                    Result.Error(object1.getString("errors"), call.code())
                }
            } else {
                // With neither body nor error body there is no server text or status code, only a
                // string resource.
                Result.Error(null, null, R.string.unknown_error)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            return Result.Error(null, null, R.string.unknown_error)
        }
    }

    /**
     * Same handling as the edit call, but creates a new medication, so no id is sent.
     */
    fun medicationPostDetailsCall(
        name: String,
        indications: String,
        notes: String,
        patient: String,
        frequency: Int = 0
    ): Result<MedicationResponse.MedicationResponseData> {
        try {
            val call: Response<MedicationResponse.MedicationResponseData> = apiInterface.createMedication(
                prefUtil.loadUser()?.accessToken!!,
                MedicationRequest.MedicationRequestData(
                    name, indications, notes, patient, frequency
                )
            ).execute()

            return if (call.body() != null) {
                Result.Success(call.body()!!)
            } else if (call.errorBody() != null) {
                // The error body can only be read once
                val errorString = call.errorBody()?.string()
                val hasMessages = errorString?.contains("messages")

                if (hasMessages!!) {
                    val jsonAdapter = moshi.adapter(BaseResponse::class.java)
                    val responseBody = jsonAdapter.nullSafe().fromJson(errorString) as BaseResponse?
                    Result.Error(responseBody?.errors?.messages?.get(0), call.code())
                } else {
                    val object1 = JSONObject(errorString)
                    Result.Error(object1.getString("errors"), call.code())
                }
            } else {
                Result.Error(null, null, R.string.unknown_error)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            return Result.Error(null, null, R.string.unknown_error)
        }
    }


}
