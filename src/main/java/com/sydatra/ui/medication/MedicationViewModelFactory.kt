/*
 * Hands the lifecycle framework one injected MedicationViewModel and throws for any other
 * requested class.
 */
package com.sydatra.ui.medication

import androidx.lifecycle.ViewModel
import com.sydatra.ui.base.BaseViewModelFactory
import javax.inject.Inject

class MedicationViewModelFactory @Inject constructor(
    private val medicationViewModel: MedicationViewModel
) : BaseViewModelFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return with(modelClass) {
            when {
                // Matches MedicationViewModel or any of its supertypes, so a request for ViewModel
                // itself also gets this same injected instance.
                isAssignableFrom(MedicationViewModel::class.java) -> medicationViewModel
                else -> throw IllegalArgumentException("Unknown ViewModel class")
            } as T
        }
    }
}
