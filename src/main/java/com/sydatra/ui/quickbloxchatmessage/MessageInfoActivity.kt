package com.sydatra.ui.quickbloxchatmessage

import android.os.Bundle
import com.sydatra.R
import com.sydatra.ui.base.BaseActivity
import dagger.android.AndroidInjection

/**
 * The MessageInfo screen: what the component injects and its layout; the screen's own work comes
 * with its issue.
 */
class MessageInfoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_info)
    }
}
