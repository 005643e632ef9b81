/*
 * Holds one operator string, which defaults to empty when not supplied.
 */
package com.sydatra.data.remote.reqres

data class Meta(
    val operator: String = ""
)
