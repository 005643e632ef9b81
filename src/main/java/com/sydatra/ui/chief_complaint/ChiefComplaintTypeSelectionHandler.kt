/*
 * Routes the patient screen by consultation type: QUICK goes straight from the patient list to the
 * chief-complaint form, any other type to the speciality section.
 */
package com.sydatra.ui.chief_complaint

import android.view.View
import com.sydatra.ui.chief_complaint.dialog.TypeConsultation

internal class ChiefComplaintTypeSelectionHandler(
    private val activity: ChiefComplaintActivity,
) : (TypeConsultation) -> Unit {
    override operator fun invoke(typeConsultation: TypeConsultation) {
        if (typeConsultation == TypeConsultation.QUICK) {
            activity.binding.incPatients.contentPatients.visibility = View.GONE
            activity.binding.incChiefComplaint.root.visibility = View.VISIBLE
        } else {
            activity.binding.incPatients.contentPatients.visibility = View.GONE
            // Only shows the section; earlier selections and its list are left as they were.
            activity.binding.incSpecialities.contentSpecialities.visibility = View.VISIBLE
        }
    }
}
