/*
 * Returns the single injected UpdateProfileViewModel whenever the provider asks for that class or
 * a supertype of it, and throws IllegalArgumentException for any other class.
 */
package com.sydatra.ui.updateprofile

import androidx.lifecycle.ViewModel
import com.sydatra.ui.base.BaseViewModelFactory
import javax.inject.Inject

/**
 * ViewModel provider factory to instantiate UpdateProfileViewModel.
 * Required given UpdateProfileViewModel has a non-empty constructor
 */
class UpdateProfileViewModelFactory @Inject constructor(private val updateProfileViewModel: UpdateProfileViewModel) :
    BaseViewModelFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast to T holds because this assignability check has passed.
        if (modelClass.isAssignableFrom(UpdateProfileViewModel::class.java)) {
            return updateProfileViewModel as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
