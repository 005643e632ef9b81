/*
 * Forwards a no-argument callback to the dashboard activity's back-press handling.
 */
package com.sydatra.ui.dashboard

internal class BackPressedAction(private val activity: DashboardActivity) : () -> Unit{
    override fun invoke() {
        activity.onBackPressed()
    }
}
