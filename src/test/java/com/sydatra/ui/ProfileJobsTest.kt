/*
 * Drives the profile tab's screens under Robolectric. Before each test, start brings up the
 * backend server, creates a patient on it and logs that patient in. Each test then opens an
 * activity through Backend.controller, using either an explicit intent or the intent a previous
 * screen started. It clicks real views and checks what the screen shows and what the server
 * recorded. Backend.waitFor covers work that finishes off the main thread, and the main looper is
 * idled before RecyclerView rows are read so their view holders are bound. The server, the patient
 * JSON and the logged-in session are shared by every step of a test and torn down in stop.
 */
package com.sydatra.ui

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.StorageFolders
import backend.BackendServer
import com.sydatra.Backend
import com.sydatra.R
import com.sydatra.ui.base.BaseActivity
import com.sydatra.ui.dashboard.DashboardActivity
import com.sydatra.ui.familymember.FamilyMemberAddDetailsActivity
import com.sydatra.ui.familymember.FamilyMembersListActivity
import com.sydatra.ui.gethelp.GetHelpActivity
import com.sydatra.ui.login.LoginActivity
import com.sydatra.ui.membershipprofile.MembershipsActivity
import com.sydatra.ui.notification.NotificationActivity
import com.sydatra.ui.preferences.PreferencesActivity
import com.sydatra.ui.updateprofile.PasswordSecurityActivity
import com.sydatra.ui.updateprofile.UpdateProfileActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The profile tab's screens, started by the intents the tab builds, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * The Robolectric application. It builds the default intents and is where the tests read sent
     * broadcasts, grant permissions and find files under filesDir.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set in start before every test, so each test gets its own server and its own patient.
     */
    private lateinit var server: BackendServer
    private lateinit var patient: JSONObject

    @Before
    fun start() {
        // The patient is created before logIn because logIn is handed that patient's JSON.
        server = Backend.start()
        patient = Backend.patient(server)
        Backend.logIn(patient)
    }

    @After
    fun stop() {
        // Backend is closed before the server it talks to is stopped.
        Backend.close()
        server.stop()
    }

    /**
     * The default is an explicit intent for the class. Callers pass
     * shadowOf(x).nextStartedActivity instead when a screen must open exactly as the previous
     * screen asked, extras included.
     */
    private fun <T : BaseActivity> controller(type: Class<T>, intent: Intent = Intent(app, type)): ActivityController<T> =
        Backend.controller(type, intent)

    /**
     * Keeps only the activity and drops its controller, so the test cannot drive its lifecycle
     * later. Tests that need pause, resume or recreate call controller instead.
     */
    private fun <T : BaseActivity> open(type: Class<T>, intent: Intent = Intent(app, type)): T = controller(type, intent).get()

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, and the !!
     * then throws. Callers therefore idle the main looper before reading a row.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Acts on the most recently shown dialog. performClick returns true only when a click listener
     * ran, so the assertion fails if the button has no handler.
     */
    private fun clickDialog(id: Int) = assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(id).performClick())

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun notificationsAreListedAndOneIsDeleted() {
        // Two notifications for the logged-in patient: one of type 1, then one of type 5. The test
        // expects the later one, kept as newest, at row 0 with the consultation_completed text.
        val doctor = mapOf("firstName" to "Luis", "lastName" to "Rojas")
        server.addCatalog("notifications", mapOf("parent" to patient.getString("_id"), "type" to 1, "doctor" to doctor))
        val newest = server.addCatalog("notifications", mapOf("parent" to patient.getString("_id"), "type" to 5, "doctor" to doctor))
        val activity = open(NotificationActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.notificationRV)
        // Both records must reach the adapter before any row is read.
        Backend.waitFor { list.adapter?.itemCount == 2 }
        shadowOf(activity.mainLooper).idle()
        assertEquals("Dr. Luis Rojas", list.row(0).findViewById<TextView>(R.id.notificationDrName).text.toString())
        assertEquals(activity.getString(R.string.consultation_completed), list.row(0).findViewById<TextView>(R.id.notificationMessage).text.toString())
        // The notification was just created, so its date shows as the today string rather than a
        // formatted date.
        assertEquals(activity.getString(R.string.today), list.row(0).findViewById<TextView>(R.id.notificationDate).text.toString())

        // The row's delete button opens a confirmation dialog, and nothing is removed until its
        // yes button is clicked.
        assertTrue(list.row(0).findViewById<View>(R.id.btnDeleteLIS).performClick())
        clickDialog(R.id.yesBtn)
        Backend.waitFor { list.adapter?.itemCount == 1 }
        // server.record returns null once the record is gone. The count check after it shows only
        // the tapped notification was deleted.
        assertEquals(null, server.record("notifications", newest))
        assertEquals(1, server.records("notifications").size)
        assertEquals(activity.getString(R.string.notification_deleted), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun notificationOfAConsultationOpensItOnTheDashboard() {
        // A type-5 notification carrying a consultation id. Tapping its row broadcasts that id to
        // the dashboard and closes the list.
        server.addCatalog("notifications", mapOf("parent" to patient.getString("_id"), "type" to 5, "consultation" to "c-77"))
        val activity = open(NotificationActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.notificationRV)
        Backend.waitFor { list.adapter?.itemCount == 1 }
        shadowOf(activity.mainLooper).idle()
        assertTrue(list.row(0).findViewById<View>(R.id.notificationRL).performClick())
        // single fails if there is no dataUpdate broadcast, or more than one.
        val sent = shadowOf(app).broadcastIntents.single { it.action == "dataUpdate" }
        assertEquals("c-77", sent.getStringExtra("notifyConsultation"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun preferencesAreSavedOnTheServerAndReopenAsSaved() {
        val activity = open(PreferencesActivity::class.java)
        // The push switch starts on, so one click turns it off. The save sends both switches: push
        // goes from true to false and e-mail stays true.
        activity.findViewById<View>(R.id.pushNotificationSwitch).performClick()
        Backend.waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.preferences_saved) }
        // Preferences are read back from the patient record's preference object on the server, not
        // from the screen.
        val saved = server.record("patients", patient.getString("_id")).getAsJsonObject("preference")
        assertFalse(saved.get("pushNotification").asBoolean)
        assertTrue(saved.get("email").asBoolean)
        assertFalse(activity.findViewById<SwitchCompat>(R.id.pushNotificationSwitch).isChecked)

        // Reopened: the switches show what was saved, and turning e-mail off leaves push off.
        ShadowToast.reset()
        // A fresh activity, so its switch states can only come from the stored preferences.
        val reopened = open(PreferencesActivity::class.java)
        assertFalse(reopened.findViewById<SwitchCompat>(R.id.pushNotificationSwitch).isChecked)
        assertTrue(reopened.findViewById<SwitchCompat>(R.id.emailSwitch).isChecked)
        // Turning e-mail off saves false for it and keeps push at the false saved before, rather
        // than resetting push.
        reopened.findViewById<View>(R.id.emailSwitch).performClick()
        Backend.waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.preferences_saved) }
        val now = server.record("patients", patient.getString("_id")).getAsJsonObject("preference")
        assertFalse(now.get("pushNotification").asBoolean)
        assertFalse(now.get("email").asBoolean)
    }

    @Test
    fun helpShowsSupportAndItsEmailOpensAMail() {
        // The help catalog record the screen loads its e-mail, phone and message from.
        server.addCatalog("help", mapOf("email" to "soporte@clinica.com", "phoneNumber" to "+58 212 5550000",
            "supportMessage" to "Atendemos de lunes a viernes"))
        val activity = open(GetHelpActivity::class.java)
        // The e-mail field fills only after the catalog is loaded, so the other fields are checked
        // after it.
        Backend.waitFor { activity.text(R.id.helpEmailTV).isNotEmpty() }
        assertEquals("Atendemos de lunes a viernes", activity.text(R.id.helpMessageTV))
        assertEquals("+58 212 5550000", activity.text(R.id.helpPhoneTV))

        assertTrue(activity.findViewById<View>(R.id.helpEmailTV).performClick())
        // The e-mail click starts a chooser. The mail intent sits inside it as EXTRA_INTENT, with
        // a mailto URI built from the catalog's e-mail.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:soporte@clinica.com", mail.dataString)
    }

    @Test
    fun familyMemberIsAddedWithPhotoEditedAndDeleted() {
        // The controller is kept so the list can later be paused, resumed and recreated, which
        // makes it read the members again.
        val listController = controller(FamilyMembersListActivity::class.java)
        val list = listController.get()
        val rows = list.findViewById<RecyclerView>(R.id.familyMembersRV)
        // At first the list holds a single row, for the logged-in patient.
        Backend.waitFor { rows.adapter?.itemCount == 1 }

        // Add: an empty first name is refused, then a daughter with a photo is saved.
        assertTrue(list.findViewById<View>(R.id.addFamilyMemberBtn).performClick())
        var form = open(FamilyMemberAddDetailsActivity::class.java, shadowOf(list).nextStartedActivity)
        form.findViewById<EditText>(R.id.memberLastNameET).setText("Pérez")
        // Saving with an empty first name sets the field's error and does not finish the form.
        assertTrue(form.findViewById<View>(R.id.saveMemberBtn).performClick())
        assertEquals(form.getString(R.string.no_firstname), form.findViewById<EditText>(R.id.memberFirstNameET).error)
        form.findViewById<EditText>(R.id.memberFirstNameET).setText("Lucía")
        // DatePickerDialog months count from zero, so month 5 is stored as month 06 in the date
        // checked further down.
        pickDate(form, 2015, 5, 20)
        // Spinner index 2 is saved as relationship 2, which the list later shows as daughter_txt.
        form.findViewById<Spinner>(R.id.memberRelationshipSpinner).setSelection(2)
        // With both permissions granted, the photo option proceeds without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        assertTrue(form.findViewById<View>(R.id.memberPicIV).performClick())
        clickDialog(R.id.cameraTV)
        val capture = shadowOf(form).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // Tapping camera created exactly one file in the images folder for the capture; single
        // fails if there are none or several. The test writes into that file in place of the
        // camera.
        val photo = File(StorageFolders.imagesFolderPath).listFiles()!!.single().apply { writeText("JPEG foto") }
        // The result has no data intent, so the form uses the file it created itself.
        shadowOf(form).receiveResult(capture.intent, Activity.RESULT_OK, null)
        // The photo upload is finished once one object exists in the bucket's public folder under
        // filesDir.
        Backend.waitFor { File(app.filesDir, "s3/example-storage-bucket/public").listFiles()?.size == 1 }
        assertTrue(form.findViewById<View>(R.id.saveMemberBtn).performClick())
        Backend.waitFor { form.isFinishing }
        // The new member is the only patient record whose parent is the logged-in patient.
        val added = server.records("patients").single { it.get("parent")?.asString == patient.getString("_id") }
        assertEquals("Lucía", added.get("firstName").asString)
        assertEquals(2, added.get("relationship").asInt)
        // take(10) keeps only the date part of the stored value, whatever time part follows.
        assertEquals("2015-06-20", added.get("dateOfBirth").asString.take(10))
        val key = added.get("profilePic").asString
        // The member's profilePic key names the uploaded object, and that object holds the same
        // bytes as the captured file.
        assertEquals(photo.readText(), File(app.filesDir, "s3/example-storage-bucket/$key").readText())
        // The form announces the saved member with a dataUpdate broadcast carrying a familyMember
        // extra.
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "dataUpdate" && it.hasExtra("familyMember") })

        // Edit: back on the list the member's row opens the form on her details.
        listController.pause().resume()
        Backend.waitFor { !ShadowDialog.getLatestDialog().isShowing } // the list's loader, shown until it is read again
        // Two rows: the logged-in patient, then the new member at position 1.
        assertEquals(2, rows.adapter?.itemCount)
        shadowOf(list.mainLooper).idle()
        assertEquals(list.getString(R.string.daughter_txt), rows.row(1).findViewById<TextView>(R.id.memberRelationshipTV).text.toString())
        assertTrue(rows.row(1).findViewById<View>(R.id.itemLayout).performClick())
        // The row's click starts the form with the member's details, and the form is opened with
        // that exact intent.
        form = open(FamilyMemberAddDetailsActivity::class.java, shadowOf(list).nextStartedActivity)
        assertEquals("Lucía", form.text(R.id.memberFirstNameET))
        // The stored date is shown back in the same year-month-day form.
        assertEquals("2015-06-20", form.text(R.id.memberDobET))
        form.findViewById<EditText>(R.id.memberFirstNameET).setText("Lucía Elena")
        assertTrue(form.findViewById<View>(R.id.saveMemberBtn).performClick())
        Backend.waitFor { form.isFinishing }
        val edited = server.record("patients", added.get("_id").asString)
        assertEquals("Lucía Elena", edited.get("firstName").asString)
        // Editing only the name keeps the earlier photo key and birth date.
        assertEquals(key, edited.get("profilePic").asString)
        assertEquals("2015-06-20", edited.get("dateOfBirth").asString.take(10))

        // Delete, from the row's swipe action after the confirmation.
        listController.pause().resume()
        Backend.waitFor { !ShadowDialog.getLatestDialog().isShowing } // the list's loader, shown until it is read again
        assertEquals(2, rows.adapter?.itemCount)
        shadowOf(list.mainLooper).idle()
        // The delete button on the member's row, followed by the confirmation's yes.
        assertTrue(rows.row(1).findViewById<View>(R.id.btnDeleteLIS).performClick())
        clickDialog(R.id.yesBtn)
        Backend.waitFor { rows.adapter?.itemCount == 1 }
        assertEquals(null, server.record("patients", added.get("_id").asString))

        // Turned, the list is read again and the delete is not applied a second time.
        listController.recreate()
        val turned = listController.get().findViewById<RecyclerView>(R.id.familyMembersRV)
        Backend.waitFor { turned.adapter?.itemCount == 1 }
    }

    /** The dashboard, as log in opens it, on its profile tab. */
    private fun profileTab(): DashboardActivity {
        val dashboard = Backend.open(DashboardActivity::class.java)
        assertTrue(dashboard.findViewById<View>(R.id.footerProfile).performClick())
        // Lets the tab switch finish so the profile views are filled before the name is read.
        shadowOf(dashboard.mainLooper).idle()
        // The patient's first and last name joined by a space.
        assertEquals("Ana Pérez", dashboard.text(R.id.tvUserName))
        return dashboard
    }

    @Test
    fun profileRowsOpenTheirScreens() {
        val dashboard = profileTab()
        // Each profile row's view id mapped to the activity its click has to start.
        val rows = mapOf(R.id.tvEditProfile to UpdateProfileActivity::class.java,
            R.id.tvChangePassword to PasswordSecurityActivity::class.java, R.id.tvNotification to NotificationActivity::class.java,
            R.id.tvFamilyMember to FamilyMembersListActivity::class.java, R.id.tvMembershipType to MembershipsActivity::class.java,
            R.id.tvSettings to PreferencesActivity::class.java, R.id.tvGetHelp to GetHelpActivity::class.java)
        for ((row, screen) in rows) {
            assertTrue(dashboard.findViewById<View>(row).performClick())
            // nextStartedActivity removes the intent it returns, so each loop pass checks the
            // intent its own click started.
            val started = shadowOf(dashboard).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            // Only the password screen is checked for a fromState extra, which must read
            // "profile".
            if (screen == PasswordSecurityActivity::class.java) assertEquals("profile", started.getStringExtra("fromState"))
        }
    }

    @Test
    fun profilePhotoIsTakenUploadedAndSaved() {
        val dashboard = profileTab()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // imgProfile is looked up inside the container view, the profile tab's content.
        assertTrue(dashboard.findViewById<View>(R.id.container).findViewById<View>(R.id.imgProfile).performClick())
        clickDialog(R.id.cameraTV)
        val capture = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // The capture file gets a 40×30 PNG image rather than plain text.
        File(StorageFolders.imagesFolderPath).listFiles()!!.single().outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        shadowOf(dashboard).receiveResult(capture.intent, Activity.RESULT_OK, null)
        // Waits until the photo key reaches the user stored on the device, which happens after the
        // upload.
        Backend.waitFor { Backend.prefs().loadUser()!!.profilePic!!.isNotEmpty() }

        val key = Backend.prefs().loadUser()!!.profilePic!!
        // The device and the server hold the same key for the patient's photo.
        assertEquals(key, server.record("patients", patient.getString("_id")).get("profilePic").asString)
        // The object under that key in the bucket folder is not empty.
        assertTrue(File(app.filesDir, "s3/example-storage-bucket/$key").length() > 0)
    }

    @Test
    fun logoutEndsTheSessionAndOpensLogIn() {
        val dashboard = profileTab()
        assertTrue(dashboard.findViewById<View>(R.id.tvProfileLogout).performClick())
        clickDialog(R.id.yesBtn)
        // peekNextStartedActivity does not remove the intent, so the wait can check it again until
        // log in is the next screen.
        Backend.waitFor { shadowOf(dashboard).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        // Logging out keeps a stored user but empties its access token.
        assertEquals("", Backend.prefs().loadUser()!!.accessToken)
    }

    /**
     * Sets the birth date field through the real DatePickerDialog, the same way a user would.
     */
    private fun pickDate(form: Activity, year: Int, month: Int, day: Int) {
        assertTrue(form.findViewById<View>(R.id.memberDobET).performClick())
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // month is zero-based, as DatePickerDialog expects.
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(form.mainLooper).idle() // the dialog's button answers through the main looper
    }
}
