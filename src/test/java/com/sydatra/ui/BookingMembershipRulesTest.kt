/*
 * Gets each view model from a real activity through that activity's factory and checks two rules:
 * when a mobile payment request counts as complete, and what an expired session does to a booking
 * call. Each test opens its screen against a back end started with the test instance and closed in
 * stop.
 */
package com.sydatra.ui

import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.sydatra.Backend
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.ui.chief_complaint.ChiefComplaintActivity
import com.sydatra.ui.chief_complaint.ChiefComplaintViewModel
import com.sydatra.ui.membershipprofile.MembershipTypeProfileViewModel
import com.sydatra.ui.membershipprofile.MembershipsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules of the booking and membership view models, as the component builds them. */
@RunWith(RobolectricTestRunner::class)
class BookingMembershipRulesTest {
    /**
     * JUnit makes a new instance for each test, so this initialiser starts a separate server per
     * test.
     */
    private val server: BackendServer = Backend.start()

    @After
    fun stop() {
        Backend.close()
        server.stop()
    }

    @Test
    fun mobilePaymentNeedsEmailOfSevenPhoneOfElevenAndTheRest() {
        val activity = Backend.open(MembershipsActivity::class.java)
        val viewModel = ViewModelProvider(activity, activity.membershipTypeViewModelFactory)
            .get(MembershipTypeProfileViewModel::class.java)
        val request = viewModel.getP2CRequest()
        request.customerName = "Ana Pérez"
        request.customerIdentification = "12345678"
        request.customerBank = "0102"
        request.productId = "plan-mensual"
        request.customerEmail = "a@b.ve"
        request.customerPhone = "04121234567"
        assertFalse(viewModel.ifP2CLoaded())
        request.customerEmail = "ana@b.ve"
        assertTrue(viewModel.ifP2CLoaded())
        request.customerPhone = "0412123456"
        assertFalse(viewModel.ifP2CLoaded())
    }

    @Test
    fun expiredSessionWhileBookingLogsThePatientOut() {
        // The stored user's token was never issued by the back end through a login, and membership
        // 1 is set so its reset to 0 is visible.
        Backend.prefs().saveUser(User(_id = "p1", status = 1, accessToken = "Bearer caducado"))
        Backend.prefs().setMembership(1)
        val activity = Backend.open(ChiefComplaintActivity::class.java)
        val viewModel = ViewModelProvider(activity, activity.chiefComplaintModelFactory).get(ChiefComplaintViewModel::class.java)
        // The call is refused and its result has logout set; the prefs then show membership 0 and
        // an empty access token.
        viewModel.getDocumentsListCall("p1", 0, 10)
        Backend.waitFor { viewModel.getDocumentViewResult.value != null }
        assertTrue(viewModel.getDocumentViewResult.value!!.logout)
        val prefs = Backend.prefs()
        Backend.waitFor { prefs.appPref.getInt("pref_membership", -1) == 0 }
        assertEquals("", prefs.loadUser()!!.accessToken)
    }
}
