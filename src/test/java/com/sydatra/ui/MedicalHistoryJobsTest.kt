/*
 * Tests the medical history tab of the dashboard and the screens it starts, with a fresh backend
 * server and a logged-in patient made before each test. historyTab opens the tab and waits for its
 * data, and the row helpers lay out a list by hand so its rows can be found by their text. One
 * test fills and saves the history form, checks the tab shows it, then stops the server and reads
 * it back offline. The others upload a picked document through the tag screen and delete
 * attachments picked by a long press, each checked both in the grid and in the server's documents
 * records.
 */
package com.sydatra.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.sydatra.Backend
import com.sydatra.R
import com.sydatra.ui.dashboard.DashboardActivity
import com.sydatra.ui.dashboard.MedicalHistoryFragment
import com.sydatra.ui.photoexpandtagview.PhotoExpandedViewTagActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** The medical history tab and its add and edit screen, from the dashboard, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MedicalHistoryJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set in start, which JUnit runs before each test.
     */
    private lateinit var server: BackendServer
    private lateinit var patientId: String

    @Before
    fun start() {
        server = Backend.start()
        val patient: JSONObject = Backend.patient(server)
        patientId = patient.getString("_id")
        // Logging in before any screen opens means every dashboard below starts with this patient.
        Backend.logIn(patient, subscribed = true)
    }

    @After
    fun stop() {
        Backend.close()
        server.stop()
    }

    /**
     * The fragment now shown in the dashboard's container, which changes as the footer tabs are
     * clicked.
     */
    private fun DashboardActivity.tab() = supportFragmentManager.findFragmentById(R.id.container)

    /** The dashboard on its medical history tab, once the tab has its data. */
    private fun historyTab(): DashboardActivity {
        val dashboard = Backend.open(DashboardActivity::class.java)
        dashboard.findViewById<View>(R.id.footerMedicalHistory).performClick()
        // Waiting for the loading view to hide makes sure the tab's data has arrived, not only
        // that the fragment was swapped in.
        Backend.waitFor { dashboard.tab() is MedicalHistoryFragment && dashboard.findViewById<View>(R.id.loadingView).visibility == View.GONE }
        return dashboard
    }

    private fun DashboardActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Lays out into 1080 by 1920 px so the rows are bound; only the rows attached by that pass are
     * returned.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * single throws if no row, or more than one row, shows the name, so a missing or doubled entry
     * fails the test here.
     */
    private fun RecyclerView.chip(name: String) = rows().single { it.findViewById<TextView>(R.id.diseasesTV).text == name }

    @Test
    fun historyIsSavedShownAndReadBackOffline() {
        server.addCatalog("illnesses", mapOf("illness" to mapOf("en" to "Chickenpox", "es" to "Varicela")))
        server.addCatalog("diseases", mapOf("disease" to mapOf("en" to "Asthma", "es" to "Asma")))
        server.addCatalog("diseases", mapOf("disease" to mapOf("en" to "Others", "es" to "Otros")))
        val dashboard = historyTab()
        dashboard.findViewById<View>(R.id.addEditMedHistory).performClick()
        // Two diseases were seeded, so the disease list is ready once it holds both.
        Backend.waitFor { dashboard.findViewById<RecyclerView>(R.id.diseasesRV)?.adapter?.itemCount == 2 }
        val diseases = dashboard.findViewById<RecyclerView>(R.id.diseasesRV)
        dashboard.findViewById<EditText>(R.id.heightET).setText("172")
        dashboard.findViewById<EditText>(R.id.weightET).setText("68.5")
        dashboard.findViewById<RecyclerView>(R.id.illnessesRV).chip("Varicela").performClick()
        // Picking Otros reveals the free-text field checked next.
        diseases.chip("Otros").findViewById<View>(R.id.itemLL).performClick()
        assertEquals(View.VISIBLE, dashboard.findViewById<View>(R.id.otherDiseaseET).visibility)
        dashboard.findViewById<EditText>(R.id.otherDiseaseET).setText("Migraña")
        dashboard.findViewById<RecyclerView>(R.id.fatherRV).chip("Asma").findViewById<View>(R.id.itemLL).performClick()
        dashboard.findViewById<RecyclerView>(R.id.motherRV).chip("Otros").findViewById<View>(R.id.itemLL).performClick()
        dashboard.findViewById<EditText>(R.id.motherOtherET).apply { assertEquals(View.VISIBLE, visibility) }.setText("Lupus")
        // The surgery list starts with one empty row to type into.
        dashboard.findViewById<RecyclerView>(R.id.surgeryAddRV).rows()[0].findViewById<EditText>(R.id.et_surgery).setText("Apendicectomía")
        dashboard.findViewById<View>(R.id.saveMedicalHistoryBtn).performClick()

        // The tab comes back after the save; the height text confirms the saved data is shown.
        Backend.waitFor { dashboard.tab() is MedicalHistoryFragment && dashboard.text(R.id.heightTV) == "172 cm" }
        assertEquals("68.5 Kg", dashboard.text(R.id.weightTV))
        assertEquals("Varicela", dashboard.text(R.id.childhoodTV))
        val conditions = dashboard.findViewById<RecyclerView>(R.id.healthConditionRV)
        // The condition list shows the typed text, not the Otros chip that revealed the field.
        assertEquals("Migraña", conditions.rows().single().findViewById<TextView>(R.id.diseasesTV).text)
        val surgery = dashboard.findViewById<RecyclerView>(R.id.surgeryRV).rows().single()
        assertEquals("Apendicectomía", surgery.findViewById<TextView>(R.id.surgeryTv).text)
        // The father's list shows the picked disease, while the mother's shows the typed Lupus in
        // place of Otros.
        for ((list, disease) in listOf(R.id.fatherHistoryRV to "Asma", R.id.motherHistoryRV to "Lupus")) {
            assertEquals(disease, dashboard.findViewById<RecyclerView>(list).rows().single().findViewById<TextView>(R.id.diseasesTV).text)
        }

        server.stop()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = historyTab()
        // Read back offline, the height shows as a decimal, 172.0 cm, while the online tab showed
        // 172 cm.
        assertEquals("172.0 cm", offline.text(R.id.heightTV))
        assertEquals("Varicela", offline.text(R.id.childhoodTV))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // tall enough for the tag screen's list
    fun documentPickedOnTheTabIsTaggedUploadedAndListed() {
        server.addCatalog("tags", mapOf("tag" to mapOf("en" to "X-ray", "es" to "Radiografía")))
        // Granted up front so picking a document goes ahead without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val dashboard = historyTab()
        dashboard.findViewById<View>(R.id.attachmentTab).performClick()
        val grid = dashboard.findViewById<RecyclerView>(R.id.attachmentGridView)
        // The first grid tile opens the source dialog. Here the grid's count is one more than the
        // documents: 1 upload leads to 2 items, and 2 seeded documents to 3.
        grid.rows()[0].performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.documentTV).performClick()
        // Robolectric records activities started for result, and the picked file is fed back
        // through receiveResult with the same intent.
        val picker = shadowOf(dashboard).nextStartedActivityForResult
        val file = File(app.cacheDir, "informe.pdf").apply { writeText("%PDF-1.4\n%informe\n") }
        shadowOf(dashboard).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        // Robolectric only records the started activity, so the tag screen is opened by hand from
        // that intent.
        val tagging = shadowOf(dashboard).nextStartedActivity
        assertEquals(PhotoExpandedViewTagActivity::class.java.name, tagging.component!!.className)
        assertEquals(patientId, tagging.getStringExtra("patientId"))
        val tagScreen = Backend.open(PhotoExpandedViewTagActivity::class.java, tagging)
        val tags = tagScreen.findViewById<RecyclerView>(R.id.spinnerTags)
        Backend.waitFor { tags.adapter?.itemCount == 1 }
        tagScreen.findViewById<View>(R.id.tagsLL).performClick()
        // Lets the tag list open on the looper before its first tag is clicked.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        tags.getChildAt(0).findViewById<View>(R.id.tagsName).performClick()
        tagScreen.findViewById<View>(R.id.saveDocumentBtn).performClick()
        // The tag screen finishes once the save is done, before the grid is checked.
        Backend.waitFor { tagScreen.isFinishing }

        Backend.waitFor { grid.adapter?.itemCount == 2 }
        // The uploaded document is stored under the patient id that the tagging intent carried.
        assertEquals(patientId, server.records("documents").single().get("patient").asString)
    }

    @Test
    fun selectedAttachmentsAreDeleted() {
        // Two documents seeded, so the grid holds three items with its first tile.
        listOf("a.jpg", "b.jpg").forEach { server.addCatalog("documents", mapOf("patient" to patientId, "parent" to patientId,
            "url" to it, "description" to "", "status" to 1)) }
        val dashboard = historyTab()
        dashboard.findViewById<View>(R.id.attachmentTab).performClick()
        val grid = dashboard.findViewById<RecyclerView>(R.id.attachmentGridView)
        Backend.waitFor { grid.adapter?.itemCount == 3 }
        // A long press by touch: the tile stays selected after the release.
        val tile = grid.rows()[1]
        // Pressing down, advancing the looper by the long-press timeout, then releasing makes the
        // platform see a long press rather than a tap.
        tile.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout().toLong(), TimeUnit.MILLISECONDS)
        tile.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0))
        ShadowLooper.idleMainLooper()
        grid.rows() // the selection shows once the grid is laid out again
        assertEquals(View.VISIBLE, dashboard.findViewById<View>(R.id.deleteAttachmentLL).visibility)
        dashboard.findViewById<View>(R.id.deleteAttachmentIV).performClick()
        // The delete is confirmed in the dialog before any request is sent.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesBtn).performClick()
        Backend.waitFor { grid.adapter?.itemCount == 2 }
        // One of the two seeded documents is left on the server.
        assertEquals(1, server.records("documents").size)
    }
}
