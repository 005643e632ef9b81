/*
 * Supplies the ViewModelProvider with the injected ForgotPasswordViewModel and rejects any other
 * requested class.
 */
package com.sydatra.ui.forgotpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class ForgotPasswordViewModelFactory @Inject constructor(
    private val forgotPasswordViewModel: ForgotPasswordViewModel
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true for ForgotPasswordViewModel or any of its supertypes. Every such request
        // gets the same injected instance.
        if (modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return forgotPasswordViewModel as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
