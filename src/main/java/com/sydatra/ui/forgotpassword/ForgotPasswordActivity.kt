/*
 * The send button reaches onButtonClick through an ActivityClickRouter of kind 8. onButtonClick
 * validates the e-mail, checks the connection and calls forgotPass. The loading view doubles as a
 * busy flag: it is shown when a request starts and hidden by any result, and a click while it
 * shows is dropped. Validation errors arrive on forgotPassFormState and the request's outcome on
 * forgotPassResult.
 */
package com.sydatra.ui.forgotpassword

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sydatra.R
import com.sydatra.ui.adapters.ActivityClickRouter
import com.sydatra.ui.base.BaseActivity
import com.sydatra.ui.verifyotp.VerifyOTPActivity
import dagger.android.AndroidInjection
import extensions.text
import javax.inject.Inject

/**
 * Forgot password: the server sends a code to the e-mail, which the OTP screen then verifies.
 * Started from log in, with the fromState that log in was opened with ("entryPin" after a
 * forgotten PIN).
 */
class ForgotPasswordActivity : BaseActivity() {
    @Inject
    lateinit var forgotPasswordViewModelFactory: ForgotPasswordViewModelFactory

    lateinit var forgotPasswordViewModel: ForgotPasswordViewModel

    /**
     * Both views are looked up on first use, which comes after setContentView.
     */
    private val email by lazy { findViewById<EditText>(R.id.etEmail) }
    private val loading by lazy { findViewById<View>(R.id.loading) }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
        forgotPasswordViewModel =
            ViewModelProvider(this, forgotPasswordViewModelFactory).get(ForgotPasswordViewModel::class.java)

        forgotPasswordViewModel.forgotPassFormState.observe(this, Observer { state ->
            email.error = state.emailIdError?.let { getString(it) }
        })
        forgotPasswordViewModel.forgotPassResult.observe(this, Observer { result ->
            loading.visibility = View.GONE
            // Only the first matching branch acts, in this order: logout, account, message, error
            // resource. A result with none of these only hides the loading view.
            when {
                result.logout -> navToLogin()
                result.user != null -> navToVerifyOTP()
                result.error != null -> showToast(result.error)
                result.errorCode != null -> showToast(result.errorCode)
            }
        })
        findViewById<View>(R.id.forgotPasswordSendBtn).setOnClickListener(ActivityClickRouter(this, 8))
    }

    /** The returned account is stored; the OTP screen verifies its code, then the password is changed. */
    private fun navToVerifyOTP() {
        // Any other or missing fromState becomes "forgotPass", so the OTP screen gets one of two
        // values.
        val fromState = if (intent.getStringExtra("fromState") == "entryPin") "entryPin" else "forgotPass"
        startActivity(Intent(this, VerifyOTPActivity::class.java).putExtra("fromState", fromState))
        finish()
    }

    companion object {
        @JvmStatic
        fun onButtonClick(activity: ForgotPasswordActivity, view: View) {
            val email = activity.email.text()
            // A second click while a request runs is dropped. A false validation stops here, and
            // the form state observer shows the error.
            if (activity.loading.visibility == View.VISIBLE || !activity.forgotPasswordViewModel.forgotPasswordDataChanged(email)) return
            if (activity.isConnected) {
                activity.loading.visibility = View.VISIBLE
                activity.forgotPasswordViewModel.forgotPass(email)
            } else {
                // When offline, only a toast shows and the loading view stays hidden, so the user
                // can try again.
                activity.showToast(activity.getString(R.string.error_connection))
            }
        }
    }
}
