/*
 * Wraps the membership, billing-operator, subscription, payment and bank endpoints of ApiInterface
 * in blocking calls that return a Result instead of throwing. Every method reads the access token
 * from UserPrefs, runs its Retrofit call synchronously with execute(), and turns a response body
 * into Result.Success. All methods but getBanks turn an error body into Result.Error with a server
 * message and the HTTP code, parsed with the injected Moshi when the text contains "messages" and
 * with JSONObject otherwise. Every method catches Throwable, so parse failures and a missing token
 * where !! is used end in Result.Error with R.string.unknown_error. The moshi field is set by
 * member injection after construction, so it must be filled before any error body is parsed.
 */
package com.sydatra.data.remote;

import com.sydatra.R;
import com.sydatra.data.remote.reqres.BanksResponse;
import com.sydatra.data.remote.reqres.BaseResponse;
import com.sydatra.data.remote.reqres.MembershipResponse;
import com.sydatra.data.remote.reqres.MembershipTypeRequest;
import com.sydatra.data.remote.reqres.MembershipTypeResponse;
import com.sydatra.data.remote.reqres.OperatorData;
import com.sydatra.data.remote.reqres.P2CRequest;
import com.sydatra.data.remote.reqres.ProductsResponse;
import com.sydatra.data.remote.reqres.SubscriptionData;
import com.sydatra.data.remote.reqres.SubscriptionP2CResponse;
import com.sydatra.data.remote.reqres.SubscriptionTDCResponse;
import com.sydatra.data.remote.reqres.TdcRequest;

import app.ui.UserPrefs;

import javax.inject.Inject;

import org.json.JSONObject;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;


/**
 * Constructor injection supplies only the API and the preferences, so an instance built with this
 * constructor alone has no moshi until injectMoshi runs.
 */
