/*
 * Accepting the free trial clears the first-time dialog flag, shows loading, and enables the trial
 * for the patient.
 */
package com.sydatra.ui.dashboard

internal class FreeTrialAcceptAction(private val activity: DashboardActivity) : () -> Unit {
    override fun invoke() {
        activity.firstTimeDialog=false
        activity.showLoading(0)
        activity.dashBoardViewModel.enableFreeTrial(activity.patientID)
    }
}
