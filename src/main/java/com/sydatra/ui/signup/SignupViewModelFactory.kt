/*
 * Returns the injected SignupViewModel instance when the requested class is SignupViewModel or a
 * supertype of it. Any other class raises IllegalArgumentException.
 */
package com.sydatra.ui.signup

import androidx.lifecycle.ViewModel
import com.sydatra.ui.base.BaseViewModelFactory
import javax.inject.Inject

class SignupViewModelFactory @Inject constructor(private val signupViewModel: SignupViewModel) : BaseViewModelFactory() {


  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    if (modelClass.isAssignableFrom(SignupViewModel::class.java)) {
      @Suppress("UNCHECKED_CAST")
      return signupViewModel as T
    }
    throw IllegalArgumentException("Unknown ViewModel class")
  }
}
