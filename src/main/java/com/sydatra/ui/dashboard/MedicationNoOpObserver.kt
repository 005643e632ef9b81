/*
 * A shared observer for dashboard results that discards every result.
 */
package com.sydatra.ui.dashboard

internal object MedicationNoOpObserver: (DashboardResult) -> Unit {
    override fun invoke(result: DashboardResult) = Unit
}
