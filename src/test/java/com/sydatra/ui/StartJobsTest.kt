/*
 * Checks the splash screen's routing and the login screen. splashRoutesTo opens a fresh splash on
 * each call, runs its delay and reports which activity it started. One test can therefore change
 * one preference at a time and read the route again. logIn fills a fixed identification number and
 * a password and clicks, leaving the wait to the caller. Each test instance starts its own server,
 * which stop shuts down after closing Backend.
 */
package com.sydatra.ui

import android.view.View
import backend.BackendServer
import com.sydatra.Backend
import com.sydatra.R
import com.sydatra.ui.createpin.CreatePinActivity
import com.sydatra.ui.entrypin.EntryPinActivity
import com.sydatra.ui.login.LoginActivity
import com.sydatra.ui.membership.MembershipTypeActivity
import com.sydatra.ui.onboarding.OnBoardingActivity
import com.sydatra.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import android.widget.EditText
import java.util.concurrent.TimeUnit

/** The start: splash routing and log in, through the activities as the component injects them. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /**
     * No catalogue is loaded here; routing and login don't read it.
     */
    private val server: BackendServer = Backend.start()

    @After
    fun stop() {
        Backend.close()
        server.stop()
    }

    private fun splashRoutesTo(): String? {
        val splash = Backend.open(SplashActivity::class.java)
        // Runs three seconds of main-looper time so the splash's delayed routing fires.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // Null when the splash started nothing.
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun splashRoutesByOnboardingLoginMembershipAndPin() {
        // The conditions are added one at a time, and each later route assumes the earlier ones
        // hold. With nothing stored the route is onboarding; pref_onboard at 1 gives login; a
        // logged-in user gives membership type; pref_membership at 1 gives create PIN; a stored
        // pref_pin_lock gives entry PIN.
        val prefs = Backend.prefs().appPref
        assertEquals(OnBoardingActivity::class.java.name, splashRoutesTo())
        prefs.edit().putInt("pref_onboard", 1).commit()
        assertEquals(LoginActivity::class.java.name, splashRoutesTo())

        Backend.logIn(Backend.patient(server))
        assertEquals(MembershipTypeActivity::class.java.name, splashRoutesTo())
        prefs.edit().putInt("pref_membership", 1).commit()
        assertEquals(CreatePinActivity::class.java.name, splashRoutesTo())
        prefs.edit().putString("pref_pin_lock", "1234").commit()
        assertEquals(EntryPinActivity::class.java.name, splashRoutesTo())
    }

    private fun logIn(password: String): LoginActivity {
        val login = Backend.open(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.etIdentificationNumber).setText("12345678")
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        // Returns at once; the login answer arrives asynchronously.
        login.findViewById<View>(R.id.login).performClick()
        return login
    }

    @Test
    fun patientLogsInAndIsAskedToCreateAPin() {
        val id = Backend.patient(server).getString("_id")
        val login = logIn(Backend.PASSWORD)
        // Login finishes its activity only after the server replies, so the assertion waits for
        // that.
        Backend.waitFor { login.isFinishing }
        assertEquals(CreatePinActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        val user = Backend.prefs().loadUser()!!
        assertEquals(id, user._id)
        // The saved user carries the server's _id and a token stored with its "Bearer " prefix.
        assertTrue(user.accessToken!!.startsWith("Bearer "))
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        Backend.patient(server)
        // Used as the wrong password for the seeded patient.
        val login = logIn("clave2025")
        Backend.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().isNotBlank())
        // The refused login only shows the server's message and starts no activity.
        assertEquals(null, shadowOf(login).nextStartedActivity)
    }
}
