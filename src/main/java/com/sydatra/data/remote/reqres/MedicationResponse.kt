/*
 * Models two medication replies as data classes that Gson fills from JSON. In one reply, data
 * holds only an _id. In the other, data is a list of groups, each pairing a status code with
 * medicines. Each medicine nests a doctor, dose timing, route, unit and a list of alternative
 * entries. Catalog values such as frequency time or route are objects with an id plus a text pair
 * read from the keys en and es. The types hold data only, with no methods and no shared state.
 */
package com.sydatra.data.remote.reqres

import com.google.gson.annotations.SerializedName

/**
 * The outer class has no members of its own; it only groups the nested types, so callers write
 * MedicationResponse.Medicine and so on.
 */
class MedicationResponse {
    /**
     * Every parameter has a default, so Kotlin generates a no-arg constructor; data therefore
     * stays null when the key is absent.
     */
    data class MedicationResponseData(
        @SerializedName("data")
        val `data`: MedicationData? = null
    )

    data class MedicationData(
        @SerializedName("_id")
        val _id: String = ""
    )

    data class MedicationViewResponse(
        @SerializedName("data")
        val `data`: List<MedicationViewData>? = null
    )

    /**
     * Neither parameter has a default, so there is no no-arg constructor and Gson sets the fields
     * directly; a missing key gives null for medicine and 0 for status.
     */
    data class MedicationViewData(
        @SerializedName("medicine")
        val medicine: List<Medicine>,
        @SerializedName("status")
        val status: Int
    )

    data class Medicine(
        @SerializedName("_id")
        val _id: String = "",
        @SerializedName("alternative")
        val alternative: List<Alternative>,
        @SerializedName("createdAt")
        val createdAt: String? = "",
        @SerializedName("doctor")
        val doctor: Doctor? = null,
        @SerializedName("dosage")
        val dosage: String? = null,
        @SerializedName("duration")
        val duration: Int? = 0,
        @SerializedName("durationTime")
        val durationTime: DurationTime? = null,
        @SerializedName("frequency")
        val frequency: Int? = 0,
        @SerializedName("frequencyTime")
        val frequencyTime: FrequencyTime? = null,
        @SerializedName("indications")
        val indications: String? = null,
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("notes")
        val notes: String? = null,
        @SerializedName("routeOfAdministration")
        val routeOfAdministration: RouteOfAdministration? = null,
        @SerializedName("unit")
        val unit: Unit? = null,
        @SerializedName("updatedAt")
        val updatedAt: String? = "",
        var statusMedication: Int = 0
    )

    /**
     * Inside MedicationResponse this name hides kotlin.Unit, so the unit fields of Medicine and
     * Alternative refer to this class.
     */
    data class Unit(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("unit")
        val unit: UnitX? = null
    )

    /**
     * One label in two forms; each defaults to an empty string when its key is missing.
     */
    data class UnitX(
        @SerializedName("en")
        val en: String = "",
        @SerializedName("es")
        val es: String = ""
    )

    /**
     * Same shape as DurationTime, but it holds Time rather than TimeX; the two have identical
     * fields yet are distinct types, so one is not accepted where the other is expected.
     */
    data class FrequencyTime(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("time")
        val time: Time? = null
    )

    data class Time(
        @SerializedName("en")
        val en: String = "",
        @SerializedName("es")
        val es: String = ""
    )

    /**
     * The speciality and subSpeciality lists are typed to allow null elements, so code reading
     * them must check each entry.
     */
    data class Doctor(
        @SerializedName("_id")
        val _id: String = "",
        @SerializedName("cmNumber")
        val cmNumber: String? = "",
        @SerializedName("countryCode")
        val countryCode: String? = "",
        @SerializedName("email")
        val email: String? = "",
        @SerializedName("firstName")
        val firstName: String? = "",
        @SerializedName("identificationNumber")
        val identificationNumber: String? = "",
        @SerializedName("lastName")
        val lastName: String? = "",
        @SerializedName("mppsNumber")
        val mppsNumber: String? = "",
        @SerializedName("phoneNumber")
        val phoneNumber: String? = "",
        @SerializedName("speciality")
        val speciality: List<Speciality?>? = null,
        @SerializedName("subSpeciality")
        val subSpeciality: List<SubSpeciality?>? = null
    )

    /**
     * other is a free-text value held beside the catalog label.
     */
    data class Speciality(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("speciality")
        val speciality: SpecialityX? = null,
        @SerializedName("other")
        val other: String? = ""
    )

    data class SpecialityX(
        @SerializedName("en")
        val en: String = "",
        @SerializedName("es")
        val es: String = ""
    )

    data class SubSpeciality(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("subSpeciality")
        val subSpeciality: SubSpecialityX? = null
    )

    data class SubSpecialityX(
        @SerializedName("en")
        val en: String = "",
        @SerializedName("es")
        val es: String = ""
    )

    data class RouteOfAdministration(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("routeOfAdministration")
        val routeOfAdministration: RouteOfAdministrationX? = null
    )

    data class RouteOfAdministrationX(
        @SerializedName("en")
        val en: String = "",
        @SerializedName("es")
        val es: String = ""
    )

    data class DurationTime(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("time")
        val time: TimeX? = null
    )

    data class TimeX(
        @SerializedName("en")
        val en: String = "",
        @SerializedName("es")
        val es: String = ""
    )

    /**
     * Here doctor and patient are plain strings, whereas Medicine.doctor is a Doctor object.
     * alternative is List<Any>, so Gson fills it with its generic forms, such as maps for objects
     * and Double for numbers. _id and alternative have no default, so the same missing-key rule as
     * Medicine applies.
     */
    data class Alternative(
        @SerializedName("_id")
        val _id: String,
        @SerializedName("alternative")
        val alternative: List<Any>,
        @SerializedName("consultation")
        val consultation: String? = "",
        @SerializedName("createdAt")
        val createdAt: String? = "",
        @SerializedName("doctor")
        val doctor: String? = "",
        @SerializedName("dosage")
        val dosage: String? = "",
        @SerializedName("duration")
        val duration: Int? = 0,
        @SerializedName("durationTime")
        val durationTime: DurationTime? = null,
        @SerializedName("frequency")
        val frequency: Int? = 0,
        @SerializedName("frequencyTime")
        val frequencyTime: FrequencyTime? = null,
        @SerializedName("isAlternative")
        val isAlternative: Boolean? = false,
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("notes")
        val notes: String? = "",
        @SerializedName("parent")
        val parent: String? = "",
        @SerializedName("parentMedicine")
        val parentMedicine: String? = "",
        @SerializedName("patient")
        val patient: String? = "",
        @SerializedName("routeOfAdministration")
        val routeOfAdministration: RouteOfAdministration? = null,
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("unit")
        val unit: Unit? = null,
        @SerializedName("updatedAt")
        val updatedAt: String? = ""
    )
}
