/*
 * Holds one surgery entry; date defaults to null, but the surgery name defaults to an empty
 * string.
 */
package com.sydatra.data.remote.reqres

data class Surgery(
    var date: String? = null,
    var surgery: String? = ""
)
