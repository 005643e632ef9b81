package com.sydatra.ui.forgotpassword

import android.os.Bundle
import com.sydatra.R
import com.sydatra.ui.base.BaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The ForgotPassword screen: what the component injects and its layout; the screen's own work comes
 * with its issue.
 */
class ForgotPasswordActivity : BaseActivity() {
    @Inject
    lateinit var forgotPasswordViewModelFactory: ForgotPasswordViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
    }
}
