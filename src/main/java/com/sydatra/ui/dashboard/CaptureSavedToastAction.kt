/*
 * Shows the capture-saved toast through the activity when invoked.
 */
package com.sydatra.ui.dashboard

import com.sydatra.R

internal class CaptureSavedToastAction(private val activity: DashboardActivity) : ()->Unit{

    override fun invoke() = activity.showToast(R.string.capture_saved)
}
