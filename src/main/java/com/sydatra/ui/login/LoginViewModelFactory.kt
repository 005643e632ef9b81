/*
 * Returns the injected LoginViewModel for any requested class that LoginViewModel is assignable
 * to, so every create returns that same instance. Any other class throws IllegalArgumentException.
 */
package com.sydatra.ui.login

import androidx.lifecycle.ViewModel

import com.sydatra.ui.base.BaseViewModelFactory

import javax.inject.Inject

/**
 * ViewModel provider factory to instantiate LoginViewModel.
 */
class LoginViewModelFactory @Inject constructor(private val loginViewModel: LoginViewModel) : BaseViewModelFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            return loginViewModel as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
