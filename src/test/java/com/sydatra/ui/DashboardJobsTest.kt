/*
 * Drives the dashboard under Robolectric against a backend server and a waiting-room socket
 * server, with the patient logged in before each screen opens. Each test seeds records with
 * addCatalog, opens the dashboard through open(), clicks views by id, then waits until the screen
 * or the server's records reach the expected state. RecyclerViews are measured and laid out by
 * hand in rowCount, so their rows exist as child views before any is read. Server records are read
 * back by the id that addCatalog returned, to check what each action wrote. The init block sets
 * the socket address before any test opens a screen.
 */
package com.sydatra.ui

import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.WaitingRoomServer
import com.sydatra.Backend
import com.sydatra.R
import com.sydatra.ui.dashboard.DashboardActivity
import com.sydatra.ui.dashboard.DashboardActivityFragment
import com.sydatra.ui.dashboard.VisitActivityFragment
import com.sydatra.ui.login.LoginActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The dashboard's jobs, from the intent that log in, PIN entry and the membership gate build. */
@RunWith(RobolectricTestRunner::class)
class DashboardJobsTest {
    /**
     * JUnit builds a new instance for every test, so these initializers start a fresh server and
     * socket server and create a fresh patient each time.
     */
    private val server: BackendServer = Backend.start()
    private val sockets: WaitingRoomServer = WaitingRoomServer.start(server)
    private val patientData: JSONObject = Backend.patient(server)
    private val patient: String = patientData.getString("_id")

    /**
     * Runs after the property initializers above, so sockets already exists and its address is in
     * the socket.url system property before any activity is opened.
     */
    init {
        System.setProperty("socket.url", sockets.url())
    }

    /**
     * Closes what Backend opened first, then stops the two servers in the reverse of the order
     * they were started.
     */
    @After
    fun stop() {
        Backend.close()
        sockets.stop()
        server.stop()
    }

    /**
     * Logs the patient in as subscribed before the activity is created, so the dashboard starts
     * with a stored user.
     */
    private fun open(): DashboardActivity {
        Backend.logIn(patientData, subscribed = true)
        return Backend.open(DashboardActivity::class.java)
    }

    /**
     * Later pairs in extra replace the defaults of the same key, since Map plus pairs keeps the
     * last value. For example, aThirdRescheduleShowsTheLimit passes appointmentStatus 4, which
     * replaces the default 3. The returned id is what server.record is later queried with.
     */
    private fun appointment(vararg extra: Pair<String, Any>) = server.addCatalog("consultations", mapOf(
        "patient" to patient, "appointmentType" to 3, "status" to 1, "appointmentStatus" to 3,
        "date" to "2027-03-05T16:30:00.000", "hour" to "16:30:00") + extra)

    private fun DashboardActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * measure(0, 0) is an unspecified measure spec, and layout into 1080 by 1920 px binds rows.
     * childCount counts only the rows attached by that pass, not the adapter's full item count.
     */
    private fun RecyclerView.rowCount(): Int {
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        return childCount
    }

    /** Opens the consultations list and waits for its first row. */
    private fun DashboardActivity.firstConsultation(): View {
        // The list only fills after the consultations panel is opened, so the click comes before
        // the wait on its rows.
        findViewById<View>(R.id.item_next_consultations).performClick()
        val list = findViewById<RecyclerView>(R.id.nextConsultationsList)
        Backend.waitFor { list.rowCount() > 0 }
        return list.getChildAt(0)
    }

    @Test
    fun homeTabShowsLastVisitsAndTheNextConsultation() {
        server.addCatalog("consultations", mapOf("patient" to patient, "status" to 5,
            "chiefComplaint" to mapOf("id" to "", "other" to "Dolor de cabeza")))
        appointment()
        val dashboard = open()
        val visits = dashboard.findViewById<RecyclerView>(R.id.last_visit_list)
        // The visits list and the next-consultation date are waited for together, since each is
        // checked right after.
        Backend.waitFor { visits.rowCount() == 1 && dashboard.text(R.id.txt_next_consultation_date).isNotEmpty() }
        assertEquals("Dolor de cabeza", visits.getChildAt(0).findViewById<TextView>(R.id.disease_name).text)
        // Only the start of the formatted date is pinned, so the time part that may follow is left
        // free.
        assertTrue(dashboard.text(R.id.txt_next_consultation_date).startsWith("Viernes, 05 de marzo"))
        assertEquals("Ana Pérez", dashboard.text(R.id.tvPatientName))
    }

