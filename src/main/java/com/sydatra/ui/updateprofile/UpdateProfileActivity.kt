/*
 * Lets the user edit their stored profile: email, first and last name, gender, date of birth,
 * mobile number with a country dial code, and an identification number. onCreate inflates the view
 * binding and then calls setupActivityDependencies, which injects the view model factory, fills
 * every field from the user saved in preferences, and observes the view model's progress,
 * form-state and result LiveData. Edits to email or either name re-run validation, and the submit
 * button passes the gathered values to the view model's update call. The gender spinner, country
 * picker and date picker write into the genderSelected, countryCode and dobSelected fields, which
 * validation and submit read. onPause and onResume share an idle timestamp in preferences and send
 * the user to the PIN screen after 15 idle minutes.
 */
package com.sydatra.ui.updateprofile

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import android.text.InputType
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.core.app.NotificationCompat
import com.sydatra.R
import com.sydatra.ui.base.BaseActivity
import com.sydatra.ui.entrypin.EntryPinActivity
import app.ui.AppUtils
import countrypicker.Country
import dagger.android.AndroidInjection
import databinding.ActivityUpdateProfileBinding
import extensions.text
import app.ui.CountryPickerDialog
import app.ui.AppUtils.Helper
import app.ui.KeyboardVisibilityListener
import utils.afterTextChanged
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject

class UpdateProfileActivity : BaseActivity(), AdapterView.OnItemSelectedListener {
    @Inject
    lateinit var updateProfileViewModelFactory: UpdateProfileViewModelFactory

    /**
     * Spinner labels in display order, with the "select" placeholder at index 0, so a spinner
     * position equals the gender code used in genderSelected.
     */
    private var list_of_items: ArrayList<String>? = null

    private lateinit var updateProfileViewModel: UpdateProfileViewModel
    lateinit var binding: ActivityUpdateProfileBinding
    lateinit var notification: NotificationCompat.Builder
    private var isKeyBoardVisisble = false

    /**
     * Gender code: 0 means none chosen, and 1, 2 and 3 match spinner positions 1, 2 and 3.
     */
    private var genderSelected: Int = 0

