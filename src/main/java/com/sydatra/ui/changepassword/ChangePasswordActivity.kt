package com.sydatra.ui.changepassword

import android.os.Bundle
import com.sydatra.R
import com.sydatra.ui.base.BaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The ChangePassword screen: what the component injects and its layout; the screen's own work comes
 * with its issue.
 */
class ChangePasswordActivity : BaseActivity() {
    @Inject
    lateinit var changePasswordViewModelFactory: ChangePasswordViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
    }
}
