package com.sydatra.ui.quickbloxchatmessage

import android.os.Bundle
import com.sydatra.R
import com.sydatra.ui.base.BaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The Chat screen: what the component injects and its layout; the screen's own work comes
 * with its issue.
 */
class ChatActivity : BaseActivity() {
    @Inject
    lateinit var chatAttachmentViewModelFactory: ChatAttachmentViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
    }
}
