/*
 * Chooses between a reschedule confirmation dialog and a limit-reached dialog, based on how many
 * times the visit has already been rescheduled.
 */
package com.sydatra.ui.dashboard

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sydatra.data.remote.reqmodel.VisitScheduledDetails
import com.sydatra.ui.dashboard.dialog.DialogRescheduleConsultation
import com.sydatra.ui.dashboard.dialog.DialogRescheduleLimitReached

internal class RescheduleConsultationClickListener(private val activity: DashboardActivity) : (VisitScheduledDetails) -> Unit {
    override fun invoke(visitScheduledDetails: VisitScheduledDetails) {
        // A null count is treated as 0, so counts 0 and 1 may reschedule; at 2 or more, the limit
        // dialog is shown.
        if ((visitScheduledDetails.appointmentRescheduledCount ?: 0) < 2) {
            // The loading overlay and the view model request run only when this dialog confirms.
            DialogRescheduleConsultation(activity) {
                (activity.binding.loadingView.container as ConstraintLayout).visibility = View.VISIBLE
                activity.dashBoardViewModel.rescheduleConsultation(
                    activity.patientID,
                    visitScheduledDetails
                )
            }.show()
        } else {
            DialogRescheduleLimitReached(activity).show()
        }
    }
}
