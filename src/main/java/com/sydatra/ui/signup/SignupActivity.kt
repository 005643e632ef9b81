/*
 * Runs the sign-up screen. Each edit, spinner change, date pick or terms toggle asks
 * SignupViewModel whether the form is complete and recolours the button. A tap on the button
 * validates again through signUpDataChanged and, if that passes, the terms are ticked and the
 * device is connected, sends the sign-up with a hashed password. Three LiveData observers close
 * the loop: field errors come from signupFormState, navigation or a toast from signupResult, and
 * the terms dialog from agreementResult. The loading view also serves as a busy flag that stops a
 * second submit.
 */
package com.sydatra.ui.signup

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.AppUtils.Helper
import com.hbb20.CountryCodePicker
import com.sydatra.R
import com.sydatra.ui.base.BaseActivity
import com.sydatra.ui.verifyotp.VerifyOTPActivity
import dagger.android.AndroidInjection
import extensions.text
import utils.afterTextChanged
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Sign up: the form that SignupViewModel validates, the terms to accept, then the new account's
 * OTP (through the location permission screen while that permission is missing).
 */
class SignupActivity : BaseActivity() {
    @Inject
    lateinit var signupViewModelFactory: SignupViewModelFactory

    /**
     * Set in onCreate from the injected factory before any listener or observer is registered; all
     * of them read it.
     */
    lateinit var signupViewModel: SignupViewModel

    /** The date of birth as sent, yyyy-MM-dd; empty until one is picked. */
    private var dobSelected = ""

    /**
     * Each view is looked up on first read, which must come after setContentView in onCreate, or
     * findViewById finds nothing.
     */
    private val email by lazy { findViewById<EditText>(R.id.etEmail) }
    private val firstName by lazy { findViewById<EditText>(R.id.etFirstName) }
    private val lastName by lazy { findViewById<EditText>(R.id.etLastName) }
    private val gender by lazy { findViewById<Spinner>(R.id.spinnerGender) }
    private val dob by lazy { findViewById<EditText>(R.id.etDob) }
    private val countryCode by lazy { findViewById<CountryCodePicker>(R.id.ccpCountryCode) }
    private val mobile by lazy { findViewById<EditText>(R.id.etMobileNumber) }
    private val identification by lazy { findViewById<EditText>(R.id.etIdentificationNumber) }
    private val city by lazy { findViewById<EditText>(R.id.etCity) }
    private val password by lazy { findViewById<EditText>(R.id.etPassword) }
    private val retypePassword by lazy { findViewById<EditText>(R.id.etRetypePassword) }
    private val terms by lazy { findViewById<CheckBox>(R.id.termsCheck) }
    private val signUp by lazy { findViewById<View>(R.id.signUpBtn) }
    private val loading by lazy { findViewById<View>(R.id.loading) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that signupViewModelFactory is set before the
        // view model is built below; reading it unset would throw
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup)
        signupViewModel = ViewModelProvider(this, signupViewModelFactory).get(SignupViewModel::class.java)

