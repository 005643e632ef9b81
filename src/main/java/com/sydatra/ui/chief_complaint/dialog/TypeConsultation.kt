package com.sydatra.ui.chief_complaint.dialog

/**
 * The kind of consultation: a quick one with the next doctor, or one with a chosen speciality.
 */
enum class TypeConsultation {
    /**
     * The dialog answers SPECIALITY for any button that is not the quick one.
     */
    QUICK,
    SPECIALITY
}
