/*
 * Tests the medication tab and its add-and-edit screen with a fresh backend server and a logged-in
 * patient made before each test. medicine seeds a prescription with a given status, and the tests
 * expect 0, 10 and 20 to land in the currently taking, not taking and completed lists. The editor
 * is opened from an intent built like the tab's, or from the intent the tab itself started, and
 * save fills its fields and clicks save. The tab helpers lay a list out by hand to read its names
 * or find one row. Results are checked both on screen and in the server's medical-prescriptions
 * records.
 */
package com.sydatra.ui

import android.content.Intent
import android.view.View
import android.net.ConnectivityManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.sydatra.Backend
import com.sydatra.R
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.ui.dashboard.DashboardActivity
import com.sydatra.ui.dashboard.MedicationFragment
import com.sydatra.ui.login.LoginActivity
import com.sydatra.ui.medication.AddEditMedicationActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The medication jobs against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MedicationJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * These are set in start, before each test.
     */
    private lateinit var server: BackendServer
    private lateinit var patient: JSONObject
    private lateinit var patientId: String

    @Before
    fun start() {
        server = Backend.start()
        patient = Backend.patient(server)
        patientId = patient.getString("_id")
        // Every screen below opens with this patient logged in, except where a test saves another
        // user first.
        Backend.logIn(patient, subscribed = true)
    }

    @After
    fun stop() {
        Backend.close()
        server.stop()
    }

    /**
     * Only name and status vary; the fixed indications text is what the edit test expects to see
     * prefilled.
     */
    private fun medicine(name: String, status: Int) = server.addCatalog("medical-prescriptions", mapOf("name" to name,
        "indications" to "Una tableta cada 8 horas", "notes" to "", "patient" to patientId, "parent" to patientId,
        "status" to status))

    /**
     * All prescription records the server holds, used to check what the screens wrote.
     */
    private fun medicines() = server.records("medical-prescriptions")

    /** The add and edit screen as the medication tab starts it. */
    private fun openEditor(extras: Intent.() -> Unit): AddEditMedicationActivity = Backend.open(
        AddEditMedicationActivity::class.java,
        Intent(app, AddEditMedicationActivity::class.java).putExtra("patientID", patientId).apply(extras))

    /**
     * indications is left as is when null. The assert fails if the save button has no click
     * listener, since performClick returns false then.
     */
    private fun AddEditMedicationActivity.save(name: String, indications: String? = null) {
        findViewById<EditText>(R.id.medicineNameET).setText(name)
        indications?.let { findViewById<EditText>(R.id.indicationsET).setText(it) }
        assertTrue(findViewById<View>(R.id.saveMedicationBtn).performClick())
    }

    @Test
    fun addedMedicationIsSavedAsCurrentlyTaking() {
        val editor = openEditor {}
        editor.save("Ibuprofeno", "Cada 8 horas si hay dolor")
        // The editor finishes after a save it accepted, so the record is read only after that.
        Backend.waitFor { editor.isFinishing }
        val saved = medicines().single()
        assertEquals("Ibuprofeno", saved.get("name").asString)
        assertEquals("Cada 8 horas si hay dolor", saved.get("indications").asString)
        // A medication added from the editor is stored with status 0, the currently taking group.
        assertEquals(0, saved.get("status").asInt)
    }

    @Test
    fun medicationWithoutANameIsRefusedAndTheScreenStays() {
        val editor = openEditor {}
        editor.save("")
        // The refusal shows up as a toast, so the wait is on its text.
        Backend.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("name is required", ShadowToast.getTextOfLatestToast())
        // After the refusal the editor stays open and nothing reaches the server.
        assertFalse(editor.isFinishing)
        assertTrue(medicines().isEmpty())
    }

    /** The dashboard on its medication tab, once the tab shows the patient's list. */
    private fun medicationTab(): DashboardActivity {
        val dashboard = Backend.open(DashboardActivity::class.java)
        dashboard.findViewById<View>(R.id.footerMedication).performClick()
        // The adapter being set means the lists have been filled, not only that the fragment has
        // replaced the previous tab.
        Backend.waitFor { dashboard.supportFragmentManager.findFragmentById(R.id.container) is MedicationFragment &&
            dashboard.findViewById<RecyclerView>(R.id.medication_curr_taking_rv).adapter != null }
        return dashboard
    }

    /** The names a group's list shows, laid out as on a device. */
    private fun DashboardActivity.names(list: Int): List<String> {
        // Lays out into 1080 by 1920 px so rows exist as children; a list longer than the screen
        // would list only its visible names.
        val rows = findViewById<RecyclerView>(list)
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.medicines_name).text.toString() }
    }

    private fun DashboardActivity.row(list: Int, name: String): View {
        // Called for its layout pass, so the list's rows are bound before they are searched.
        names(list)
        val rows = findViewById<RecyclerView>(list)
        return (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.medicines_name).text == name }
    }

    @Test
    fun medicationIsGroupedByStatusSearchedAndReadBackOffline() {
        medicine("Ibuprofeno", 0)
        medicine("Loratadina", 10)
        medicine("Amoxicilina", 20)
        medicine("Ibandronato", 20)
        val tab = medicationTab()
        assertEquals(listOf("Ibuprofeno"), tab.names(R.id.medication_curr_taking_rv))
        assertEquals(listOf("Loratadina"), tab.names(R.id.medication_curr_not_taking_rv))
        // Compared as a set, since the order of the two completed medicines is not pinned.
        assertEquals(setOf("Amoxicilina", "Ibandronato"), tab.names(R.id.medication_completed_rv).toSet())
        // The query iba matches Ibandronato but not Ibuprofeno, so matching ignores case: the
        // taking list empties and one completed name is left.
        tab.findViewById<SearchView>(R.id.searchMedication).setQuery("iba", false)
        assertEquals(emptyList<String>(), tab.names(R.id.medication_curr_taking_rv))
        assertEquals(listOf("Ibandronato"), tab.names(R.id.medication_completed_rv))

        server.stop()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = medicationTab()
        // Offline, the lists come back from what the online visit stored.
        assertEquals(listOf("Loratadina"), offline.names(R.id.medication_curr_not_taking_rv))
    }

    @Test
    fun medicationMarkedNotTakingMovesGroup() {
        val id = medicine("Ibuprofeno", 0)
        val tab = medicationTab()
        // Tapping a row opens its options; for a medicine now taken, the offer is to mark it as
        // not taken.
        tab.row(R.id.medication_curr_taking_rv, "Ibuprofeno").findViewById<View>(R.id.itemLayout).performClick()
        val option = tab.findViewById<TextView>(R.id.currentlyTakingTV)
        assertEquals(app.getString(R.string.currently_not_taking), option.text)
        assertTrue(option.performClick())
        Backend.waitFor { tab.names(R.id.medication_curr_not_taking_rv) == listOf("Ibuprofeno") }
        // The server's record moves to status 10, the not taking group.
        assertEquals(10, server.record("medical-prescriptions", id).get("status").asInt)
        assertEquals(app.getString(R.string.marked_curr_not_taking), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun swipedMedicationIsDeleted() {
        medicine("Ibuprofeno", 0)
        medicine("Loratadina", 0)
        val tab = medicationTab()
        tab.row(R.id.medication_curr_taking_rv, "Loratadina").findViewById<View>(R.id.btnDeleteLIS).performClick()
        // Confirming the dialog sends the delete, and the success toast is waited for.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesBtn).performClick()
        Backend.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.delete_success) }
        assertEquals(listOf("Ibuprofeno"), tab.names(R.id.medication_curr_taking_rv))
        assertEquals(listOf("Ibuprofeno"), medicines().map { it.get("name").asString })
    }

    @Test
    fun medicationEditedFromItsDetailsKeepsItsStatus() {
        // The prescription starts in the not taking group, with status 10.
        val id = medicine("Loratadina", 10)
        val tab = medicationTab()
        tab.row(R.id.medication_curr_not_taking_rv, "Loratadina").findViewById<View>(R.id.itemLayout).performClick()
        assertTrue(tab.findViewById<View>(R.id.editMedication).performClick())
        val started = shadowOf(tab).nextStartedActivity
        val editor = Backend.open(AddEditMedicationActivity::class.java, started)
        // The editor is prefilled with the record's indications, so only the name is changed.
        assertEquals("Una tableta cada 8 horas", editor.findViewById<EditText>(R.id.indicationsET).text.toString())
        editor.save("Loratadina 10 mg")
        Backend.waitFor { editor.isFinishing }
        val saved = server.record("medical-prescriptions", id)
        assertEquals("Loratadina 10 mg", saved.get("name").asString)
        // The status the record had before the edit is kept.
        assertEquals(10, saved.get("status").asInt)
    }

    @Test
    fun expiredSessionWhileSavingGoesToLogIn() {
        // Replaces the logged-in user with one whose token the server does not accept, before the
        // editor opens.
        Backend.prefs().saveUser(User(_id = patientId, status = 1, accessToken = "Bearer caducado"))
        val editor = openEditor {}
        editor.save("Ibuprofeno")
        Backend.waitFor { shadowOf(editor).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
        // The editor sends the user to the login screen and shows the unauthorized-session
        // message.
        assertEquals(app.getString(R.string.error_unauthorized_session), ShadowToast.getTextOfLatestToast())
    }
}
