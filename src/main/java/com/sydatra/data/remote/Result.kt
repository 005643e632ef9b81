package com.sydatra.data.remote

/**
 * Default Result sealed class for handling API call states
 */
sealed class Result<out T : Any> {
    /**
     * Success never holds null because T is bounded by Any.
     */
    data class Success<out T : Any>(val data: T) : Result<T>()
    /**
     * An error carries a server message and status code, or only a string resource when neither is
     * known.
     */
    data class Error(val msg: String? = null, val statusCode: Int? = null, val resId: Int? = null) :
        Result<Nothing>() {
        /**
         * The default arguments as Java passes them: each bit set in mask leaves that argument
         * null (1 msg, 2 statusCode, 4 resId).
         */
        constructor(msg: String?, statusCode: Int?, resId: Int?, mask: Int, marker: Any?) : this(
            if (mask and 1 != 0) null else msg,
            if (mask and 2 != 0) null else statusCode,
            if (mask and 4 != 0) null else resId
        )
    }

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[error=$msg|$resId]"
        }
    }
}
