/*
 * Supplies ViewModelProvider with the injected PreferencesViewModel, returning that one instance
 * for every request of PreferencesViewModel or a supertype and throwing for any other class.
 */
package com.sydatra.ui.preferences

import androidx.lifecycle.ViewModel
import com.sydatra.ui.base.BaseViewModelFactory
import javax.inject.Inject

class PreferencesViewModelFactory @Inject constructor(
    private val preferencesViewModel: PreferencesViewModel
) : BaseViewModelFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PreferencesViewModel::class.java)) {
            return preferencesViewModel as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
