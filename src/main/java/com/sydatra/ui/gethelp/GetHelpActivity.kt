package com.sydatra.ui.gethelp

import android.os.Bundle
import com.sydatra.R
import com.sydatra.ui.base.BaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The GetHelp screen: what the component injects and its layout; the screen's own work comes
 * with its issue.
 */
class GetHelpActivity : BaseActivity() {
    @Inject
    lateinit var getHelpViewModelFactory: GetHelpViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_get_help)
    }
}
