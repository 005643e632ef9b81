/*
 * Gives the lifecycle framework the single injected GetHelpViewModel and throws for any other
 * requested ViewModel class.
 */
package com.sydatra.ui.gethelp

import androidx.lifecycle.ViewModel

import com.sydatra.ui.base.BaseViewModelFactory

import javax.inject.Inject

class GetHelpViewModelFactory @Inject constructor(
    private val getHelpViewModel: GetHelpViewModel
) : BaseViewModelFactory() {
    @Suppress("UNCHECKED_CAST")

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(GetHelpViewModel::class.java)) {
            // Every create call returns this same injected instance; the cast is unchecked, hence
            // the suppression.
            return getHelpViewModel as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
