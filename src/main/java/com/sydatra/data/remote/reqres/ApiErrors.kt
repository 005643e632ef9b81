package com.sydatra.data.remote.reqres

import t9.k_2

/**
 * Holds a list of message strings and has no default value.
 */
data class ApiErrors(
    @k_2(name = "messages") val messages: List<String>
)
