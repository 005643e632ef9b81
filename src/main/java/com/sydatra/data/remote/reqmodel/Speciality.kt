/*
 * Describes one speciality: its id, an optional two-language name, and free-text other and icon
 * values. Only id is non-null.
 */
package com.sydatra.data.remote.reqmodel

data class Speciality(
    val id: String = "",
    val speciality: SpecialityX? = null,
    val other: String? = "",
    val icon: String? = ""
)
