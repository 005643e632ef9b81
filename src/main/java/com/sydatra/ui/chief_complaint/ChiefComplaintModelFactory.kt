/*
 * Hands the ViewModelProvider the injected ChiefComplaintViewModel, returning that same instance
 * on every create call.
 */
package com.sydatra.ui.chief_complaint

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class ChiefComplaintModelFactory
    @Inject
    constructor(
        private val chiefComplaintViewModel: ChiefComplaintViewModel,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts ChiefComplaintViewModel or any supertype of it; any other class throws.
            if (!modelClass.isAssignableFrom(ChiefComplaintViewModel::class.java)) {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
            return chiefComplaintViewModel as T
        }
    }
