/*
 * Gives ViewModelProvider the one injected ChangePasswordViewModel instead of building a new one.
 */
package com.sydatra.ui.changepassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class ChangePasswordViewModelFactory @Inject constructor(
    private val changePasswordViewModel: ChangePasswordViewModel,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when modelClass is ChangePasswordViewModel or a supertype of it, and any other
        // class throws.
        if (modelClass.isAssignableFrom(ChangePasswordViewModel::class.java)) {
            return changePasswordViewModel as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
