/*
 * Hands the injected PhotoExpandedViewModel to ViewModelProvider, so the provider keeps the
 * instance built by injection rather than constructing its own.
 */
package com.sydatra.ui.photoexpandtagview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * ViewModel provider factory to instantiate PhotoExpandedViewModel.
 */
class PhotoExpandedViewModelFactory @Inject constructor(
    private val photoExpandedViewModel: PhotoExpandedViewModel
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel itself returns this
        // same instance too.
        if (modelClass.isAssignableFrom(PhotoExpandedViewModel::class.java)) {
            return photoExpandedViewModel as T
        }
        else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
