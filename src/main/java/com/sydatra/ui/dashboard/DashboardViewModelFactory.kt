/*
 * Gives ViewModelProvider the single DashBoardViewModel instance that injection supplies, and
 * refuses every other class it is asked for.
 */
package com.sydatra.ui.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class DashboardViewModelFactory @Inject constructor(
    private val dashboardViewModel: DashBoardViewModel
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also passes for supertypes such as ViewModel, so those requests get the
        // same dashboard instance.
        if (modelClass.isAssignableFrom(DashBoardViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return dashboardViewModel as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
