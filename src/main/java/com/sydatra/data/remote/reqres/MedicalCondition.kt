/*
 * Condition entry pairing a disease with free text in other; both required.
 */
package com.sydatra.data.remote.reqres

data class MedicalCondition(
    val disease: String,
    val other: String,
)
