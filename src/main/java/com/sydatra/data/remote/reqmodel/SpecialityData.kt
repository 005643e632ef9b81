/*
 * A speciality keyed by _id rather than id, using SpecialityX for its two-language name.
 */
package com.sydatra.data.remote.reqmodel

data class SpecialityData(
    val _id: String = "",
    val speciality: SpecialityX? = null,
)
