/*
 * Seeds consultations and prescriptions into the server catalogue, then drives the visit detail
 * screen and the dashboard's visits tab. The tab tests cover paging five to a page newest first,
 * reading back offline, text search, the complaint and date filter, and whether later pages keep
 * the active search or filter. Field initializers seed one patient per test instance, so each test
 * has its own server and patient. visits() lays the list out over a tall area so every loaded row
 * is bound and its complaint text can be read.
 */
package com.sydatra.ui

import android.app.DatePickerDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.ui.StorageFolders
import backend.BackendServer
import com.sydatra.Backend
import com.sydatra.R
import com.sydatra.ui.adapters.VisitHistoryAdapter
import com.sydatra.ui.dashboard.DashboardActivity
import com.sydatra.ui.dashboard.VisitActivityFragment
import com.sydatra.ui.visitdetail.VisitDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The visits tab of the dashboard, and a visit's detail opened the way the dashboard opens it. */
@RunWith(RobolectricTestRunner::class)
class VisitJobsTest {
    private val server: BackendServer = Backend.start().loadCatalogue()
    /**
     * The patient's JSON is kept for logging in; its _id links each seeded record to the patient.
     */
    private val patientData = Backend.patient(server)
    private val patient: String = patientData.getString("_id")

    @After
    fun stop() {
        Backend.close()
        server.stop()
    }

    /** A finished visit for a headache, with one follow-up. */
    private fun visit(): String {
        // A finished consultation (status 5) whose complaint is free text under "other", with a
        // visit form and one follow-up consultation. It returns the new id so the prescription and
        // the detail intent can refer to it.
        val id = server.addCatalog("consultations", mapOf("patient" to patient, "status" to 5,
            "chiefComplaint" to mapOf("id" to "", "other" to "Dolor de cabeza"),
            "visitForm" to mapOf("diagnosis" to "Migraña", "plan" to "Reposo"),
            "followUpDate" to "2024-05-10T10:00:00.000Z",
            "followUpConsultation" to mapOf("_id" to "f1", "followUpForm" to mapOf("_id" to "f1f", "plan" to "Seguir igual"))))
        // Linked by the consultation id, this prescription is what the plan text on row 0 is
        // expected to name.
        server.addCatalog("medical-prescriptions", mapOf("patient" to patient, "consultation" to id,
            "name" to "Ibuprofeno", "dosage" to "400", "doctor" to mapOf("_id" to "doc-carlos-rivas", "firstName" to "Carlos")))
        return id
    }

    /** The detail screen started with the intent DashboardActivity.openVisitDetail builds. */
    private fun open(id: String): RecyclerView {
        Backend.logIn(patientData)
        val intent = Intent(RuntimeEnvironment.getApplication(), VisitDetailActivity::class.java).putExtra("consultation", id)
        val activity = Backend.open(VisitDetailActivity::class.java, intent)
        val list = activity.findViewById<RecyclerView>(R.id.visitDetailList)
        // Two rows are expected, the consultation and its one follow-up. At least one must be
        // bound before rows are read.
        Backend.waitFor { list.adapter!!.itemCount == 2 && list.childCount > 0 }
        return list
    }

