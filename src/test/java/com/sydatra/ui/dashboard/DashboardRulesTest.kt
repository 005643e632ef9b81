/*
 * Tests the consultation rules of DashBoardViewModel, using the instance a real DashboardActivity
 * builds with its own factory. The tests seed scheduled consultations on the server, call the view
 * model and wait for its LiveData results to change. One test checks which consultation is picked
 * as the next one; the other checks the reschedule count that is reported and the one that is
 * stored. Each test instance starts its own server and patient, and stop shuts the server down
 * after closing Backend.
 */
package com.sydatra.ui.dashboard

import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.sydatra.Backend
import com.sydatra.data.remote.reqmodel.VisitScheduledDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Consultation rules of the dashboard's view model, as the component builds it. */
@RunWith(RobolectricTestRunner::class)
class DashboardRulesTest {
    private val server: BackendServer = Backend.start()
    private val patientData: org.json.JSONObject = Backend.patient(server)
    private val patient: String = patientData.getString("_id")

    @After
    fun stop() {
        Backend.close()
        server.stop()
    }

    private fun viewModel(): DashBoardViewModel {
        Backend.logIn(patientData, subscribed = true)
        val activity = Backend.open(DashboardActivity::class.java)
        // Asking a ViewModelProvider with the same owner and class returns the instance already
        // held by that activity, so the test drives the view model the screen uses.
        return ViewModelProvider(activity, activity.dashboardViewModelFactory).get(DashBoardViewModel::class.java)
    }

    /**
     * A scheduled consultation on date at hour, for the test patient; returns its id.
     */
    private fun appointment(date: String, hour: String) = server.addCatalog("consultations", mapOf(
        "patient" to patient, "appointmentType" to 3, "status" to 1, "appointmentStatus" to 3,
        "date" to date, "hour" to hour))

    @Test
    fun nextConsultationIsTheEarliestScheduled() {
        // The records are seeded out of order. The later day loses even though its hour is
        // earlier, and on the shared day the 16:30 entry comes before 17:00, so the pick is by day
        // first, then by hour.
        appointment("2027-03-10T00:00:00.000Z", "10:00:00")
        val earliest = appointment("2027-03-05T00:00:00.000Z", "16:30:00")
        appointment("2027-03-05T00:00:00.000Z", "17:00:00")
        val viewModel = viewModel()
        viewModel.loadExistingConsultation(patient)
        Backend.waitFor { viewModel.nextConsultationApiResult.value != null }
        assertEquals(earliest, viewModel.nextConsultationApiResult.value!!._id)
    }

    @Test
    fun reschedulingPastTheLimitReportsTheLimit() {
        val id = appointment("2027-03-05T00:00:00.000Z", "16:30:00")
        val viewModel = viewModel()
        // Reschedules the same consultation three times. Each call waits until the result is a new
        // object, so every count read belongs to its own call.
        val counts = (1..3).map {
            val before = viewModel.rescheduleConsultationsApiResult.value
            viewModel.rescheduleConsultation(patient, VisitScheduledDetails(_id = id))
            Backend.waitFor { viewModel.rescheduleConsultationsApiResult.value !== before }
            viewModel.rescheduleConsultationsApiResult.value!!.data.appointmentRescheduledCount
        }
        assertEquals(listOf(1, 2, 3), counts)
        // The counts reported run 1, 2, 3, but the stored record stays at 2, so the third request
        // is reported without being saved.
        assertEquals(2, server.record("consultations", id).get("appointmentRescheduledCount").asInt)
    }
}
