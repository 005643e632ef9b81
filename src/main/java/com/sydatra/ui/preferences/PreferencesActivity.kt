/*
 * Binds two switches to the view model's save call and to its answer. setChecked is the only path
 * that sets the switches from code, and it detaches onSwitchChanged while doing so, so only a
 * user's tap starts a save. Each answer from preferencesResult lands the switches either on the
 * server's values or back on the saved user's.
 */
package com.sydatra.ui.preferences

import android.os.Bundle
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import com.sydatra.R
import com.sydatra.ui.base.BaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The patient's notification preferences: the switches open on what the server last answered (kept
 * in the saved user) and each change of one saves both through savePreferenceCall; the switches
 * then show what the server keeps.
 */
class PreferencesActivity : BaseActivity() {
    @Inject
    lateinit var preferencesViewModelFactory: PreferencesViewModelFactory
    lateinit var preferencesViewModel: PreferencesViewModel
    private lateinit var pushSwitch: SwitchCompat
    private lateinit var emailSwitch: SwitchCompat
    /**
     * Both switches share this listener. It sends the pair, not just the switch that changed, so
     * flipping push also resends email as it stands.
     */
    private val onSwitchChanged = CompoundButton.OnCheckedChangeListener { _, _ ->
        showProgressDialog(R.string.please_wait)
        preferencesViewModel.savePreferenceCall(pushSwitch.isChecked, emailSwitch.isChecked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preferences)
        preferencesViewModel = ViewModelProvider(this, preferencesViewModelFactory).get(PreferencesViewModel::class.java)
        pushSwitch = findViewById(R.id.pushNotificationSwitch)
        emailSwitch = findViewById(R.id.emailSwitch)
        // A stored null counts as off; with no saved user or no preference, the switches stay as
        // laid out.
        preferencesViewModel.prefUtils.loadUser()?.preference?.let { setChecked(it.pushNotification == true, it.email == true) }
        pushSwitch.setOnCheckedChangeListener(onSwitchChanged)
        emailSwitch.setOnCheckedChangeListener(onSwitchChanged)
        preferencesViewModel.preferencesResult.observe(this) { result ->
            hideProgressDialog()
            val preference = result.success?.data?.preference
            if (preference != null) {
                setChecked(preference.pushNotification == true, preference.email == true)
                showToast(R.string.preferences_saved)
            } else if (result.error != null) {
                // A failed save puts the switches back to the saved user's values, undoing the tap
                // that caused it.
                preferencesViewModel.prefUtils.loadUser()?.preference?.let { setChecked(it.pushNotification == true, it.email == true) }
                showToast(result.error)
            } else {
                preferencesViewModel.prefUtils.loadUser()?.preference?.let { setChecked(it.pushNotification == true, it.email == true) }
                result.errorCode?.let { showToast(it) }
            }
        }
    }

    /**
     * Without detaching, setting isChecked would fire onSwitchChanged and start another save.
     */
    private fun setChecked(push: Boolean, email: Boolean) {
        pushSwitch.setOnCheckedChangeListener(null)
        emailSwitch.setOnCheckedChangeListener(null)
        pushSwitch.isChecked = push
        emailSwitch.isChecked = email
        pushSwitch.setOnCheckedChangeListener(onSwitchChanged)
        emailSwitch.setOnCheckedChangeListener(onSwitchChanged)
    }
}
