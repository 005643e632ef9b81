/*
 * A bank's code and name, both required and non-null.
 */
package com.sydatra.data.remote.reqres

data class BankData(
    val code: String,
    val name: String
)
