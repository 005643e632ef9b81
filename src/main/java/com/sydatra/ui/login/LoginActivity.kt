/*
 * Runs the login screen. It binds the layout, builds a LoginViewModel from the injected factory,
 * and wires the text watchers, the Done key and the login button to that view model. Input goes to
 * the view model for checks. Its loginFormState LiveData comes back as field errors or toasts, and
 * its loginResult LiveData as an error message or a screen change. After a successful login it
 * opens CreatePinActivity, or DashboardActivity when a PIN lock is stored and the screen was not
 * opened from "entryPin", and then finishes. Both navigation methods share isActivityStarted, so
 * only one follow-up screen is started.
 */
package com.sydatra.ui.login

import analytics.AnalyticsProvider
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.sydatra.R
import com.sydatra.service.LoginService
import com.sydatra.ui.adapters.ActivityClickRouter
import com.sydatra.ui.base.BaseActivity
import com.sydatra.ui.createpin.CreatePinActivity
import com.sydatra.ui.dashboard.DashboardActivity
import com.sydatra.ui.forgotpassword.ForgotPasswordActivity
import com.sydatra.ui.signup.SignupActivity
import dagger.android.AndroidInjection
import databinding.LoginBinding
import extensions.text
import app.ui.AppUtils
import app.ui.KeyboardVisibilityListener
import javax.inject.Inject

class LoginActivity : BaseActivity() {

    /**
     * Set once a follow-up screen has been started, so it is only started once.
     */
    private var isActivityStarted: Boolean = false

    /**
     * Filled by AndroidInjection.inject in onCreate, and must be set before the ViewModelProvider
     * call reads it.
     */
    @Inject
    lateinit var loginViewModelFactory: LoginViewModelFactory

    lateinit var loginViewModel: LoginViewModel
    private lateinit var binding: LoginBinding

    /**
     * Set by the KeyboardVisibilityListener callback and read by the layout click handler to
     * decide whether to hide the keyboard.
     */
    private var isKeyBoardVisisble = false
    /**
     * Stays empty unless the Intent carries "fromState". The value "entryPin" changes the layout,
     * forces the create-pin route after login, and is passed on to ForgotPasswordActivity.
     */
    private var isFromState: String = ""

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /*
    Function to validate identification number and password input
     */
    private fun validateForm(): Boolean {
        // The Boolean it returns gates both the Done-key path and the button path. The password is
        // trimmed before it is checked.
        return loginViewModel.loginDataChanged(
            binding.etIdentificationNumber.text(),
            binding.etPassword.text.toString().trim()
        )
    }

