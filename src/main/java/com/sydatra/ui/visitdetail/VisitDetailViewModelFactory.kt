/*
 * Returns the same injected VisitDetailViewModel for every request whose class it can be assigned
 * to, and throws IllegalArgumentException for any other class.
 */
package com.sydatra.ui.visitdetail

import androidx.lifecycle.ViewModel
import com.sydatra.ui.base.BaseViewModelFactory
import javax.inject.Inject

/**
 * ViewModel provider factory that hands out the one injected VisitDetailViewModel.
 */
class VisitDetailViewModelFactory @Inject constructor(private val visitDetailViewModel: VisitDetailViewModel) :
    BaseViewModelFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype, such as ViewModel itself.
        if (modelClass.isAssignableFrom(VisitDetailViewModel::class.java)) {
            return visitDetailViewModel as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