    /**
     * Dial code kept without the plus sign, for example "58". The country field adds "+" back for
     * display, and resetIdentificationField compares against this value.
     */
    var  countryCode = "58"
    private var citySelected: String = ""
    /**
     * Either empty or a zero-padded "year-month-day" string such as "1990-03-07". datePickerDialog
     * parses it back by splitting on "-".
     */
    private var dobSelected: String = ""

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (android.os.Build.VERSION.SDK_INT > 9) {
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
        }
        binding = ActivityUpdateProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs after setContentView, because setupActivityDependencies writes into views held by
        // the binding.
        setupActivityDependencies()
    }

    @SuppressLint("SetTextI18n")
    private fun setupActivityDependencies() {
        // Injection must come before the ViewModelProvider call, because that call reads
        // updateProfileViewModelFactory.
        AndroidInjection.inject(this)

        updateProfileViewModel = ViewModelProvider(this, updateProfileViewModelFactory)
            .get(UpdateProfileViewModel::class.java)

        binding.email.visibility = VISIBLE
        binding.firstname.visibility = VISIBLE
        binding.lastname.visibility = VISIBLE
        binding.profilePic.visibility = GONE
        binding.updateProfilePic.visibility = GONE
        binding.updateProfile.visibility = VISIBLE

        val items = arrayOf(
            resources.getString(R.string.select), resources.getString(R.string.action_male),
            resources.getString(R.string.action_female), resources.getString(R.string.action_other)
        )
        list_of_items = ArrayList(items.toList())
        binding.email.setText(updateProfileViewModel.prefUtils.loadUser()?.email)
        binding.firstname.setText(updateProfileViewModel.prefUtils.loadUser()?.firstName)
        binding.lastname.setText(updateProfileViewModel.prefUtils.loadUser()?.lastName)
        val userCountryCode = updateProfileViewModel.prefUtils.loadUser()?.countryCode ?: ""
        // A stored "+58 " becomes "58". An empty or missing stored code keeps the default.
        if(userCountryCode.isNotEmpty())countryCode = userCountryCode.replace("+", "").trim()
        // Clears the identification field, so it must run before the stored identification number
        // is written a few lines below. Otherwise the prefilled value would be wiped.
        resetIdentificationField()
        val selectedCountry = Country.getAllCountries().find {
            it.dialCode == "+$countryCode"
        }
        selectedCountry?.let {
            binding.etCountryCode.setText("+$countryCode (${it.name})")
        }
        binding.etMobileNumber.setText(updateProfileViewModel.prefUtils.loadUser()?.phoneNumber)
        binding.etIdentificationNumber.setText(
            updateProfileViewModel.prefUtils.loadUser()?.identificationNumber
        )
        // Needs a saved user with a non-null gender. The spinner selection further down is derived
        // from this value.
        genderSelected = updateProfileViewModel.prefUtils.loadUser()?.gender!!
        binding.etCity.setText(citySelected)
        val dateOfBirth = Helper.toDateString(updateProfileViewModel.prefUtils.loadUser()?.dateOfBirth!!)
        if (dateOfBirth.isNotEmpty()) {
            // stored date comes as year-month-day; pad month and day to two digits
            val dateParts = dateOfBirth.split("-")
            // Re-pads after toInt, so a part of "3" or "03" both become "03". For example,
            // "1990-3-7" gives month "03", day "07", dobSelected "1990-03-07", and the field shows
            // "07 <name of month 3>, 1990".
            val month = if (dateParts[1].toInt() < 10) "0${dateParts[1].toInt()}" else dateParts[1]
            val day = if (dateParts[2].toInt() < 10) "0${dateParts[2].toInt()}" else dateParts[2]
            dobSelected = "${dateParts[0]}-$month-$day"
            binding.etDob.setText("$day ${Helper.getMonthName(dateParts[1].toInt())}, ${dateParts[0]}")
        }

        val observerProgress = Observer<Int?> {
            updateProgress(it)
        }

        val profileFormState = Observer<UpdateProfileFormState?> {
            showFormErrors(it)
        }

        val updateProfileResult = Observer<UpdateProfileResult?> {
            handleUpdateResult(it)
        }

        // Observers are tied to this activity's lifecycle, so callbacks only reach the views while
        // the activity is started.
        updateProfileViewModel.apply {
            updateProgress.observe(this@UpdateProfileActivity, observerProgress)
            updateProfileFormState.observe(this@UpdateProfileActivity, profileFormState)
            this.updateProfileResult.observe(this@UpdateProfileActivity, updateProfileResult)
        }

        // Only these three fields re-validate on every edit. Phone, identification, gender and
        // date of birth are checked when validateForm runs again, for example on submit.
        binding.email.afterTextChanged {
            validateForm()
        }
        binding.firstname.afterTextChanged {
            validateForm()
        }
        binding.lastname.apply {
            afterTextChanged {
                validateForm()
            }
        }

        binding.updateProfile.setOnClickListener {
            submitOnClick(it)
        }

        // This activity is the spinner listener. Its onItemSelected fills genderSelected and also
        // fires for the setSelection call below.
        binding.spinnerGender.onItemSelectedListener = this

        binding.spinnerGender.setPadding(
            0, binding.spinnerGender.paddingTop,
            0, binding.spinnerGender.paddingBottom
        )

        val adapter = ArrayAdapter<String>(
            this, android.R.layout.simple_spinner_item,
            list_of_items?.toList() ?: ArrayList<String>()
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerGender.adapter = adapter
        // Stored gender 1 and 2 map to the same spinner positions. Any other nonzero value selects
        // position 3, and 0 keeps position 0, the "select" placeholder.
        if (genderSelected == 1) {
            binding.spinnerGender.setSelection(1)
        } else if (genderSelected == 2) {
            binding.spinnerGender.setSelection(2)
        } else if (genderSelected != 0) {
            binding.spinnerGender.setSelection(3)
        }

        binding.etCountryCode.setOnClickListener {
            CountryPickerDialog(
                this,
                object : CountryPickerDialog.OnCountrySelectedListener {
                    @SuppressLint("SetTextI18n")
                    override fun onSelectCountry(country: Country) {
                        // Strips the plus so countryCode keeps its no-plus form. The
                        // identification field is then reset because its input type depends on the
                        // new code.
                        var dialCode = country.dialCode
                        dialCode = dialCode.replace("+", "")
                        countryCode = dialCode
                        resetIdentificationField()
                        binding.etCountryCode.setText("+$dialCode (${country.name})")
                    }
                }).show()
        }

        binding.etDob.setOnClickListener {
            openDatePickerOnClick(it)
        }
        // Keeps isKeyBoardVisisble current. The click handlers read it to decide whether to call
        // hideKeyboard.
        KeyboardVisibilityListener.attach(this) { isVisible ->
            setKeyboardVisible(isVisible)
        }
        binding.scrollviewUpdateprofile.setOnClickListener {
            hideKeyboardOnClick(it)
        }

        binding.backIv.setOnClickListener {
            closeOnClick(it)
        }
    }

    private fun hideKeyboardOnClick(view: View?) {
        if (isKeyBoardVisisble)
            Helper.hideKeyboard(this@UpdateProfileActivity)
    }


    private fun closeOnClick(view: View?) {
        if (isKeyBoardVisisble)
            Helper.hideKeyboard(this@UpdateProfileActivity)
        finish()
    }

    /**
     * Email is read with text.toString() and the other fields with the text() extension. The view
     * model's boolean is returned directly and gates submitOnClick. Field errors are shown
     * separately, by showFormErrors when updateProfileFormState emits.
     */
    private fun validateForm(): Boolean {
        return updateProfileViewModel.updateDataChanged(
            binding.email.text.toString(),
            binding.firstname.text(),
            binding.lastname.text(),
            genderSelected, dobSelected, binding.etMobileNumber.text.toString(),
            binding.etIdentificationNumber.text(), countryCode
        )
    }

    @SuppressLint("SetTextI18n")
    private fun showFormErrors(state: UpdateProfileFormState?) {
        if (state == null) {
            return
        }
        // Clears every field's error first, so an error that has since been fixed disappears. At
        // most one field then gets a new error.
        binding.firstname.error = null
        binding.lastname.error = null
        binding.etDob.error = null
        binding.email.error = null
        binding.etMobileNumber.error = null
        binding.etIdentificationNumber.error = null
        binding.etCity.error = null
        val yes: TextView
        val resId: Int

        // Checks run in a fixed priority order: first name, last name, mobile, date of birth,
        // email, identification, city. Only the first failing field is flagged. For example, if
        // the last-name and email errors are both set, only the last name shows its error.
        when {
            state.firstNameError != null -> {
                yes = binding.firstname
                resId = state.firstNameError
            }
            state.lastNameError != null -> {
                yes = binding.lastname
                resId = state.lastNameError
            }
            state.mobileNumberError != null -> {
                yes = binding.etMobileNumber
                resId = state.mobileNumberError
            }
            state.dateOfBirthError != null -> {
                // A date-of-birth error is shown both on the field and in a dialog, then returns
                // early because no TextView or resId was assigned in this branch.
                binding.etDob.error = getString(state.dateOfBirthError)
                Helper.showErrorDialog(
                    this,
                    getString(
                        state.dateOfBirthError
                    )
                )
                return
            }
            state.emailError != null -> {
                resId = state.emailError
                yes = binding.email
            }
            state.identificationError != null -> {
                yes = binding.etIdentificationNumber
                resId = state.identificationError
            }
            state.cityError != null -> {
                yes = binding.etCity
                resId = state.cityError
            }
            else -> {
                return
            }
        }
        yes.error = getString(resId)
    }

    private fun updateProgress(progress: Int?) {
        if (progress == null) return
        binding.uploadProgressBar.progress = progress
    }

    private fun handleUpdateResult(result: UpdateProfileResult?) {
        if (result == null) return
        // Any result ends the loading state, which re-enables submit in submitOnClick. An error
        // and an error code can both produce toasts from one result.
        binding.loading.visibility = GONE
        if (result.error != null) {
            showToast(result.error)
        }

        if (result.errorCode != null) {
            showToast(result.errorCode)
        }

        if (result.success != null) {
            showToast(R.string.update_success)
            // The activity closes only on success. On an error it stays open with the entered
            // values.
            finish()
        }
        binding.uploadProgressBar.visibility = GONE
    }

    private fun submitOnClick(view: View) {
        if (validateForm()) {
            // A visible loading view marks an update already in flight, so repeated taps send
            // nothing until handleUpdateResult hides it again.
            if (binding.loading.visibility == GONE) {
                // Gender is checked here as well as by validateForm, so the placeholder position 0
                // blocks the update with a toast.
                if (genderSelected <= 0) {
                    showToast(resources.getString(R.string.error_gender))
                    return
                }


                binding.loading.visibility = VISIBLE
                updateProfileViewModel.update(
                    binding.firstname.text.trim().toString(),
                    binding.lastname.text.trim().toString(),
                    genderSelected, dobSelected,
                    binding.etMobileNumber.text.toString(),
                    countryCode,
                    null, binding.etIdentificationNumber.text.toString(),
                    binding.email.text.toString()
                )
            }

        }
    }

    private fun openDatePickerOnClick(view: View?) {
        if (isKeyBoardVisisble) {
            Helper.hideKeyboard(this@UpdateProfileActivity)
        }
        datePickerDialog()
    }

    override fun onResume() {
        super.onResume()
        val idleLimitMinutes: Long = 15 // Minutes
        // Both timestamps are floored to whole minutes before subtracting. So last activity at
        // minute 600.5 and now at minute 615.2 give 615 - 600 = 15, which reaches the limit after
        // about 14.7 real minutes. A missing preference reads as 0, so any stored PIN triggers the
        // redirect.
        val nowMinutes: Long = Calendar.getInstance(Locale.getDefault()).timeInMillis / 60000
        val lastActiveMinutes: Long =
            updateProfileViewModel.prefUtils.getAppPref().getLong("pref_idle_app_state_key", 0) / 60000
        val pinValue = updateProfileViewModel.prefUtils.getPinLock()
        // Redirection happens only when a PIN value is stored and the idle limit is reached.
        if ((pinValue != null && pinValue.isNotEmpty())
            && nowMinutes - lastActiveMinutes >= idleLimitMinutes
        ) {
            // The idle time is refreshed before leaving, so the PIN screen and later resumes
            // measure from this moment rather than re-triggering at once.
            updateProfileViewModel.prefUtils.setIdleTime(
                Calendar.getInstance(Locale.getDefault()).timeInMillis
            )
            val intent = Intent(this, EntryPinActivity::class.java)
            // Clearing the task removes this screen and everything beneath it, so Back from the
            // PIN screen cannot return here.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            return
        }
        updateProfileViewModel.prefUtils.setIdleTime(
            Calendar.getInstance(Locale.getDefault()).timeInMillis
        )
    }


    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // Restyles the shown item (no horizontal padding, small black text) on each selection,
        // including the initial setSelection.
        view?.setPadding(0, view.paddingTop, 0, view.paddingBottom)
        (parent?.getChildAt(0) as TextView).setTextAppearance(R.style.TextAppearance_AppCompat_Small)
        (parent?.getChildAt(0) as TextView).setTextColor(resources.getColor(R.color.black, null))

        if (isKeyBoardVisisble)
            Helper.hideKeyboard(this@UpdateProfileActivity)

        if (parent == binding.spinnerGender) {
            // Maps the position straight back to the gender code: 0 stays 0, and 1, 2 and 3 map to
            // themselves. Since the list has four items, the else branch only ever sees 3.
            genderSelected = if (position > 0) {
                if (position == 1) {
                    1
                } else if (position == 2) {
                    2
                } else {
                    3
                }
            } else {
                0
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    @SuppressLint("SetTextI18n")
    private fun datePickerDialog() {
        val cal = Calendar.getInstance()
        // Opens on the current date of birth when one is set, otherwise on today. For example,
        // "1990-03-07" gives year 1990, month index 2 (Calendar months start at 0) and day 7.
        val dateList = if (dobSelected.isNotEmpty()) dobSelected.split("-") else arrayListOf()
        val defYear = if (dateList.isEmpty()) cal.get(Calendar.YEAR) else dateList[0].toInt()
        val defMonth = if (dateList.isEmpty()) cal.get(Calendar.MONTH) else (dateList[1].toInt() - 1)
        val defDay = if (dateList.isEmpty()) cal.get(Calendar.DAY_OF_MONTH) else dateList[2].toInt()

        val datePicker = DatePickerDialog(
            this, { _, year, monthOfYear, dayOfMonth ->
                if (onDateSelectedValidateDOB(year, monthOfYear, dayOfMonth)) {
                    val selectedMonth = if (monthOfYear + 1 < 10) "0${monthOfYear + 1}" else (monthOfYear + 1).toString()
                    val selectedDate = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()
                    dobSelected = "$year-$selectedMonth-$selectedDate"
                    binding.etDob.setText("$selectedDate ${
                        Helper.getMonthName(
                            monthOfYear + 1
                        )
                    }, $year")
                    binding.etDob.error = null
                } else {
                    val errorMsg = resources.getString(R.string.error_dob)
                    Helper.showErrorDialog(this, errorMsg)
                }
            },
            defYear,
            defMonth,
            defDay
        )
        datePicker.show()
    }

    private fun setKeyboardVisible(isVisible: Boolean) {
        isKeyBoardVisisble = isVisible
    }

    private fun onDateSelectedValidateDOB(year: Int, monthOfYear: Int, dayOfMonth: Int): Boolean {
        // The selected date is at midnight, while eighteenYearsAgo keeps the current time of day.
        // So a birth date exactly 18 years back, on the same calendar day, is not after the limit
        // and passes. One day later fails.
        val selectedDate = GregorianCalendar(year, monthOfYear, dayOfMonth)
        val eighteenYearsAgo = GregorianCalendar()
        eighteenYearsAgo.add(Calendar.YEAR, -18)

        return !eighteenYearsAgo.before(selectedDate)
    }

    /**
     * Country code "58" gets a numeric keyboard and any other code gets text input. The field is
     * emptied on every call, including a country change, so an identification number entered under
     * one country does not carry over to another.
     */
    fun resetIdentificationField(){
        if (countryCode == "58")
            binding.etIdentificationNumber.inputType = InputType.TYPE_CLASS_NUMBER
        else
        binding.etIdentificationNumber.inputType = InputType.TYPE_CLASS_TEXT
        binding.etIdentificationNumber.setText("")
    }

    override fun onPause() {
        super.onPause()
        // Records when the screen was left. onResume compares against this to apply the 15-minute
        // idle limit.
        updateProfileViewModel.prefUtils.setIdleTime(
            Calendar.getInstance(Locale.getDefault()).timeInMillis
        )
    }
}