    private fun RecyclerView.text(row: Int, id: Int): String {
        // Scrolling and idling make the row bound; findViewHolderForAdapterPosition returns null
        // for an unbound row, which the !! turns into a failure.
        scrollToPosition(row)
        ShadowLooper.idleMainLooper()
        return findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    @Test
    fun aVisitShowsItsConsultationAndFollowUp() {
        val list = open(visit())
        // Row 0 is the first consultation and row 1 the follow-up, numbered from 1.
        assertEquals("Consulta inicial", list.text(0, R.id.visitDetailItemNameTV))
        assertEquals("Migraña", list.text(0, R.id.diagnosis_details))
        assertTrue(list.text(0, R.id.plan_course_details).contains("Ibuprofeno"))
        assertEquals("Seguimiento 1", list.text(1, R.id.visitDetailItemNameTV))
    }

    @Test
    fun aPrescriptionDownloadsUnderTheComplaintsName() {
        val list = open(visit())
        list.getChildAt(0).findViewById<TextView>(R.id.prescription_download).performClick()
        // The download button only opens a dialog; the file is written after its downloadBtn is
        // clicked.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.downloadBtn).performClick()
        // Kept as a lambda so the path is built again on each check. The file is named after the
        // complaint's "other" text plus .pdf.
        val file = { File(StorageFolders.downloadFolderPath ?: "", "Dolor de cabeza.pdf") }
        Backend.waitFor { file().exists() }
        // "%PDF" is the header every PDF file starts with.
        assertTrue(file().readText().startsWith("%PDF"))
        val notifications = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Exactly one notification is posted, titled with the file name.
        assertEquals("Dolor de cabeza.pdf", shadowOf(notifications).allNotifications.single().extras.getString("android.title"))
    }

    /** A finished visit for [complaint] on [date]. */
    private fun visit(complaint: String, date: String) = server.addCatalog("consultations", mapOf("patient" to patient,
        "status" to 5, "date" to date, "chiefComplaint" to mapOf("id" to "", "chiefComplaint" to mapOf("en" to complaint, "es" to complaint))))

    /** The dashboard (its home tab loaded), then its visits tab with the first page. */
    private fun openTab(): DashboardActivity {
        // Logs in as subscribed before opening the dashboard.
        Backend.logIn(patientData, subscribed = true)
        val dashboard = Backend.open(DashboardActivity::class.java)
        // The home tab's last-visit list is loaded first, then the visits tab is opened and the
        // wait lasts until at least one page of five rows has arrived.
        Backend.waitFor { dashboard.findViewById<RecyclerView>(R.id.last_visit_list)?.adapter?.itemCount ?: 0 > 0 }
        dashboard.findViewById<View>(R.id.footerVisits).performClick()
        Backend.waitFor { dashboard.findViewById<RecyclerView>(R.id.visitHistoryList)?.adapter?.itemCount ?: 0 >= 5 }
        return dashboard
    }

    /** The complaints of the rows shown, top first. */
    private fun DashboardActivity.visits(): List<String> {
        val list = findViewById<RecyclerView>(R.id.visitHistoryList)
        // Without a measure and layout pass the RecyclerView has no children to read. A 1080 by
        // 5000 area is tall enough to bind every row these tests load.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.disease_name).text.toString() }
    }

    /**
     * Seven visits on days 1 to 7 of one month. Each third (days 3 and 6) is "Tos" and the other
     * five are "Fiebre". The ids come back oldest first. The single-digit day in the date string
     * only works while the count stays below 10.
     */
    private fun sevenVisits() = (1..7).map { visit(if (it % 3 == 0) "Tos" else "Fiebre", "2024-03-0${it}T10:00:00.000Z") }

    @Test
    fun visitsComeFiveAPageNewestFirst() {
        val ids = sevenVisits()
        val dashboard = openTab()
        // Seven rows means the second page (two rows after the first five) has been loaded.
        Backend.waitFor { dashboard.visits().size == 7 }
        val list = dashboard.findViewById<RecyclerView>(R.id.visitHistoryList)
        val shown = (0 until 7).map { (list.adapter as VisitHistoryAdapter).data[it]._id }
        // Reversing the oldest-first ids gives the newest-first order the adapter is expected to
        // hold.
        assertEquals(ids.reversed(), shown)
    }

    @Test
    fun visitsAreReadBackOffline() {
        sevenVisits()
        val online = openTab()
        Backend.waitFor { online.visits().size == 7 }
        // The server is stopped and no active network is reported, so a new dashboard can only
        // show what the first one stored.
        server.stop()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val offline = Backend.open(DashboardActivity::class.java)
        offline.findViewById<View>(R.id.footerVisits).performClick()
        Backend.waitFor { offline.visits().size == 7 }
    }

    @Test
    fun visitsAreSearchedByText() {
        sevenVisits()
        val dashboard = openTab()
        dashboard.findViewById<SearchView>(R.id.searchVisits).setQuery("Tos", true)
        // "Tos" matches exactly the two visits on days 3 and 6.
        Backend.waitFor { dashboard.visits() == listOf("Tos", "Tos") }
    }

    @Test
    fun visitsAreFilteredByComplaintAndDates() {
        sevenVisits()
        val dashboard = openTab()
        dashboard.findViewById<View>(R.id.filterVisits).performClick()
        val filter = ShadowDialog.getLatestDialog()
        val complaints = filter.findViewById<Spinner>(R.id.spinner_chief_complaint)
        // The spinner holds more than one entry only once the complaints have arrived from the
        // server.
        Backend.waitFor { complaints.adapter.count > 1 }
        // The entry is found by the text in its providers view, not by position.
        complaints.setSelection((0 until complaints.adapter.count).first {
            complaints.adapter.getView(it, null, complaints).findViewById<TextView>(R.id.providers).text == "Fiebre" })
        ShadowLooper.idleMainLooper()
        // Month index 2 is the third month, the one the visits were seeded in. Days 2 to 4 hold
        // "Fiebre" on days 2 and 4 (day 3 is "Tos"), so two rows are expected, which needs both
        // end days to be included.
        for ((field, day) in listOf(R.id.et_from_date to 2, R.id.et_to_date to 4)) {
            filter.findViewById<View>(field).performClick()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.updateDate(2024, 2, day)
            picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
            ShadowLooper.idleMainLooper()
        }
        filter.findViewById<View>(R.id.applyFilterBtn).performClick()
        Backend.waitFor { dashboard.visits() == listOf("Fiebre", "Fiebre") }
    }

    @Test
    fun laterPagesKeepTheFirstPagesSearch() {
        (1..8).forEach { visit("Tos", "2024-03-0${it}T10:00:00.000Z"); visit("Fiebre", "2024-03-0${it}T11:00:00.000Z") }
        val dashboard = openTab()
        // The fragment in the container is the visits tab, whose getMoreItems asks for the next
        // page.
        val tab = dashboard.supportFragmentManager.findFragmentById(R.id.container) as VisitActivityFragment
        // Runs search then filter, and then filter then search; the one applied last is expected
        // to decide the rows. The second pass starts with whatever the first pass left applied.
        for (searchFirst in listOf(true, false)) {
            if (searchFirst) dashboard.findViewById<SearchView>(R.id.searchVisits).setQuery("Tos", true)
            filterBy(dashboard, "Fiebre")
            if (!searchFirst) dashboard.findViewById<SearchView>(R.id.searchVisits).setQuery("Tos", true)
            val expected = if (searchFirst) "Fiebre" else "Tos"
            // The first page holds five rows of the expected complaint. After getMoreItems, three
            // more arrive (eight in all), all of that same complaint, so the later page used the
            // same criterion.
            Backend.waitFor { dashboard.visits() == List(5) { expected } }
            tab.getMoreItems()
            Backend.waitFor { dashboard.visits().size == 8 }
            assertEquals(List(8) { expected }, dashboard.visits())
        }
    }

    /**
     * Opens the filter dialog, waits for its complaint list, selects the entry showing complaint
     * and applies it without setting dates.
     */
    private fun filterBy(dashboard: DashboardActivity, complaint: String) {
        dashboard.findViewById<View>(R.id.filterVisits).performClick()
        val filter = ShadowDialog.getLatestDialog()
        val complaints = filter.findViewById<Spinner>(R.id.spinner_chief_complaint)
        Backend.waitFor { complaints.adapter.count > 1 }
        complaints.setSelection((0 until complaints.adapter.count).first {
            complaints.adapter.getView(it, null, complaints).findViewById<TextView>(R.id.providers).text == complaint })
        ShadowLooper.idleMainLooper()
        filter.findViewById<View>(R.id.applyFilterBtn).performClick()
    }

    @Test
    fun returningToTheTabKeepsOneEntryPerComplaint() {
        sevenVisits()
        val dashboard = openTab()
        val complaintsResult = dashboard.dashBoardViewModel.chiefComplaintApiResult
        Backend.waitFor { complaintsResult.value != null }
        // The value held before switching tabs, so the wait below can tell a fresh load by
        // identity.
        val held = complaintsResult.value
        dashboard.findViewById<View>(R.id.footerHome).performClick()
        dashboard.findViewById<View>(R.id.footerVisits).performClick()
        // Going home and back reloads the complaints; !== waits for a new result object, not just
        // a non-null one.
        Backend.waitFor { complaintsResult.value !== held && dashboard.visits().size >= 5 }
        dashboard.findViewById<View>(R.id.filterVisits).performClick()
        val complaints = ShadowDialog.getLatestDialog().findViewById<Spinner>(R.id.spinner_chief_complaint).adapter
        // A count above five would mean the reload added entries on top of the earlier ones.
        assertEquals(5, complaints.count) // the prompt and the catalogue's four
    }

    @Test
    fun aVisitOpensItsDetail() {
        val ids = sevenVisits()
        val dashboard = openTab()
        // The first child is the newest visit, so its intent carries the last seeded id.
        dashboard.findViewById<RecyclerView>(R.id.visitHistoryList).getChildAt(0).findViewById<View>(R.id.itemLL).performClick()
        val started = shadowOf(dashboard).nextStartedActivity
        assertEquals(VisitDetailActivity::class.java.name, started.component!!.className)
        assertEquals(ids.last(), started.getStringExtra("consultation"))
    }
}
