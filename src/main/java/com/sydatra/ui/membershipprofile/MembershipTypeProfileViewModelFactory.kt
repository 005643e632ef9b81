/*
 * Supplies the one injected MembershipTypeProfileViewModel to the ViewModel framework and rejects
 * every other requested class.
 */
package com.sydatra.ui.membershipprofile

import androidx.lifecycle.ViewModel
import com.sydatra.ui.base.BaseViewModelFactory
import javax.inject.Inject

class MembershipTypeProfileViewModelFactory @Inject constructor(
    private val membershipTypeViewModel: MembershipTypeProfileViewModel
) : BaseViewModelFactory() {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // A supertype request such as ViewModel itself also passes this check.
    if (modelClass.isAssignableFrom(MembershipTypeProfileViewModel::class.java)) {
      // Returns the same injected instance on every call.
      return membershipTypeViewModel as T
    }
    throw IllegalArgumentException("Unknown ViewModel class")
  }
}
