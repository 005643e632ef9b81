/*
 * Pairs an optional id with an optional TimeX value.
 */
package com.sydatra.data.remote.reqmodel

/**
 * Both properties may be null.
 */
data class DurationTime (
    val id: String? ="",
    val time: TimeX? = null
    )
