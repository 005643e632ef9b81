package com.sydatra.ui.signup

import android.os.Bundle
import app.ui.UserPrefs
import com.sydatra.R
import com.sydatra.ui.base.BaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The Permission screen: what the component injects and its layout; the screen's own work comes
 * with its issue.
 */
class PermissionActivity : BaseActivity() {
    @Inject
    lateinit var prefUtils: UserPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission)
    }
}
