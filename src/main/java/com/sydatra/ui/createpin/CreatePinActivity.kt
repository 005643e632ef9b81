package com.sydatra.ui.createpin

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import app.ui.UserPrefs
import com.sydatra.R
import com.sydatra.ui.adapters.ActivityClickRouter
import com.sydatra.ui.base.BaseActivity
import com.sydatra.ui.dashboard.DashboardActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The PIN that opens the app from then on, asked after log in (fromState "" or "entryPin") and
 * after the membership gate ("membershipType"); all of them go on to the dashboard.
 */
class CreatePinActivity : BaseActivity() {
    @Inject
    lateinit var prefUtils: UserPrefs

    private val pin by lazy { findViewById<EditText>(R.id.etPin) }
    private val confirmPin by lazy { findViewById<EditText>(R.id.etConfirmPin) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that prefUtils is set before any of the
        // activity's setup runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_pin)
        findViewById<View>(R.id.createPinBtn).setOnClickListener(ActivityClickRouter(this, 3))
    }

    companion object {
        @JvmStatic
        fun onButtonClick(activity: CreatePinActivity, view: View) {
            if (!isNewPin(activity.pin, activity.confirmPin)) return
            activity.prefUtils.setPinLock(activity.pin.text.toString())
            // CLEAR_TASK with NEW_TASK drops this screen and every screen under it, so back cannot
            // return to the PIN or log-in steps.
            activity.startActivity(Intent(activity, DashboardActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
            activity.finish()
        }

        /** True when the PIN has 4 digits and is typed the same twice; otherwise the fault shows on its field. */
        @JvmStatic
        fun isNewPin(pin: EditText, confirmPin: EditText): Boolean {
            val value = pin.text.toString()
            // Both errors are cleared first, so only the current fault shows.
            pin.error = null
            confirmPin.error = null
            // The length check comes first: "123" and "12a4" both get the length message, and the
            // match is checked only for a valid PIN.
            if (value.length != 4 || !value.all { it.isDigit() }) {
                pin.error = pin.context.getString(R.string.pin_error_length)
            } else if (value != confirmPin.text.toString()) {
                confirmPin.error = pin.context.getString(R.string.pin_error_not_match)
            } else {
                return true
            }
            return false
        }
    }
}
