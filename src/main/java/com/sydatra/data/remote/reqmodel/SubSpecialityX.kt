/*
 * English and Spanish sub-speciality names, non-null and defaulting to empty, with the same shape
 * as SpecialityX.
 */
package com.sydatra.data.remote.reqmodel

data class SubSpecialityX(
    val en: String = "",
    val es: String = "",
)
