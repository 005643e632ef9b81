/*
 * Hands out the one injected MembershipTypeViewModel for any requested class it can be assigned to
 * and rejects every other class with an exception.
 */
package com.sydatra.ui.membership

import androidx.lifecycle.ViewModel
import com.sydatra.ui.base.BaseViewModelFactory
import javax.inject.Inject

class MembershipTypeViewModelFactory @Inject constructor(
    private val membershipTypeViewModel: MembershipTypeViewModel
) : BaseViewModelFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MembershipTypeViewModel::class.java)) {
            // The same injected instance comes back on every call.
            return membershipTypeViewModel as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
