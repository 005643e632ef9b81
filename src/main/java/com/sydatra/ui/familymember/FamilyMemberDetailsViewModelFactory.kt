/*
 * create accepts FamilyMemberDetailsViewModel or any of its supertypes. Each call returns the one
 * instance passed to the constructor, so every caller of this factory shares it.
 */
package com.sydatra.ui.familymember

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * ViewModel provider factory that hands out the one injected FamilyMemberDetailsViewModel.
 */
class FamilyMemberDetailsViewModelFactory @Inject constructor(
    private val familyMemberDetailsViewModel: FamilyMemberDetailsViewModel
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FamilyMemberDetailsViewModel::class.java)) {
            // The unchecked cast holds because the requested class is a supertype of the instance.
            return familyMemberDetailsViewModel as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
