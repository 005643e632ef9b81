/*
 * Replaces the stored PIN lock. The typed current PIN must equal prefUtils.getPinLock(); only then
 * are the new and confirm fields handed to CreatePinActivity.isNewPin, and a true result saves the
 * new PIN, shows a toast and closes the screen.
 */
package com.sydatra.ui.updateprofile

import android.os.Bundle
import android.view.View
import android.widget.EditText
import app.ui.UserPrefs
import com.sydatra.R
import com.sydatra.ui.base.BaseActivity
import com.sydatra.ui.createpin.CreatePinActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Change PIN: the current PIN, then a new one typed twice.
 */
class PinChangeActivity : BaseActivity() {
    @Inject
    lateinit var prefUtils: UserPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pin_change)
        val oldPin = findViewById<EditText>(R.id.etOldPin)
        val newPin = findViewById<EditText>(R.id.etNewPin)
        findViewById<View>(R.id.savePinBtn).setOnClickListener {
            // A wrong current PIN marks the old field and stops there, so the new fields are not
            // examined.
            if (oldPin.text.toString() != prefUtils.getPinLock()) {
                oldPin.error = getString(R.string.pin_error_wrong)
            } else if (CreatePinActivity.isNewPin(newPin, findViewById(R.id.etConfirmPin))) {
                // This runs only when isNewPin returns true; otherwise nothing is stored and the
                // screen stays open.
                prefUtils.setPinLock(newPin.text.toString())
                showToast(getString(R.string.pin_change_success))
                finish()
            }
        }
    }
}
