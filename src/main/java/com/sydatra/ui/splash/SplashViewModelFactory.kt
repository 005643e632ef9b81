/*
 * Hands the single injected SplashViewModel to a ViewModelProvider instead of constructing a new
 * one.
 */
package com.sydatra.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class SplashViewModelFactory @Inject constructor(private val splashViewModel: SplashViewModel) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when the requested class is SplashViewModel or any supertype of it; any other
        // class throws.
        if (modelClass.isAssignableFrom(SplashViewModel::class.java)) {
            return splashViewModel as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