class MembershipTypeRepository @Inject constructor(
    val apiInterface: ApiInterface,
    val prefUtil: UserPrefs
) {

    /**
     * Set by MembershipTypeRepository_MembersInjector.injectMoshi and read only in the error
     * branches, where an unset value throws UninitializedPropertyAccessException that the
     * surrounding catch turns into unknown_error.
     */
    @Inject
    lateinit var moshi: Moshi


    /**
     * Returns the data list from the body rather than the whole response.
     */
    fun billingDetailsOperator(): Result<List<OperatorData>> {
        return try {
            // The !! throws when no user or no token is stored, so no request is sent and the
            // catch below returns unknown_error.
            val token = prefUtil.loadUser()?.accessToken!!
            val response = apiInterface.billingOperatorDetailsApi(
                token
            ).execute()
            // Retrofit fills body() only for a successful status and errorBody() only for an
            // unsuccessful one, so at most one of the first two branches applies; the else covers
            // a successful status with no body.
            when {
                response.body() != null -> {
                    // A body whose data is null throws here and becomes unknown_error through the
                    // catch.
                    Result.Success(response.body()?.data!!)
                }
                response.errorBody() != null -> {
                    val errorMsg = response.errorBody()?.string()
                    // This is a plain substring test, so the word "messages" anywhere in the error
                    // text, even inside a string value, selects the BaseResponse parse.
                    if (errorMsg?.contains("messages")!!) {
                        val jsonAdapter: JsonAdapter<BaseResponse> =
                            moshi.adapter(BaseResponse::class.java)
                        // nullSafe() lets a literal JSON null parse to null instead of failing,
                        // and the message below then stays null.
                        val data: BaseResponse? = jsonAdapter.nullSafe().fromJson(errorMsg)

                        // Only the first message is kept and an empty list throws, ending in
                        // unknown_error; for {"errors":{"messages":["Expired"]}} with status 401
                        // the result is Result.Error("Expired", 401).
                        val message = data?.errors?.messages?.get(0)
                        Result.Error(message, response.code())
                    } else {
                        // Here the text must be a JSON object with an "errors" key; non-JSON text
                        // such as an HTML page, or a missing key, throws JSONException and yields
                        // unknown_error.
                        val errorJson = JSONObject(errorMsg)
                        val message = errorJson.getString("errors")
                        Result.Error(message, response.code())
                    }
                }
                else -> {
                    // No HTTP code is kept for this case.
                    Result.Error(resId = R.string.unknown_error)
                }
            }
        } catch (e: Throwable) {
            // The printed stack trace is the only record of which failure led to unknown_error.
            e.printStackTrace()
            Result.Error(resId = R.string.unknown_error)
        }
    }

    /**
     * The token falls back to an empty string instead of throwing, so the request is sent even
     * with no stored user; the nullable return type comes from body()?.let, which yields Success
     * once the body is known to be non-null.
     */
    fun membershipListApiCall() : Result<MembershipResponse>? =
        try {
            val response = apiInterface.membershipListCall(
                prefUtil.loadUser()?.accessToken.orEmpty(),
                "63442b879172715afece9e04"
            ).execute()
            when {
                response.body() != null -> {
                    response.body()?.let { Result.Success(data = it) }
                }
                response.errorBody() != null -> {
                    val errorMsg = response.errorBody()?.string()
                    // Unlike the !! form in billingDetailsOperator, == true sends a null text on
                    // to the JSONObject branch, where it fails and is caught.
                    if (errorMsg?.contains("messages") == true) {
                        val jsonAdapter: JsonAdapter<BaseResponse> =
                            moshi.adapter(BaseResponse::class.java)
                        val data: BaseResponse? = jsonAdapter.nullSafe().fromJson(errorMsg)

                        val message = data?.errors?.messages?.get(0)
                        Result.Error(message, response.code())
                    } else {
                        val errorJson = JSONObject(errorMsg)
                        val message = errorJson.getString("errors")
                        Result.Error(message, response.code())
                    }
                }
                else -> {
                    print("Error unknown")
                    Result.Error(resId = R.string.unknown_error)
                }

            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Result.Error(resId = R.string.unknown_error)
        }

    /**
     * Same token fallback and error mapping as membershipListApiCall, without the provider
     * argument.
     */
    fun membershipProducts() : Result<ProductsResponse>? =
        try {
            val response = apiInterface.membershipProductsCall(
                prefUtil.loadUser()?.accessToken.orEmpty(),
            ).execute()
            when {
                response.body() != null -> {
                    response.body()?.let { Result.Success(data = it) }
                }
                response.errorBody() != null -> {
                    val errorMsg = response.errorBody()?.string()
                    if (errorMsg?.contains("messages") == true) {
                        val jsonAdapter: JsonAdapter<BaseResponse> =
                            moshi.adapter(BaseResponse::class.java)
                        val data: BaseResponse? = jsonAdapter.nullSafe().fromJson(errorMsg)

                        val message = data?.errors?.messages?.get(0)
                        Result.Error(message, response.code())
                    } else {
                        val errorJson = JSONObject(errorMsg)
                        val message = errorJson.getString("errors")
                        Result.Error(message, response.code())
                    }
                }
                else -> {
                    print("Error unknown")
                    Result.Error(resId = R.string.unknown_error)
                }

            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Result.Error(resId = R.string.unknown_error)
        }

    /**
     * Posts a MembershipTypeRequest carrying the same provider literal as membershipListApiCall,
     * so the two requests name one provider only while both literals match.
     */
    fun membershipTypeApiCall(): Result<MembershipTypeResponse> {
        return try {
            val token = prefUtil.loadUser()?.accessToken!!
            val response = apiInterface.membershipTypeCall(
                token,
                MembershipTypeRequest(
                    provider = "63442b879172715afece9e04"
                )
            ).execute()
            when {
                response.body() != null -> {
                    // Returns the whole response body, unlike the operator and subscription calls,
                    // which unwrap data.
                    Result.Success(response.body()!!)
                }
                response.errorBody() != null -> {
                    val errorMsg = response.errorBody()?.string()
                    if (errorMsg?.contains("messages")!!) {
                        val jsonAdapter: JsonAdapter<BaseResponse> =
                            moshi.adapter(BaseResponse::class.java)
                        val data: BaseResponse? = jsonAdapter.nullSafe().fromJson(errorMsg)

                        val message = data?.errors?.messages?.get(0)
                        Result.Error(message, response.code())
                    } else {
                        val errorJson = JSONObject(errorMsg)
                        val message = errorJson.getString("errors")
                        Result.Error(message, response.code())
                    }
                }
                else -> {
                    print("Error unknown")
                    Result.Error(resId = R.string.unknown_error)
                }

            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Result.Error(resId = R.string.unknown_error)
        }
    }


    /**
     * The request carries only the token; the result is the unwrapped SubscriptionData.
     */
    fun membershipSubscribeApiCall(): Result<SubscriptionData> {
        return try {
            val token = prefUtil.loadUser()?.accessToken
            val response = apiInterface.membershipSubscribeCall(
                token!!,

            ).execute()
            when {
                response.body() != null -> {
                    Result.Success(response.body()?.data!!)
                }
                response.errorBody() != null -> {
                    val errorMsg = response.errorBody()?.string()
                    if (errorMsg?.contains("messages")!!) {
                        val jsonAdapter: JsonAdapter<BaseResponse> =
                            moshi.adapter(BaseResponse::class.java)
                        val data: BaseResponse? = jsonAdapter.nullSafe().fromJson(errorMsg)

                        val message = data?.errors?.messages?.get(0)
                        Result.Error(message, response.code())
                    } else {
                        val errorJson = JSONObject(errorMsg)
                        val message = errorJson.getString("errors")
                        Result.Error(message, response.code())
                    }
                }
                else -> {
                    print("Error unknown")
                    Result.Error(resId = R.string.unknown_error)
                }

            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Result.Error(resId = R.string.unknown_error)
        }
    }

    /**
     * Mirrors membershipSubscribeApiCall against the unsubscribe endpoint, with the same data
     * unwrapping and error mapping.
     */
    fun membershipUnSubscribeApiCall(): Result<SubscriptionData> {
        return try {
            val token = prefUtil.loadUser()?.accessToken
            val response = apiInterface.membershipUnSubscribeCall(
                token!!,

            ).execute()
            when {
                response.body() != null -> {
                    Result.Success(response.body()?.data!!)
                }
                response.errorBody() != null -> {
                    val errorMsg = response.errorBody()?.string()
                    if (errorMsg?.contains("messages")!!) {
                        val jsonAdapter: JsonAdapter<BaseResponse> =
                            moshi.adapter(BaseResponse::class.java)
                        val data: BaseResponse? = jsonAdapter.nullSafe().fromJson(errorMsg)

                        val message = data?.errors?.messages?.get(0)
                        Result.Error(message, response.code())
                    } else {
                        val errorJson = JSONObject(errorMsg)
                        val message = errorJson.getString("errors")
                        Result.Error(message, response.code())
                    }
                }
                else -> {
                    print("Error unknown")
                    Result.Error(resId = R.string.unknown_error)
                }

            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Result.Error(resId = R.string.unknown_error)
        }
    }


    /**
     * Sends the caller's P2CRequest as given and returns the full SubscriptionP2CResponse.
     */
    fun proceedToPayP2C(
        body: P2CRequest
    ): Result<SubscriptionP2CResponse>? {
        return try {
            // orEmpty() already yields a non-null String, so the !! below cannot throw and a
            // missing token is sent as an empty string.
            val token = prefUtil.loadUser()?.accessToken.orEmpty()
            val response = apiInterface.payP2C(
                token!!,
                body
            ).execute()
            when {
                response.body() != null -> {
                    response.body()?.let { Result.Success(it) }
                }
                response.errorBody() != null -> {
                    val errorMsg = response.errorBody()?.string()
                    if (errorMsg?.contains("messages") == true) {
                        val jsonAdapter: JsonAdapter<BaseResponse> =
                            moshi.adapter(BaseResponse::class.java)
                        val data: BaseResponse? = jsonAdapter.nullSafe().fromJson(errorMsg)

                        val message = data?.errors?.messages?.get(0)
                        Result.Error(message, response.code())
                    } else {
                        val errorJson = JSONObject(errorMsg)
                        val message = errorJson.getString("errors")
                        Result.Error(message, response.code())
                    }
                }
                else -> {
                    print("Error unknown")
                    Result.Error(resId = R.string.unknown_error)
                }

            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Result.Error(resId = R.string.unknown_error)
        }
    }

    /**
     * Same flow as proceedToPayP2C for a TdcRequest, returning the full SubscriptionTDCResponse.
     */
    fun proceedToPayTDC(
        body: TdcRequest
    ): Result<SubscriptionTDCResponse>? {
        return try {
            val token = prefUtil.loadUser()?.accessToken.orEmpty()
            val response = apiInterface.payTDC(
                token!!,
                body
            ).execute()
            when {
                response.body() != null -> {
                    response.body()?.let { Result.Success(it) }
                }
                response.errorBody() != null -> {
                    val errorMsg = response.errorBody()?.string()
                    if (errorMsg?.contains("messages") == true) {
                        val jsonAdapter: JsonAdapter<BaseResponse> =
                            moshi.adapter(BaseResponse::class.java)
                        val data: BaseResponse? = jsonAdapter.nullSafe().fromJson(errorMsg)

                        val message = data?.errors?.messages?.get(0)
                        Result.Error(message, response.code())
                    } else {
                        val errorJson = JSONObject(errorMsg)
                        val message = errorJson.getString("errors")
                        Result.Error(message, response.code())
                    }
                }
                else -> {
                    print("Error unknown")
                    Result.Error(resId = R.string.unknown_error)
                }

            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Result.Error(resId = R.string.unknown_error)
        }
    }

  /**
   * Unlike the other methods it never reads the error body, so any unsuccessful status, and a
   * success with no body, gives unknown_error without the HTTP code.
   */
  fun getBanks(): Result<BanksResponse>? =
      try {
          val response = apiInterface.getBanksCall(
              prefUtil.loadUser()?.accessToken.orEmpty()
          ).execute()
          if (response.body() != null) {
              val data: BanksResponse? = response.body()
              // let yields null only for a null body, which the if has already excluded.
              data?.let { Result.Success(it) }
          } else
              Result.Error(resId = R.string.unknown_error)
      }catch (e:Throwable){
          e.printStackTrace()
          Result.Error(resId = R.string.unknown_error)
      }

}
