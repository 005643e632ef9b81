package com.sydatra.ui.chief_complaint

import android.os.Bundle
import app.waitingroom.WaitingRoomSocketManager
import com.sydatra.R
import com.sydatra.ui.base.BaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The ChiefComplaint screen: what the component injects and its layout; the screen's own work comes
 * with its issue.
 */
class ChiefComplaintActivity : BaseActivity() {
    @Inject
    lateinit var chiefComplaintModelFactory: ChiefComplaintModelFactory

    @Inject
    lateinit var socketService: WaitingRoomSocketManager

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chief_complaint)
    }
}
