package com.sydatra.data.remote

import com.squareup.moshi.Moshi
import com.sydatra.R
import com.sydatra.data.remote.reqres.BaseResponse
import org.json.JSONObject
import retrofit2.Call

/**
 * Runs a call on the calling thread and reads the reply the way the repositories do: the body on
 * success; otherwise the first of errors.messages, or the plain "errors" string, with the HTTP
 * code; anything else, a network failure included, gives unknown_error.
 */
internal fun <T : Any> callResult(moshi: Moshi, call: () -> Call<T>): Result<T> = try {
    // execute() blocks the calling thread, so callers must not be on the main thread.
    val response = call().execute()
    val body = response.body()
    // string() consumes the error body, so it is read once, and only when there is no body.
    val error = if (body == null) response.errorBody()?.string() else null
    when {
        body != null -> Result.Success(body)
        error == null -> Result.Error(resId = R.string.unknown_error)
        // Detected by substring. A null parse result gives a null message with the code.
        error.contains("messages") -> Result.Error(
            moshi.adapter(BaseResponse::class.java).fromJson(error)?.errors?.messages?.get(0),
            response.code()
        )
        else -> Result.Error(JSONObject(error).getString("errors"), response.code())
    }
} catch (e: Throwable) {
    // A failed JSON parse in either branch also ends here as unknown_error.
    e.printStackTrace()
    Result.Error(resId = R.string.unknown_error)
}
