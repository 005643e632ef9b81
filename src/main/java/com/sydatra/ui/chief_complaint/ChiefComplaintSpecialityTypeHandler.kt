/*
 * Handles the consultation type picked for a patient, using the specialities result passed in.
 * QUICK hides the patient list and opens the chief-complaint form. Any other type resets earlier
 * choices, shows the speciality section and binds its grid to an adapter built from that result.
 * Each speciality tap stores the choice, then either shows an error view when none are available
 * or switches to the specialist list and requests that speciality's specialists.
 */
package com.sydatra.ui.chief_complaint

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.sydatra.data.remote.reqmodel.ProviderMedicalSpecialty
import com.sydatra.data.remote.reqmodel.Specialities
import com.sydatra.ui.adapters.AdapterSpeciality
import com.sydatra.ui.chief_complaint.dialog.TypeConsultation

internal class ChiefComplaintSpecialityTypeHandler(
    private val activity: ChiefComplaintActivity,
    private val result: Specialities,
) : (TypeConsultation) -> Unit {
    override operator fun invoke(typeConsultation: TypeConsultation) {
        if (typeConsultation == TypeConsultation.QUICK) {
            activity.binding.incPatients.contentPatients.visibility = View.GONE
            activity.binding.incChiefComplaint.root.apply { visibility = View.VISIBLE }
        } else {
            // Both selections are cleared first, so the adapter below starts with no speciality
            // marked and a later pick cannot be paired with an old specialist.
            activity.specialistSelected = null
            activity.specialitySelected = null
            activity.binding.incPatients.contentPatients.visibility = View.GONE
            activity.binding.incSpecialities.contentSpecialities.visibility = View.VISIBLE
            val adapterSpeciality =
                AdapterSpeciality(
                    result.meta,
                    activity.specialitySelected,
                    result.data.providerMedicalSpecialty,
                ) { speciality: ProviderMedicalSpecialty ->
                    activity.specialitySelected = speciality
                    // A speciality without available specialists shows the error content instead of the list
                    if (activity.specialitySelected?.quantityAvailable == 0) {
                        activity.binding.incSpecialities.contentSpecialities.visibility = View.VISIBLE
                        activity.binding.incSpecialists.contentSpecialists.visibility = View.GONE
                        activity.binding.incSpecialities.contentListSpecialities
                            .visibility = View.GONE
                        activity.binding.incSpecialities.contentErrorSpecialists.visibility = View.VISIBLE
                    } else {
                        // Reached for any other count, including a null quantityAvailable, since
                        // null is not equal to 0.
                        activity.binding.incSpecialities.contentErrorSpecialists.visibility = View.GONE
                        activity.binding.incSpecialities.contentListSpecialities.visibility = View.VISIBLE
                        activity.binding.incSpecialities.contentSpecialities.visibility = View.GONE
                        activity.binding.incSpecialists.contentSpecialists.apply { visibility = View.VISIBLE }
                        // Reads the value assigned at the start of this callback.
                        activity.chiefComplaintViewModel.getSpecialists(activity.specialitySelected!!)
                    }
                }
            activity.binding.incSpecialities.contentSpecialities.visibility = View.VISIBLE
            activity.binding.incSpecialities.rvSpecialities.adapter = adapterSpeciality
            // A one-column grid lays the specialities out as a single vertical list.
            activity.binding.incSpecialities.rvSpecialities.layoutManager = GridLayoutManager(activity, 1)
            activity.binding.incSpecialities.rvSpecialities.setHasFixedSize(true)
        }
    }
}
