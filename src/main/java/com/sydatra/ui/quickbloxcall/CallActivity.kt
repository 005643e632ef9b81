package com.sydatra.ui.quickbloxcall

import android.os.Bundle
import com.sydatra.R
import com.sydatra.ui.base.BaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The Call screen: what the component injects and its layout; the screen's own work comes
 * with its issue.
 */
class CallActivity : BaseActivity() {
    @Inject
    lateinit var callViewModelFactory: CallViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call)
    }
}
