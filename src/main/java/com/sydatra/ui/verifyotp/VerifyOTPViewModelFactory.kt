/*
 * Gives the ViewModel framework the single injected VerifyOTPViewModel instead of constructing a
 * new one.
 */
package com.sydatra.ui.verifyotp

import androidx.lifecycle.ViewModel
import com.sydatra.ui.base.BaseViewModelFactory
import javax.inject.Inject

class VerifyOTPViewModelFactory @Inject constructor(
    private val verifyOTPViewModel: VerifyOTPViewModel
) : BaseViewModelFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes, so asking for ViewModel itself returns this
        // instance; unrelated classes throw.
        if (modelClass.isAssignableFrom(VerifyOTPViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return verifyOTPViewModel as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
