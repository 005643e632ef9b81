/*
 * Hands the single injected NotificationViewModel to the lifecycle framework, so each request for
 * that class returns the same instance.
 */
package com.sydatra.ui.notification

import androidx.lifecycle.ViewModel

import com.sydatra.ui.base.BaseViewModelFactory

import javax.inject.Inject

class NotificationViewModelFactory @Inject constructor(
        private val notificationViewModel: NotificationViewModel
) : BaseViewModelFactory() {

    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself; any other class
        // throws.
        if (modelClass.isAssignableFrom(NotificationViewModel::class.java)) {
            return notificationViewModel as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
