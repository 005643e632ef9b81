/*
 * Records the chosen specialist on the activity, then hides the specialist list and shows the
 * chief-complaint form; nothing is fetched, only the selection and visibility change.
 */
package com.sydatra.ui.chief_complaint

import android.view.View
import com.sydatra.data.remote.reqmodel.VisitsDoctor

internal class ChiefComplaintSpecialistSelectionHandler(
    private val activity: ChiefComplaintActivity,
) : (VisitsDoctor) -> Unit {
    override operator fun invoke(visitsDoctor: VisitsDoctor) {
        activity.specialistSelected = visitsDoctor
        activity.binding.incSpecialists.contentSpecialists.visibility = View.GONE
        activity.binding.incChiefComplaint.root.apply { visibility = View.VISIBLE }
    }
}