    @Test
    fun lastVisitsAreReadBackOffline() {
        server.addCatalog("consultations", mapOf("patient" to patient, "status" to 5,
            "chiefComplaint" to mapOf("id" to "", "other" to "Fiebre")))
        // The first, online open shows the visit. The second open below must show it with the
        // server stopped and no network.
        val online = open().findViewById<RecyclerView>(R.id.last_visit_list)
        Backend.waitFor { online.rowCount() == 1 }
        server.stop()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // A null active network makes the connectivity manager report that the device is offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val offline = Backend.open(DashboardActivity::class.java)
        val visits = offline.findViewById<RecyclerView>(R.id.last_visit_list)
        // There is no wait here, so the visit row must be on screen as soon as the offline
        // dashboard has opened.
        assertEquals(1, visits.rowCount())
        assertEquals("Fiebre", visits.getChildAt(0).findViewById<TextView>(R.id.disease_name).text)
    }

    @Test
    fun bottomNavigationSwitchesTabs() {
        val dashboard = open()
        val tabs = dashboard.supportFragmentManager
        dashboard.findViewById<View>(R.id.footerVisits).performClick()
        Backend.waitFor { tabs.findFragmentById(R.id.container) is VisitActivityFragment }
        // Besides the fragment swap, the tapped footer item itself must be marked selected.
        assertTrue(dashboard.findViewById<View>(R.id.footerVisits).isSelected)
        dashboard.findViewById<View>(R.id.footerHome).performClick()
        Backend.waitFor { tabs.findFragmentById(R.id.container) is DashboardActivityFragment }
    }

    @Test
    fun patientCancelsAConsultation() {
        val id = appointment()
        val dashboard = open()
        dashboard.firstConsultation().findViewById<View>(R.id.btn_cancel).performClick()
        // The cancel button opens a confirm dialog, and the request is only sent once its yes
        // button is clicked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        Backend.waitFor { dashboard.findViewById<View>(R.id.noConsultations).visibility == View.VISIBLE }
        // The test expects the server's record to carry appointmentStatus 6 after the cancel.
        assertEquals(6, server.record("consultations", id).get("appointmentStatus").asInt)
    }

