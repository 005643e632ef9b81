/*
 * Checks the sign-up, update-profile and change-password form rules and the splash login decision,
 * each by calling the view model straight and reading its form or navigation state. The
 * repositories are built with null arguments, since only local validation runs. The splash test
 * wires a UserPrefs by hand from the app's own modules and saves users into it between checks.
 */
package com.sydatra.ui

import app.ui.UserPrefs
import com.sydatra.R
import com.sydatra.data.remote.ChangePasswordRepository
import com.sydatra.data.remote.SignupRepository
import com.sydatra.data.remote.UpdateProfileRepository
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.di.module.AppModule
import com.sydatra.di.module.NetModule
import com.sydatra.ui.changepassword.ChangePasswordViewModel
import com.sydatra.ui.signup.SignupViewModel
import com.sydatra.ui.splash.SplashViewModel
import com.sydatra.ui.updateprofile.UpdateProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The form and session rules of the start and auth view models. */
@RunWith(RobolectricTestRunner::class)
class FormRulesTest {

    /**
     * Returns a pair: whether the sign-up data is valid, and the form state that the call
     * published, which holds the error of each field.
     */
    private fun signUp(identification: String, countryCode: String, confirm: String = "clave2024") =
        SignupViewModel(SignupRepository(null, null)).let {
            val valid = it.signUpDataChanged(
                "ana@clinica.com", "Ana", "Pérez", "2", "1990-03-07", "Caracas", "4121234567",
                identification, "clave2024", confirm, countryCode
            )
            valid to it.signupFormState.value!!
        }

    @Test
    fun venezuelanIdentificationNeedsFiveToNineDigitsOthersAnyText() {
        // Code 58 takes five to nine digits: V-1234567 fails because of its letter and dash, and
        // 1234567890 fails because it has ten digits.
        assertTrue(signUp("12345678", "58").first)
        assertEquals(R.string.error_identification_not_valid_max_lenght, signUp("V-1234567", "58").second.userNameError)
        assertEquals(R.string.error_identification_not_valid_max_lenght, signUp("1234567890", "58").second.userNameError)
        // Any other code takes any text that is not empty, but empty text still fails with the
        // plain not-valid error.
        assertTrue(signUp("AB-12", "57").first)
        assertEquals(R.string.error_identification_not_valid, signUp("", "57").second.userNameError)
    }

    @Test
    fun signUpPasswordsMustMatch() {
        assertEquals(R.string.error_pass_not_match, signUp("12345678", "58", confirm = "clave2025").second.retypePasswordError)
    }

    @Test
    fun updateProfileAppliesTheSameIdentificationRule() {
        val viewModel = UpdateProfileViewModel(UpdateProfileRepository(null, null))
        fun update(identification: String, countryCode: String) = viewModel.updateDataChanged(
            "ana@clinica.com", "Ana", "Pérez", 2, "1990-03-07", "4121234567", identification, countryCode
        )
        assertTrue(update("123456789", "58"))
        // A letter among digits fails for code 58 with the same error as sign-up.
        assertFalse(update("12a45", "58"))
        assertEquals(R.string.error_identification_not_valid_max_lenght, viewModel.updateProfileFormState.value!!.identificationError)
        // Under code 1 the identification X1 passes, so no digit rule applies there.
        assertTrue(update("X1", "1"))
    }

    @Test
    fun changedPasswordMustBeValid() {
        val viewModel = ChangePasswordViewModel(ChangePasswordRepository(null, null))
        // Matching passwords are still refused when they break the password rule.
        assertFalse(viewModel.changePasswordnDataChanged("clave", "clave"))
        assertEquals(R.string.invalid_password, viewModel.changePassFormState.value!!.passwordError)
    }

    @Test
    fun splashTreatsOnlyAnActiveUserWithATokenAsLoggedIn() {
        val app = RuntimeEnvironment.getApplication()
        // The fields are set from the same modules the app provides, so saveUser and checkLogin
        // share one preferences store.
        val prefs = UserPrefs().also {
            it.appPref = AppModule(app).provideSharedPreferences(app)
            it.moshi = NetModule().providesMoshi()
        }
        val viewModel = SplashViewModel().also { it.prefUtils = prefs }
        fun loggedIn(): Boolean {
            viewModel.checkLogin()
            return viewModel.navigationDecision.value!!.isUserLoggedIn
        }
        // Logged in only when the user has status 1 and a token that is not empty: no user, status
        // 0 and an empty token each fail.
        assertFalse(loggedIn())
        prefs.saveUser(User(status = 0, accessToken = "Bearer abc"))
        assertFalse(loggedIn())
        prefs.saveUser(User(status = 1, accessToken = ""))
        assertFalse(loggedIn())
        prefs.saveUser(User(status = 1, accessToken = "Bearer abc"))
        assertTrue(loggedIn())
    }
}
