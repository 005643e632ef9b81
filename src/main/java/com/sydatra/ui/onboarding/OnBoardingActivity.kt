package com.sydatra.ui.onboarding

import android.os.Bundle
import app.ui.UserPrefs
import com.sydatra.R
import com.sydatra.ui.base.BaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The OnBoarding screen: what the component injects and its layout; the screen's own work comes
 * with its issue.
 */
class OnBoardingActivity : BaseActivity() {
    @Inject
    lateinit var prefsHelper: UserPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding)
    }
}
