/*
 * Opens the chief complaint screen only when the sheet reports false; true does nothing.
 */
package com.sydatra.ui.dashboard

internal class ChiefComplaintSheetCallback(private val activity: DashboardActivity) : (Boolean)->Unit
{
    override fun invoke(boolean: Boolean) {
        if(!boolean){
            activity.startChiefComplaintActivity()
        }
    }
}
