/*
 * Models for medical-history data: a completion percentage, a full patient history record, lookup
 * lists of illnesses and diseases with English and Spanish names, and a downloaded file. All types
 * are nested data classes that only hold values and have no behaviour. The history record composes
 * the smaller types.
 */
package com.sydatra.data.remote.reqres

import okhttp3.ResponseBody

/**
 * The outer class has no state of its own, so its types are referenced as
 * MedicalHistoryResponse.Name.
 */
class MedicalHistoryResponse {

    // -------------------- Medical Progress --------------------
    data class MedicalHistoryProgress(
        val data: MedicalProgressData,
    )

    /**
     * updatedAt is nullable but defaults to an empty string, so omitting it yields "" while an
     * explicit null is still allowed.
     */
    data class MedicalProgressData(
        val percent: Int = 0,
        val updatedAt: String? = ""
    )

    // -------------------- Main Medical History --------------------
    data class MedicalHistoryView(
        var data: MedicalHistoryData? = null,
    )

    /**
     * The five list fields have no defaults, so every constructor call must pass allergy,
     * childhoodIllness, familyHistory, medicalCondition and surgery.
     */
    data class MedicalHistoryData(
        val _id: String = "",
        val allergy: List<String>,
        val childhoodIllness: List<ChildhoodIllness>,
        val createdAt: String = "",
        val familyHistory: List<FamilyHistory>,
        val hasAlcoholHabit: Boolean? = false,
        val hasSmokingHabit: Boolean? = false,
        val height: Double? = 0.0,
        val id: String = "",
        val medicalCondition: List<MedicalCondition>,
        val parent: String? = "",
        val patient: String? = "",
        val status: Int = 0,
        val surgery: List<Surgery>,
        val updatedAt: String = "",
        val weight: Double? = 0.0
    )

    // -------------------- Surgery --------------------
    data class Surgery(
        val date: String? = "",
        val surgery: String = ""
    )

    // -------------------- Childhood Illness --------------------
    data class ChildhoodIllness(
        val id: String? = "",
        val illness: Illness,
        val other: String? = ""
    )

    // -------------------- Medical Condition --------------------
    data class MedicalCondition(
        val disease: Disease,
        val id: String = "",
        val other: String? = ""
    )

    // -------------------- Family History --------------------
    data class FamilyHistory(
        val disease: DiseaseX,
        val relationship: Int = 0
    )

    /**
     * Pairs a localized name with an id and free-text other; FamilyHistory adds relationship,
     * which defaults to 0.
     */
    data class DiseaseX(
        val disease: DiseaseXX,
        val id: String = "",
        val other: String? = ""
    )

    /**
     * Has the same en/es shape as Illness and Disease, but the types are distinct and not
     * interchangeable.
     */
    data class DiseaseXX(
        val en: String = "",
        val es: String = ""
    )

    // -------------------- Illnesses List --------------------
    data class GetIllnessesResponse(
        val data: List<IllnessesData>
    )

    /**
     * illness defaults to null, so readers must null-check it before using en or es.
     */
    data class IllnessesData(
        val _id: String = "",
        val createdAt: String = "",
        val illness: Illness? = null,
        val isOther: Boolean = false,
        val status: Int = 0,
        val updatedAt: String = ""
    )

    data class Illness(
        val en: String = "",
        val es: String = ""
    )

    // -------------------- Diseases List --------------------
    data class GetDiseasesResponse(
        val data: List<DiseasesData>
    )

    /**
     * ResponseBody is OkHttp's streamed body, which should be closed after it is read.
     */
    data class GetFileDataResponse(
        val bodyData: ResponseBody,
        val fileName: String
    )

    data class DiseasesData(
        val _id: String = "",
        val createdAt: String = "",
        val disease: Disease? = null,
        val isOther: Boolean = false,
        val status: Int = 0,
        val updatedAt: String = ""
    )

    // -------------------- Standard Disease & Illness --------------------
    data class Disease(
        val en: String = "",
        val es: String = ""
    )

    /**
     * These are the only var fields here, so _id and name can be reassigned after creation.
     */
    data class DiseasesIllnessesData(
        var _id: String = "",
        var name: String = ""
    )

}
