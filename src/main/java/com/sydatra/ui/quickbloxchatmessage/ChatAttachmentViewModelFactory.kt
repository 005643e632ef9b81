/*
 * Gives ViewModelProvider the single injected ChatAttachmentViewModel instead of building a new
 * one.
 */
package com.sydatra.ui.quickbloxchatmessage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class ChatAttachmentViewModelFactory @Inject constructor(private val chatAttachmentViewModel: ChatAttachmentViewModel) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for ChatAttachmentViewModel or any supertype such as ViewModel; every other class
        // throws.
        if (modelClass.isAssignableFrom(ChatAttachmentViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return chatAttachmentViewModel as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