    /**
     * Function to call Create pin activity, passing the state the login was opened from.
     *
     */
    private fun navToCreatePin(fromState: String) {
        if (!isActivityStarted) {
            isActivityStarted = true
            val intent = Intent(this, CreatePinActivity::class.java)
            intent.putExtra("fromState", fromState)
            // CLEAR_TASK together with NEW_TASK starts the pin screen as the root of a fresh task,
            // so Back cannot return to any earlier screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    private fun navToDash() {
        if (!isActivityStarted) {
            isActivityStarted = true
            val welcomeMgs = this.getString(R.string.welcome)
            val user = loginViewModel.prefUtils.loadUser()
            showToast(welcomeMgs + " " + user?.firstName)

            // No flags are set here, unlike navToCreatePin. The login screen is removed by the
            // finish() call in the result observer.
            startActivity(Intent(this@LoginActivity, DashboardActivity::class.java))
        }
    }

    private fun setLoginBackground(valid: Boolean) {
        val backgroundRes =
            if (valid) R.drawable.shape_rect_blue_filled else R.drawable.shape_rect_medium_grey_filled
        val drawable = resources.getDrawable(backgroundRes, null)
        binding.login.background = drawable
    }

    private fun getFCMToken() {
        // The lookup is asynchronous and a failure is ignored. A login sent before it completes
        // uses whatever getFcmRegId already returns.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                loginViewModel.prefUtils.setFcmRegId(token)
            }
        }
    }

    private fun handleFormDataChanged() {
        // Runs after every edit of either field, so the button turns blue as soon as
        // isFormDataValid returns true and back to grey when it returns false.
        setLoginBackground(
            loginViewModel.isFormDataValid(
                binding.etIdentificationNumber.text(),
                binding.etPassword.text.toString().trim()
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginBinding.inflate(layoutInflater)

        setContentView(binding.root)
        AndroidInjection.inject(this)
        firebaseAnalytics = AnalyticsProvider.getInstance()


        loginViewModel =
            ViewModelProvider(this, loginViewModelFactory).get(LoginViewModel::class.java)


        if (intent.hasExtra("fromState")) {
            isFromState = intent.getStringExtra("fromState").orEmpty()
        }
        if (isFromState == "entryPin") {
            binding.signUpLL.visibility = View.GONE
            binding.securityMsgForgetPin.visibility = View.VISIBLE
        }
        // This same bundle is reused on success: its "login" value is overwritten and it is logged
        // again under "activation".
        val bundle = Bundle()
        bundle.putString("login", "Login entry")
        firebaseAnalytics.logEvent("activation", bundle)

        // Get FCM reg token
        getFCMToken()

        // Both field errors are cleared first, then at most one problem is shown. An empty-field
        // toast takes priority over the ID error, and the ID error over the password error.
        loginViewModel.loginFormState.observe(this, Observer {
            val loginState = it ?: return@Observer
            binding.etIdentificationNumber.error = null
            binding.etPassword.error = null
            if (loginState.emptyFieldError != null) {
                showToast(getString(loginState.emptyFieldError))
            } else if (loginState.vnlIdError != null) {
                binding.etIdentificationNumber.error = getString(loginState.vnlIdError)
            } else if (loginState.passwordError != null) {
                binding.etPassword.error = getString(loginState.passwordError)
            }
        })


        // Any non-null result hides the spinner. An error with code 404 shows user_not_registered,
        // and any other error shows its own text. No error and no code means success. No error
        // with code 404 shows user_not_registered. No error with any other code sends that code to
        // showToast and stops.
        loginViewModel.loginResult.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            binding.loading.visibility = View.GONE
            var errorString = it.error
            val errorCode = it.errorCode
            if (errorString != null) {
                errorString = when {
                    errorCode != null && errorCode == 404 -> {
                        getResources().getString(R.string.user_not_registered)
                    }
                    else -> errorString
                }
            } else if (errorCode == null) {
                val loginResult = it.success
                if (loginResult != null) {
                    bundle.putString("login", "Login Successful")
                    firebaseAnalytics.logEvent("activation", bundle)
                    // A login started from "entryPin" always goes to pin creation, even when a PIN
                    // lock is already stored.
                    if (isFromState == "entryPin") {
                        navToCreatePin(isFromState)
                    } else {
                        if (loginViewModel.prefUtils.getPinLock().isEmpty()) {
                            navToCreatePin(isFromState)
                        } else {
                            navToDash()
                        }

                    }

                    // Complete login activity
                    finish()
                }
                // With no error, no code and a null success, nothing is shown except that the
                // spinner is hidden.
                return@Observer
            } else {
                when (errorCode) {
                    404 -> {
                        errorString = getResources().getString(R.string.user_not_registered)
                    }
                    else -> {
                        showToast(errorCode)
                        return@Observer
                    }
                }
            }
            showToast(errorString)
        })

        binding.etIdentificationNumber.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                handleFormDataChanged()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                handleFormDataChanged()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        // Returning false leaves the editor action unconsumed, so default IME handling still runs
        // after this request is started.
        binding.etPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (validateForm()) {
                    if (isConnected) {
                        binding.loading.visibility = View.VISIBLE
                        loginViewModel.login(
                            binding.etIdentificationNumber.text(),
                            binding.etEmailId.text(),
                            binding.etPassword.text.toString(),
                            AppUtils.osVersion.toString(),
                            1,
                            AppUtils.deviceModel,
                            loginViewModel.prefUtils.getFcmRegId()
                        )
                    } else {
                        showToast(binding.etPassword.resources.getString(R.string.error_connection))
                    }

                }
            }
            false
        }

        binding.login.setOnClickListener {
            // The spinner's visibility serves as the in-flight flag: clicks are ignored while a
            // request is running.
            if (binding.loading.visibility == View.GONE)
                if(validateForm()){
                    if (isConnected) {
                        binding.loading.visibility = View.VISIBLE
                        loginViewModel.login(
                            binding.etIdentificationNumber.text(),
                            binding.etEmailId.text(),
                            binding.etPassword.text.toString(),
                            AppUtils.osVersion.toString(),
                            1,
                            AppUtils.deviceModel,
                            loginViewModel.prefUtils.getFcmRegId()
                        )
                    } else {
                        showToast(resources.getString(R.string.error_connection))
                    }
                }
        }

        binding.forgotPasswordLink.setOnClickListener {
            // Uses the same spinner guard, so the user cannot leave the screen while a login
            // request is running.
            if (binding.loading.visibility == View.GONE) {
                val i = Intent(this@LoginActivity, ForgotPasswordActivity::class.java)
                    .putExtra("fromState", isFromState)
                startActivity(i)
            }
        }

        binding.signUpLink.setOnClickListener(ActivityClickRouter(this, 12))
        // Keeps isKeyBoardVisisble current, so a tap on the background layout hides the keyboard
        // only when it is showing.
        KeyboardVisibilityListener.attach(this) { isVisible ->
            isKeyBoardVisisble = isVisible
        }

        binding.constraintLayout.setOnClickListener {
            if (isKeyBoardVisisble)
                AppUtils.Helper.hideKeyboard(this@LoginActivity)
        }

        val deviceModel = AppUtils.deviceModel

        // If LoginService is running, it is sent an Intent with command_for_service 2 through
        // startService and is then stopped.
        if (isMyServiceRunning(LoginService::class.java)) {
            val notification = LoginService.foregroundNotification
            val i = Intent(this, LoginService::class.java)
            i.putExtra("command_for_service", 2)
            startService(i)
            stopService(
                Intent(
                    this,
                    LoginService::class.java
                )
            ) //when user comes to this screen destroy the service
        }

        clearAppNotifications()

    }

    /**
     * Compares fully qualified class names against every entry returned by
     * ActivityManager.getRunningServices.
     */
    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean =
        (getSystemService(ACTIVITY_SERVICE) as ActivityManager).getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == serviceClass.name }

    /*
        removing all the previous notifications of the app
    */
    private fun clearAppNotifications() {
        // Failures are printed and swallowed so that onCreate still completes.
        try {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun onSignUpClick(activity: LoginActivity, view: View) {
            if (activity.binding.loading.visibility == View.GONE) {
                val i = Intent(activity, SignupActivity::class.java)
                activity.startActivity(i)
            }
        }
    }
}