        // Positions 1 to 3 are the gender values sent (male, female, other); 0 is "select".
        gender.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item,
            listOf(R.string.select, R.string.action_male, R.string.action_female, R.string.action_other).map { getString(it) })
        gender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = refreshSignUpButton()
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Preselects the country picker by phone code; the user may change it, and submit reads
        // whatever selectedCountryCode holds at that moment.
        countryCode.setCountryForPhoneCode(58)
        // City is in this list, so editing it recolours the button like the others, but
        // isFormDataValid is not given the city; only signUpDataChanged and signUp receive it.
        for (field in listOf(email, firstName, lastName, mobile, identification, city, password, retypePassword)) {
            field.afterTextChanged { refreshSignUpButton() }
        }
        terms.setOnCheckedChangeListener { _, _ -> refreshSignUpButton() }
        dob.setOnClickListener { pickDateOfBirth() }
        findViewById<View>(R.id.termsLink).setOnClickListener {
            // While loading is visible, submit returns early, so a sign-up cannot start until the
            // agreement answer arrives and hides it again.
            loading.visibility = View.VISIBLE
            signupViewModel.agreementCall(1, 1)
        }
        signUp.setOnClickListener { submit() }

        signupViewModel.signupFormState.observe(this, Observer { state ->
            val errors = mapOf(email to state.emailError, firstName to state.firstNameError,
                lastName to state.lastNameError, dob to state.dobError, mobile to state.mobileNumberError,
                identification to state.userNameError, password to state.passwordError,
                retypePassword to state.retypePasswordError)
            // A null error clears the field's message, so fields fixed since the last check lose
            // their error; city and gender never get an error here.
            for ((field, error) in errors) field.error = error?.let { getString(it) }
        })
        signupViewModel.signupResult.observe(this, Observer { result ->
            loading.visibility = View.GONE
            // The checks run in order, so a result with success set navigates even if error fields
            // are also filled; with all three null, only the loading view is hidden.
            when {
                result.success != null -> navToVerifyOTP()
                result.error != null -> showToast(result.error)
                result.errorCode != null -> showToast(result.errorCode)
            }
        })
        signupViewModel.agreementResult.observe(this, Observer { result ->
            loading.visibility = View.GONE
            // Only the first agreement is shown, and null content gives an empty message; a
            // missing or empty list falls through to the toasts, with unknown_error when no
            // errorCode came back.
            val agreement = result.agreementData?.firstOrNull()
            when {
                agreement != null -> showTerms(agreement.content.orEmpty())
                result.error != null -> showToast(result.error)
                else -> showToast(result.errorCode ?: R.string.unknown_error)
            }
        })
    }

    /**
     * Turns the spinner position into the text used for validation: female at position 2 gives
     * "2", and position 0 gives an empty string so an unselected spinner counts as missing.
     */
    private fun genderValue() = gender.selectedItemPosition.let { if (it > 0) it.toString() else "" }

    /** The button turns blue once every field is filled and the terms are accepted. */
    private fun refreshSignUpButton() {
        // Only recolours the button, which stays clickable, so submit runs its own checks; city
        // and country code play no part here.
        val valid = signupViewModel.isFormDataValid(email.text(), firstName.text(), lastName.text(), genderValue(),
            dobSelected, mobile.text(), identification.text(), password.text.toString(), retypePassword.text.toString(),
            terms.isChecked)
        signUp.setBackgroundResource(if (valid) R.drawable.shape_rect_blue_filled else R.drawable.shape_rect_medium_grey_filled)
    }

    private fun pickDateOfBirth() {
        // The picker opens on today's date.
        val today = Calendar.getInstance()
        DatePickerDialog(this, { _, year, month, day ->
            dobSelected = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)
            dob.setText("$day ${Helper.getMonthName(month + 1)}, $year")
            // Clears an earlier date error at once instead of waiting for the next validation.
            dob.error = null
            refreshSignUpButton()
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun showTerms(content: String) {
        AlertDialog.Builder(this)
            .setTitle(R.string.signup_terms_title)
            .setMessage(content)
            .setPositiveButton(R.string.signup_accept) { _, _ -> terms.isChecked = true }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun submit() {
        // A visible loading view means a sign-up or terms request is in flight, so a second tap
        // does nothing.
        if (loading.visibility == View.VISIBLE) return
        // Field validation runs before the terms and connection checks, so field errors show even
        // when the terms are unticked.
        if (!signupViewModel.signUpDataChanged(email.text(), firstName.text(), lastName.text(), genderValue(), dobSelected,
                city.text(), mobile.text(), identification.text(), password.text.toString(),
                retypePassword.text.toString(), countryCode.selectedCountryCode)) return
        if (!terms.isChecked) {
            showToast(getString(R.string.signup_error_terms))
        } else if (!isConnected) {
            showToast(getString(R.string.error_connection))
        } else {
            loading.visibility = View.VISIBLE
            // Hashed like the passwords that log in and change password send.
            signupViewModel.signUp(email.text(), firstName.text(), lastName.text(), gender.selectedItemPosition,
                dobSelected, mobile.text(), identification.text(), countryCode.selectedCountryCode,
                Helper.sha512Hex(password.text.toString()), city.text())
        }
    }

    /** The new account is saved (unverified); its OTP comes next, after asking for the location. */
    private fun navToVerifyOTP() {
        // When checkPermissions returns true, the permission screen comes next; otherwise the OTP
        // screen opens directly. Either way the next screen is told the flow came from
        // registration.
        val next = if (checkPermissions(PermissionActivity.PERMISSIONS)) PermissionActivity::class.java else VerifyOTPActivity::class.java
        startActivity(Intent(this, next).putExtra("fromState", "register"))
        // finish takes sign-up off the back stack, so pressing back cannot return to the submitted
        // form.
        finish()
    }
}
