/*
 * Holds a unit record: a nullable id, empty by default, and a UnitX that defaults to null.
 */
package com.sydatra.data.remote.reqmodel

data class Unit(
    val id: String? = "",
    val unit: UnitX? = null
)
