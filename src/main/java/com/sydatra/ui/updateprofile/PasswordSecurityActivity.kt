/*
 * Routes taps on two rows through one ActivityClickRouter into onButtonClick, which tells them
 * apart by view id and opens the password or the PIN change screen.
 */
package com.sydatra.ui.updateprofile

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.UserPrefs
import com.sydatra.R
import com.sydatra.ui.adapters.ActivityClickRouter
import com.sydatra.ui.base.BaseActivity
import com.sydatra.ui.changepassword.ChangePasswordActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Password and security, started from the profile (fromState "profile"): change the password or
 * the PIN.
 */
class PasswordSecurityActivity : BaseActivity() {
    @Inject
    lateinit var prefUtils: UserPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password_security)
        // Both rows get the same router, so onButtonClick must branch on the clicked view's id.
        for (id in intArrayOf(R.id.changePasswordTV, R.id.changePinTV)) {
            findViewById<View>(id).setOnClickListener(ActivityClickRouter(this, 29))
        }
    }

    companion object {
        @JvmStatic
        fun onButtonClick(activity: PasswordSecurityActivity, view: View) {
            // An id that matches neither row falls through the when and does nothing.
            when (view.id) {
                // fromState is passed on unchanged and is null when this screen was started
                // without it.
                R.id.changePasswordTV -> activity.startActivity(Intent(activity, ChangePasswordActivity::class.java)
                    .putExtra("fromState", activity.intent.getStringExtra("fromState")))
                R.id.changePinTV -> activity.startActivity(Intent(activity, PinChangeActivity::class.java))
            }
        }
    }
}
