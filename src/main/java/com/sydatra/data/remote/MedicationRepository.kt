/*
 * Creates and edits medications through the API interface, using the stored user's access token,
 * and converts each HTTP response into a Result. Both methods build the same request data, run the
 * call synchronously, and return Success with the body or Error with the server's message and
 * status code. Error bodies containing "messages" are parsed as BaseResponse with the injected
 * Moshi, and other error bodies are read as a JSON object with an "errors" string. Thrown
 * exceptions, and responses with neither body, become an Error holding only unknown_error.
 */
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


    /**
     * Field-injected after construction and read only when decoding an error body that mentions
     * "messages".
     */
    @Inject
    lateinit var moshi: Moshi


    /**
     * Edits the medication with this id, and an omitted frequency is sent as 0.
     */
    fun medicationEditDetailsCall(
        id: String,
        name: String,
        indications: String,
        notes: String,
        patient: String,
        frequency: Int = 0
    ): Result<MedicationResponse.MedicationResponseData> {
        try {
            // execute() blocks the calling thread until the response arrives.
            val response: Response<MedicationResponse.MedicationResponseData> = apiInterface.editMedication(
                prefUtil.loadUser()?.accessToken!!,
                id,
                MedicationRequest.MedicationRequestData(
                    name, indications, notes, patient, frequency
                )
            ).execute()

            return if (response.body() != null) {
                Result.Success(response.body()!!)
            } else if (response.errorBody() != null) {
                // The error body can only be read once
                val errorString = response.errorBody()?.string()
                // A plain substring test picks the parser, so any occurrence of "messages" in the
                // text, even inside a value, selects the Moshi path.
                val hasMessages = errorString?.contains("messages")

                if (hasMessages!!) {
                    val jsonAdapter = moshi.adapter(BaseResponse::class.java)
                    val responseBody = jsonAdapter.nullSafe().fromJson(errorString)
                    // Only the first message is surfaced, paired with the HTTP status code.
                    Result.Error(responseBody?.errors?.messages?.get(0), response.code())
                } else {
                    val errorJson = JSONObject(errorString)
                    // If "errors" is absent or the text is not JSON, this throws, and the catch
                    // below yields unknown_error.
                    Result.Error(errorJson.getString("errors"), response.code())
                }
            } else {
                Result.Error(null, null, R.string.unknown_error)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // Every failure, from network errors to parsing errors, ends up as the same
            // resource-only Error.
            return Result.Error(null, null, R.string.unknown_error)
        }
    }

    /**
     * Creates a medication and follows the same flow as the edit call, except that no id is sent.
     */
    fun medicationPostDetailsCall(
        name: String,
        indications: String,
        notes: String,
        patient: String,
        frequency: Int = 0
    ): Result<MedicationResponse.MedicationResponseData> {
        try {
            val response: Response<MedicationResponse.MedicationResponseData> = apiInterface.createMedication(
                prefUtil.loadUser()?.accessToken!!,
                MedicationRequest.MedicationRequestData(
                    name, indications, notes, patient, frequency
                )
            ).execute()

            return if (response.body() != null) {
                Result.Success(response.body()!!)
            } else if (response.errorBody() != null) {
                // The error body can only be read once
                val errorString = response.errorBody()?.string()
                val hasMessages = errorString?.contains("messages")

                if (hasMessages!!) {
                    val jsonAdapter = moshi.adapter(BaseResponse::class.java)
                    val responseBody = jsonAdapter.nullSafe().fromJson(errorString)
                    Result.Error(responseBody?.errors?.messages?.get(0), response.code())
                } else {
                    val errorJson = JSONObject(errorString)
                    Result.Error(errorJson.getString("errors"), response.code())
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
