/*
 * Pairs a sub-speciality id with an optional SubSpecialityX name, which defaults to null.
 */
package com.sydatra.data.remote.reqmodel

data class SubSpeciality(
    val id: String = "",
    val subSpeciality: SubSpecialityX? = null
)
