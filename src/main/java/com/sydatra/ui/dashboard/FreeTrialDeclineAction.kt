/*
 * Declining the free trial clears the first-time dialog flag and reports the decline, without
 * showing loading.
 */
package com.sydatra.ui.dashboard

internal class FreeTrialDeclineAction(private val activity: DashboardActivity) : () -> Unit {

    override fun invoke() {
        activity.firstTimeDialog=false
        activity.dashBoardViewModel.declineFreeTrial(activity.patientID)
    }
}
