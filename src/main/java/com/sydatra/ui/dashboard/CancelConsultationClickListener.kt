/*
 * Turns a cancel tap on a scheduled visit into a confirmation dialog. Only when the dialog's
 * confirm callback runs does it show the activity's loading overlay and ask the view model to
 * cancel that visit for the current patient.
 */
package com.sydatra.ui.dashboard

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sydatra.data.remote.reqmodel.VisitScheduledDetails
import com.sydatra.ui.dashboard.dialog.DialogCancelConsultation

internal class CancelConsultationClickListener(private val activity: DashboardActivity) : (VisitScheduledDetails) -> Unit {
    override fun invoke(visitScheduledDetails: VisitScheduledDetails) {
        // Dismissing the dialog without confirming leaves the overlay hidden and makes no request.
        DialogCancelConsultation(activity) {
            (activity.binding.loadingView.container as ConstraintLayout).visibility = View.VISIBLE
            activity.dashBoardViewModel.cancelConsultation(activity.patientID, visitScheduledDetails)
        }.show()
    }
}
