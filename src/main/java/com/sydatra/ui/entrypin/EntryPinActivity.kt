/*
 * Compares the typed PIN with the one stored in UserPrefs. Both buttons get an ActivityClickRouter
 * of kind 7, and onButtonClick sorts the clicks by view id. A match opens the dashboard and closes
 * this screen. A miss clears the field and shows an error.
 */
package com.sydatra.ui.entrypin

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import app.ui.UserPrefs
import com.sydatra.R
import com.sydatra.ui.adapters.ActivityClickRouter
import com.sydatra.ui.base.BaseActivity
import com.sydatra.ui.dashboard.DashboardActivity
import com.sydatra.ui.login.LoginActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The PIN that opens the app for a signed-in user; a forgotten PIN means logging in again, which
 * then asks for a new one.
 */
class EntryPinActivity : BaseActivity() {
    @Inject
    lateinit var prefUtils: UserPrefs

    private val pin by lazy { findViewById<EditText>(R.id.etPin) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so prefUtils is set before the base activity's
        // setup runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_entry_pin)
        for (id in intArrayOf(R.id.entryPinBtn, R.id.forgotPinLink)) {
            findViewById<View>(id).setOnClickListener(ActivityClickRouter(this, 7))
        }
    }

    companion object {
        @JvmStatic
        fun onButtonClick(activity: EntryPinActivity, view: View) {
            when (view.id) {
                // The typed text is compared with getPinLock() exactly as entered, with no
                // trimming.
                R.id.entryPinBtn -> if (activity.pin.text.toString() == activity.prefUtils.getPinLock()) {
                    activity.startActivity(Intent(activity, DashboardActivity::class.java))
                    activity.finish()
                } else {
                    activity.pin.setText("")
                    activity.pin.error = activity.getString(R.string.pin_error_wrong)
                }
                // Log in is told it came from here. This screen is not finished, so it stays
                // beneath log in.
                R.id.forgotPinLink -> activity.startActivity(
                    Intent(activity, LoginActivity::class.java).putExtra("fromState", "entryPin"))
            }
        }
    }
}
