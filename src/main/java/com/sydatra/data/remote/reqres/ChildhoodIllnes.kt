/*
 * Holds two non-null strings, an illness value and an other value.
 */
package com.sydatra.data.remote.reqres

data class ChildhoodIllnes(
    val illness: String,
    val other: String
)
