/*
 * Drives the sign-in screens under Robolectric against a backend server. Each test starts from the
 * screen the app itself reaches first: the splash, the login links or the profile's security
 * screen. It follows each started intent into the next activity through next, typing into fields
 * and clicking as a user would. Invalid input is checked by the field error it sets, and success
 * by what lands in the shared preferences or in the server's records. Field initializers start the
 * server, and JUnit builds a new instance per test method, so each test gets its own server, which
 * stop shuts down after Backend is closed.
 */
package com.sydatra.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import com.sydatra.Backend
import com.sydatra.R
import com.sydatra.ui.changepassword.ChangePasswordActivity
import com.sydatra.ui.createpin.CreatePinActivity
import com.sydatra.ui.dashboard.DashboardActivity
import com.sydatra.ui.entrypin.EntryPinActivity
import com.sydatra.ui.forgotpassword.ForgotPasswordActivity
import com.sydatra.ui.login.LoginActivity
import com.sydatra.ui.onboarding.OnBoardingActivity
import com.sydatra.ui.signup.PermissionActivity
import com.sydatra.ui.signup.SignupActivity
import com.sydatra.ui.splash.SplashActivity
import com.sydatra.ui.updateprofile.PasswordSecurityActivity
import com.sydatra.ui.updateprofile.PinChangeActivity
import com.sydatra.ui.verifyotp.VerifyOTPActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Onboarding, sign up, forgot and change password and the PIN screens, opened as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    /**
     * The Robolectric application, used as the Context for intents and for granting permissions.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The catalogue is loaded because sign up and the visit screens read from it.
     */
    private val server: BackendServer = Backend.start().loadCatalogue()

    @After
    fun stop() {
        Backend.close()
        server.stop()
    }

    /**
     * With no intent given, opens the activity with a plain explicit intent, as a fresh launch
     * would.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Backend.open(type, intent)

    /** Opens the screen that [activity] started, with the intent it built. */
    private fun next(activity: Activity): Activity {
        // Some screens start the next one only after asynchronous work such as a server reply, so
        // the check uses peek, which leaves the intent queued; nextStartedActivity then removes
        // it. The intent must name a component, or the !! below throws.
        Backend.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /**
     * Returns null when nothing was started. It removes the intent it reads, so a second call sees
     * the following start, if any.
     */
    private fun nextName(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * performClick returns true only when a click listener is attached, so a view with no handler
     * fails the test here rather than silently doing nothing.
     */
    private fun Activity.click(id: Int) = assertTrue(findViewById<View>(id).performClick())

    /**
     * Null when the field has no error set.
     */
    private fun Activity.error(id: Int) = findViewById<EditText>(id).error?.toString()

    /**
     * The splash routes after a delay, so three seconds of main-looper time are run before its
     * started intent is followed.
     */
    private fun splash(): Activity {
        val splash = open(SplashActivity::class.java)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        return next(splash)
    }

    @Test
    fun onboardingPagesEndInSignUpAndAreShownOnce() {
        // With nothing stored, the splash routes to onboarding, as StartJobsTest checks step by
        // step.
        val onboarding = splash() as OnBoardingActivity
        onboarding.click(R.id.onboardingNextBtn)
        onboarding.click(R.id.onboardingNextBtn)
        // After two Next clicks the last page is shown, where Next is hidden and the sign-up
        // button takes over.
        assertEquals(View.GONE, onboarding.findViewById<View>(R.id.onboardingNextBtn).visibility)
        onboarding.click(R.id.onboardingSignUpBtn)
        // A pref_onboard of 1 is what makes the splash skip onboarding on later starts.
        assertEquals(1, Backend.prefs().appPref.getInt("pref_onboard", 0))
        assertEquals(SignupActivity::class.java.name, nextName(onboarding))
    }

    @Test
    fun signUpShowsAFieldsErrorThenTheNewPatientReachesTheOtpScreen() {
        val login = open(LoginActivity::class.java)
        login.click(R.id.signUpLink)
        val signup = next(login)
        // Submitting the empty form reports the email first.
        signup.click(R.id.signUpBtn)
        assertEquals(signup.getString(R.string.invalid_email), signup.error(R.id.etEmail))

        signup.type(R.id.etEmail, "luis@correo.com")
        signup.type(R.id.etFirstName, "Luis")
        signup.type(R.id.etLastName, "Gómez")
        // Picks the item at index 1 of the gender spinner.
        signup.findViewById<Spinner>(R.id.spinnerGender).setSelection(1)
        signup.click(R.id.etDob)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // DatePicker months are zero-based, so month 4 is the fifth month; the stored date
            // checked below therefore reads month 05.
            updateDate(1985, 4, 20)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        signup.type(R.id.etMobileNumber, "4127654321")
        signup.type(R.id.etIdentificationNumber, "87654321")
        signup.type(R.id.etPassword, "clave2024")
        signup.type(R.id.etRetypePassword, "clave2024")
        signup.click(R.id.termsLink)
        // The terms link opens an AlertDialog; the form is submitted only after its positive
        // button is pressed and the looper has run.
        Backend.waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        signup.click(R.id.signUpBtn)

        // Sign up leads to the permission screen before the OTP screen.
        val permission = next(signup) as PermissionActivity
        permission.click(R.id.permissionAllowBtn)
        // The device's part: the user grants the location in the system's dialog.
        val asked = shadowOf(permission).lastRequestedPermission.requestedPermissions
        // Robolectric shows no system dialog, so the test grants exactly what was requested and
        // delivers the result itself, with request code 200 and every entry granted.
        shadowOf(app).grantPermissions(*asked)
        permission.onRequestPermissionsResult(200, asked, IntArray(asked.size) { PackageManager.PERMISSION_GRANTED })
        val verify = next(permission)
        assertTrue(verify is VerifyOTPActivity)
        // fromState tells the OTP screen which flow it is serving.
        assertEquals("register", verify.intent.getStringExtra("fromState"))
        assertNotNull(server.otpOf("luis@correo.com"))
        // The picked day reaches the server as midnight UTC in ISO form. single() also proves that
        // sign up created exactly one patient.
        assertEquals("1985-05-20T00:00:00.000Z", server.records("patients").single().get("dateOfBirth").asString)

        // "editar" in the message changes the number; the message then names the new one.
        val message = verify.findViewById<TextView>(R.id.tvVerifyCodeMsg)
        assertTrue(message.text.contains("4127654321"))
        (message.text as Spanned).getSpans(0, message.length(), ClickableSpan::class.java).single().onClick(message)
        verify.type(R.id.etEmailId, "4149876543")
        verify.click(R.id.emailChangeBtn)
        Backend.waitFor { message.text.contains("4149876543") }
        // The change is saved on the server, not only shown in the message.
        assertEquals("4149876543", server.records("patients").single().get("phoneNumber").asString)
    }

    @Test
    fun forgotPasswordSendsACodeAndOpensTheOtpScreen() {
        // Seeds a patient on the server for the reset to find.
        Backend.patient(server)
        val login = open(LoginActivity::class.java)
        login.click(R.id.forgotPasswordLink)
        val forgot = next(login) as ForgotPasswordActivity
        // An address with nothing after the @ is refused locally with invalid_email.
        forgot.type(R.id.etEmail, "ana@")
        forgot.click(R.id.forgotPasswordSendBtn)
        assertEquals(forgot.getString(R.string.invalid_email), forgot.error(R.id.etEmail))
        forgot.type(R.id.etEmail, "ana12345678@clinica.com")
        forgot.click(R.id.forgotPasswordSendBtn)
        val verify = next(forgot)
        assertEquals("forgotPass", verify.intent.getStringExtra("fromState"))
        assertNotNull(server.otpOf("ana12345678@clinica.com"))
    }

    /**
     * Calls the login endpoint directly with OkHttp, bypassing the app, and returns only the HTTP
     * status. The identification number is the one the login tests use for the seeded patient; use
     * closes the response.
     */
    private fun logInStatus(password: String): Int {
        val body = JSONObject().put("identificationNumber", "12345678").put("password", password)
        val request = Request.Builder().url(server.baseUrl() + "patients/login")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { it.code }
    }

    /** As the profile opens it. */
    private fun passwordSecurity() = open(PasswordSecurityActivity::class.java,
        Intent(app, PasswordSecurityActivity::class.java).putExtra("fromState", "profile"))

    @Test
    fun changePasswordFromTheProfileTakesTheNewPassword() {
        Backend.logIn(Backend.patient(server))
        val security = passwordSecurity()
        security.click(R.id.changePasswordTV)
        val change = next(security) as ChangePasswordActivity
        change.type(R.id.etPassword, "nueva2025")
        // The confirmation differs from the new password by one character.
        change.type(R.id.etConfirmPassword, "nueva2024")
        change.click(R.id.changePasswordBtn)
        assertEquals(change.getString(R.string.invalid_conf_password), change.error(R.id.etConfirmPassword))
        change.type(R.id.etConfirmPassword, "nueva2025")
        change.click(R.id.changePasswordBtn)
        // Success shows a dialog; its okBtn closes the screen.
        Backend.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okBtn).performClick()
        assertTrue(change.isFinishing)
        // The new password now logs in and Backend.PASSWORD is rejected with 401, so the change
        // reached the server.
        assertEquals(200, logInStatus("nueva2025"))
        assertEquals(401, logInStatus(Backend.PASSWORD))
    }

    @Test
    fun createPinKeepsTheConfirmedPinAndOpensTheDashboard() {
        val create = open(CreatePinActivity::class.java, Intent(app, CreatePinActivity::class.java).putExtra("fromState", ""))
        create.type(R.id.etPin, "2468")
        // The confirmation differs from the PIN in its last digit.
        create.type(R.id.etConfirmPin, "2460")
        create.click(R.id.createPinBtn)
        assertEquals(create.getString(R.string.pin_error_not_match), create.error(R.id.etConfirmPin))
        // After the mismatch, the stored PIN lock still reads back as the empty string, not either
        // typed PIN.
        assertEquals("", Backend.prefs().getPinLock())
        create.type(R.id.etConfirmPin, "2468")
        create.click(R.id.createPinBtn)
        assertEquals("2468", Backend.prefs().getPinLock())
        // Saving the PIN moves straight on to the dashboard.
        assertEquals(DashboardActivity::class.java.name, nextName(create))
    }

    @Test
    fun entryPinRefusesAWrongPinAndSendsAForgottenOneToLogIn() {
        // Logged in, subscribed and with a stored PIN, the splash routes to the entry PIN screen,
        // as the cast requires.
        Backend.logIn(Backend.patient(server), subscribed = true)
        Backend.prefs().setPinLock("1357")
        val entry = splash() as EntryPinActivity
        entry.type(R.id.etPin, "1358")
        entry.click(R.id.entryPinBtn)
        assertEquals(entry.getString(R.string.pin_error_wrong), entry.error(R.id.etPin))
        // A wrong PIN starts nothing.
        assertNull(nextName(entry))

        entry.click(R.id.forgotPinLink)
        // The intent is read here instead of through next, so the login screen is not opened and
        // the same entry screen can still take the right PIN below.
        val logIn = shadowOf(entry).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, logIn.component!!.className)
        assertEquals("entryPin", logIn.getStringExtra("fromState"))
        entry.type(R.id.etPin, "1357")
        entry.click(R.id.entryPinBtn)
        assertEquals(DashboardActivity::class.java.name, nextName(entry))
    }

    @Test
    fun pinChangeNeedsTheCurrentPin() {
        // The PIN is stored straight in the preferences; no login is needed for this screen.
        Backend.prefs().setPinLock("1357")
        val security = passwordSecurity()
        security.click(R.id.changePinTV)
        val change = next(security) as PinChangeActivity
        change.type(R.id.etOldPin, "7531")
        change.type(R.id.etNewPin, "8642")
        change.type(R.id.etConfirmPin, "8642")
        change.click(R.id.savePinBtn)
        // A wrong current PIN is reported on the old-PIN field and nothing is saved.
        assertEquals(change.getString(R.string.pin_error_wrong), change.error(R.id.etOldPin))
        change.type(R.id.etOldPin, "1357")
        change.click(R.id.savePinBtn)
        assertEquals("8642", Backend.prefs().getPinLock())
        // Only after the save does the screen finish.
        assertTrue(change.isFinishing)
    }
}