    @Test
    fun patientReschedulesAConsultationAndReturnsHome() {
        val id = appointment()
        val dashboard = open()
        dashboard.firstConsultation().findViewById<View>(R.id.btn_reschedule).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        // The wait holds until the latest dialog is the one that offers the home button, which
        // comes after the confirm dialog.
        Backend.waitFor { ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_home) != null }
        assertEquals(1, server.record("consultations", id).get("appointmentRescheduledCount").asInt)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_home).performClick()
        // Going home from that dialog hides the consultations panel.
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.consultationsView).visibility)
    }

    @Test
    fun aThirdRescheduleShowsTheLimit() {
        // The record already has appointmentRescheduledCount 2, so this tap is the third
        // reschedule.
        val id = appointment("appointmentRescheduledCount" to 2, "appointmentStatus" to 4)
        val dashboard = open()
        dashboard.firstConsultation().findViewById<View>(R.id.btn_reschedule).performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<View>(R.id.btn_accept) != null)
        // The count stays at 2, so showing the limit dialog sends no reschedule to the server.
        assertEquals(2, server.record("consultations", id).get("appointmentRescheduledCount").asInt)
    }

    @Test
    fun waitingRoomShowsThePositionTheServerSends() {
        // A second patient, made with another identification number, whose consultation is the
        // first in the queue.
        val other = Backend.patient(server, "87654321").getString("_id")
        val first = server.addCatalog("consultations", mapOf("patient" to other, "status" to 1, "date" to "2027-01-01T10:00:00.000Z"))
        // This consultation is five minutes later than the other patient's one, so the patient
        // starts second in the waiting room.
        val mine = server.addCatalog("consultations", mapOf("patient" to patient, "status" to 1, "date" to "2027-01-01T10:05:00.000Z"))
        val dashboard = open()
        // The button is clicked only once isTalkToDoc has turned false.
        Backend.waitFor { !dashboard.isTalkToDoc }
        dashboard.findViewById<View>(R.id.btn_talkto_doc).performClick()
        Backend.waitFor { dashboard.text(R.id.txtWaitingPosition).endsWith(": 2") }
        // Starting the other consultation through the socket server moves this patient from
        // position 2 to position 1.
        sockets.startConsultation(first)
        Backend.waitFor { dashboard.text(R.id.txtWaitingPosition).endsWith(": 1") }
        sockets.startConsultation(mine)
        // Starting the patient's own consultation closes the waiting room.
        Backend.waitFor { dashboard.findViewById<View>(R.id.waitingRoomView).visibility == View.GONE }
    }

    @Test
    fun patientPicksAFamilyMember() {
        // The member's parent field is the logged-in patient, so the family list shows two rows:
        // the patient, then this member.
        val member = server.addCatalog("patients", mapOf("firstName" to "Luis", "lastName" to "Pérez", "parent" to patient, "gender" to 1))
        val dashboard = open()
        dashboard.findViewById<View>(R.id.tvPatientName).performClick()
        val list = dashboard.findViewById<RecyclerView>(R.id.familyMembersList)
        Backend.waitFor { list.rowCount() == 2 }
        // Row 1 is the member, and picking it makes the member the dashboard's current patient and
        // name.
        list.getChildAt(1).performClick()
        assertEquals(member, dashboard.patientID)
        assertEquals("Luis Pérez", dashboard.text(R.id.tvPatientName))
        // The member has no consultation seeded, and after the switch the test expects the
        // next-consultation item to be hidden.
        Backend.waitFor { dashboard.findViewById<View>(R.id.item_next_consultations).visibility == View.GONE }
    }

    @Test
    fun aConsultationNotificationOpensTheConsultations() {
        appointment()
        val dashboard = open()
        // A dataUpdate broadcast with a notifyConsultation extra is what the dashboard's receiver
        // is given here.
        dashboard.sendBroadcast(Intent("dataUpdate").putExtra("notifyConsultation", "x"))
        // Advancing the main looper by a second lets delayed work posted by the receiver run
        // before the check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, dashboard.findViewById<View>(R.id.consultationsView).visibility)
    }

    @Test
    fun finishedConsultationIsReviewed() {
        val visit = server.addCatalog("consultations", mapOf("patient" to patient, "status" to 5))
        // The finished visit is stored as the booked consultation before opening, so the dashboard
        // offers to review it.
        Backend.prefs().setBookedConsultation(visit)
        open()
        // Other dialogs may also be showing, so the review dialog is found among all shown dialogs
        // by its send button.
        Backend.waitFor { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.btn_send_review) != null } }
        val review = ShadowDialog.getShownDialogs().first { it.findViewById<View>(R.id.btn_send_review) != null }
        review.findViewById<RatingBar>(R.id.rating_attention).rating = 4f
        review.findViewById<View>(R.id.btn_send_review).performClick()
        Backend.waitFor { server.records("ratings").isNotEmpty() }
        // The stored rating is the 4 set on the attention bar.
        assertEquals(4, server.records("ratings")[0].get("rating").asInt)
    }

    @Test
    fun aForcedNewerVersionAsksToUpdate() {
        // A newer version flagged as a forced update.
        server.addCatalog("app-versions", mapOf("version" to "1.1", "is_force_update" to true))
        open()
        // The free trial's offer may come after it: the update dialog is found by its button.
        Backend.waitFor { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.btn_update) != null } }
        val update = ShadowDialog.getShownDialogs().first { it.findViewById<View>(R.id.btn_update) != null }
        // A forced update must not offer the later button.
        assertEquals(View.GONE, update.findViewById<View>(R.id.btn_later).visibility)
    }

    @Test
    fun anExpiredSessionLandsOnLogin() {
        // The token saved next replaces the logged-in one, so the dashboard's first call uses a
        // token the server does not accept.
        Backend.logIn(patientData)
        Backend.prefs().saveToken("Bearer expired")
        val dashboard = Backend.open(DashboardActivity::class.java)
        Backend.waitFor { shadowOf(dashboard).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        // ifEmpty turns an empty token into null, so the check passes whether the token was
        // cleared to empty or to null.
        assertNull(Backend.prefs().loadUser()!!.accessToken!!.ifEmpty { null })
    }
}
