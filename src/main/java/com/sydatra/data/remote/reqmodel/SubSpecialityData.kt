/*
 * A sub-speciality keyed by _id, whose name field has the SpecialityX shape rather than
 * SubSpecialityX.
 */
package com.sydatra.data.remote.reqmodel

data class SubSpecialityData(
    val _id: String = "",
    val subSpeciality: SpecialityX? = null,
)
