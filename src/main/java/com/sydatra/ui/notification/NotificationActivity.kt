package com.sydatra.ui.notification

import android.os.Bundle
import com.sydatra.R
import com.sydatra.ui.base.BaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The Notification screen: what the component injects and its layout; the screen's own work comes
 * with its issue.
 */
class NotificationActivity : BaseActivity() {
    @Inject
    lateinit var notificationViewModelFactory: NotificationViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
    }
}
