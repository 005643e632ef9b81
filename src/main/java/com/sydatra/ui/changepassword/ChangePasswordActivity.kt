/*
 * Lets the user set a new password. The button validates both fields through the view model, sends
 * the change and shows a spinner, and LiveData observers show field errors and the result. A
 * success opens a dialog that cannot be cancelled, whose OK button leads on according to the
 * fromState extra read in onCreate. The spinner's visibility also marks a request in flight, so
 * the button does nothing while it shows.
 */
package com.sydatra.ui.changepassword

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sydatra.R
import com.sydatra.ui.adapters.ActivityClickRouter
import com.sydatra.ui.adapters.ItemClickRouter
import com.sydatra.ui.base.BaseActivity
import com.sydatra.ui.createpin.CreatePinActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * A new password for the signed-in account: after a verified reset ("verifyOTP" from forgot
 * password, "entryPin" from a forgotten PIN) or from password and security ("profile").
 */
class ChangePasswordActivity : BaseActivity() {
    @Inject
    lateinit var changePasswordViewModelFactory: ChangePasswordViewModelFactory

    lateinit var changePasswordViewModel: ChangePasswordViewModel

    private var fromState = ""
    private val password by lazy { findViewById<EditText>(R.id.etPassword) }
    private val confirmPassword by lazy { findViewById<EditText>(R.id.etConfirmPassword) }
    private val loading by lazy { findViewById<View>(R.id.loading) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before the view model is built, since the provider needs the injected
        // factory.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        changePasswordViewModel =
            ViewModelProvider(this, changePasswordViewModelFactory).get(ChangePasswordViewModel::class.java)
        // A missing extra becomes the empty string, which onDialogButtonClick sends to the login
        // screen.
        fromState = intent.getStringExtra("fromState").orEmpty()

        changePasswordViewModel.changePassFormState.observe(this, Observer { state ->
            password.error = state.passwordError?.let { getString(it) }
            confirmPassword.error = state.confirmPasswordError?.let { getString(it) }
        })
        changePasswordViewModel.changePassResult.observe(this, Observer { result ->
            loading.visibility = View.GONE
            // Success wins over a message, and a message over a code; with all three null only the
            // spinner is hidden.
            when {
                result.success != null -> showChangedDialog()
                result.error != null -> showToast(result.error)
                result.errorCode != null -> showToast(result.errorCode)
            }
        })
        findViewById<View>(R.id.changePasswordBtn).setOnClickListener (ActivityClickRouter(this, 1))
    }

    private fun showChangedDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.custom_error_msg_dialog)
        // The dialog cannot be cancelled, so the user has to press OK to move on.
        dialog.setCancelable(false)
        dialog.show()
        dialog.findViewById<TextView>(R.id.messageTV).setText(R.string.change_password_success)
        dialog.findViewById<View>(R.id.okBtn).setOnClickListener(ItemClickRouter(6, dialog, this))
    }

    companion object {
        @JvmStatic
        fun onButtonClick(activity: ChangePasswordActivity, view: View) {
            val password = activity.password.text.toString()
            // A tap while a request runs is ignored, and so is one whose fields fail validation.
            if (activity.loading.visibility == View.VISIBLE ||
                !activity.changePasswordViewModel.changePasswordnDataChanged(password, activity.confirmPassword.text.toString())) return
            // When offline, a toast is shown and the spinner stays hidden.
            if (activity.isConnected) {
                activity.loading.visibility = View.VISIBLE
                activity.changePasswordViewModel.changePass(password)
            } else {
                activity.showToast(activity.getString(R.string.error_connection))
            }
        }

        /**
         * After the change: a forgotten PIN goes on to a new PIN, the profile returns to its
         * screen, and a forgotten password logs in again with the new one.
         */
        @JvmStatic
        fun onDialogButtonClick(dialog: Dialog, activity: ChangePasswordActivity, view: View) {
            dialog.dismiss()
            when (activity.fromState) {
                "profile" -> activity.finish()
                "entryPin" -> {
                    // Clearing the task leaves the new-PIN screen as the only one, so Back does
                    // not return here.
                    activity.startActivity(Intent(activity, CreatePinActivity::class.java).putExtra("fromState", "entryPin")
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                    activity.finish()
                }
                else -> activity.navToLogin()
            }
        }
    }
}
