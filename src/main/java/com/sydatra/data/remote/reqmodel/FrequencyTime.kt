/*
 * Pairs an optional id with an optional Time; id defaults to empty and time defaults to null.
 */
package com.sydatra.data.remote.reqmodel

data class FrequencyTime(
    val id: String? = "",
    val time: Time? = null
)
