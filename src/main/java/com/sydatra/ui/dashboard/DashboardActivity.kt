package com.sydatra.ui.dashboard

import android.os.Bundle
import app.waitingroom.WaitingRoomSocketManager
import com.sydatra.R
import com.sydatra.ui.base.BaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The Dashboard screen: what the component injects and its layout; the screen's own work comes
 * with its issue.
 */
class DashboardActivity : BaseActivity() {
    @Inject
    lateinit var dashboardViewModelFactory: DashboardViewModelFactory

    @Inject
    lateinit var socketService: WaitingRoomSocketManager

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
    }
}
