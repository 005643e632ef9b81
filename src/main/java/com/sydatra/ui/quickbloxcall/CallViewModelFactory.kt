/*
 * Returns the one injected CallViewModel instance whenever the requested class accepts it, and
 * throws IllegalArgumentException for any other class.
 */
package com.sydatra.ui.quickbloxcall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class CallViewModelFactory @Inject constructor(
    private val callViewModel: CallViewModel
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CallViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return callViewModel as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
