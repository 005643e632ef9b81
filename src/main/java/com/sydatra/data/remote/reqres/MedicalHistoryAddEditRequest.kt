/*
 * Carries a patient's medical history: height and weight, allergy names, lists of childhood
 * illness, family history, condition and surgery entries, and two habit flags.
 */
package com.sydatra.data.remote.reqres

data class MedicalHistoryAddEditRequest(
    val patient: String,
    val height: Double,
    val weight: Double,
    val allergy: List<String>,
    val childhoodIllness:List<ChildhoodIllnes>,
    val familyHistory:List<FamilyHistory>,
    val medicalCondition: List<MedicalCondition>,
    val surgery:List<Surgery>,
    val hasAlcoholHabit: Boolean,
    val hasSmokingHabit: Boolean
)
