package com.sydatra.ui.signup

import android.os.Bundle
import com.sydatra.R
import com.sydatra.ui.base.BaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The Signup screen: what the component injects and its layout; the screen's own work comes
 * with its issue.
 */
class SignupActivity : BaseActivity() {
    @Inject
    lateinit var signupViewModelFactory: SignupViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup)
    }
}
