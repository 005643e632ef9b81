/*
 * Makes one click on each click router's screen and checks the result that click produces: a
 * started activity, a toast, a broadcast, a dialog, a view becoming visible or a field being
 * cleared. The single test visits the screens in order, so the notification and document records
 * it adds stay for the steps after them. The server is started when the test class is constructed,
 * which JUnit does once per test method, and stop closes Backend before stopping that server.
 * RecyclerView rows are reached through rows(), which lays the list out on the spot instead of
 * waiting for the main looper.
 */
package com.sydatra.ui

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.sydatra.Backend
import com.sydatra.R
import com.sydatra.ui.dashboard.DashboardActivity
import com.sydatra.ui.familymember.FamilyMembersListActivity
import com.sydatra.ui.login.LoginActivity
import com.sydatra.ui.notification.NotificationActivity
import com.sydatra.ui.signup.SignupActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The click routers: a click on a screen's view reaches the handler its router's kind names. */
@RunWith(RobolectricTestRunner::class)
class RouterClicksTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server: BackendServer = Backend.start()

    @After
    fun stop() {
        Backend.close()
        server.stop()
    }

    /**
     * Measuring with 0 passes an UNSPECIFIED MeasureSpec, and layout then gives the list a 1080 by
     * 1920 frame. This makes it create and bind its visible children at once. The list holds only
     * the views laid out, in top-to-bottom order.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * performClick is true only when the view has a click listener, so the assertion also shows
     * the router attached one.
     */
    private fun View.click(id: Int) = assertTrue(findViewById<View>(id).performClick())

    @Test
    fun eachRoutersClickReachesItsScreensHandler() {
        val patient = Backend.patient(server)
        val patientId = patient.getString("_id")
        // Logs in as a subscribed patient.
        Backend.logIn(patient, subscribed = true)

        // ActivityClickRouter 12: log in's sign-up link opens sign up.
        val login = Backend.open(LoginActivity::class.java)
        // click is a View extension, so it starts from the window's decor view to find the link.
        login.window.decorView.click(R.id.signUpLink)
        assertEquals(SignupActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)

        // ClickDispatcher 5 and DiseaseClickRouter 1: the account holder's own row can be neither edited nor deleted.
        val family = Backend.open(FamilyMembersListActivity::class.java)
        val members = family.findViewById<RecyclerView>(R.id.familyMembersRV)
        Backend.waitFor { members.adapter?.itemCount == 1 }
        // Row 0 is the logged-in patient's own row. Its edit and delete clicks each end in a
        // refusal toast instead of a form or a dialog.
        members.rows()[0].click(R.id.itemLayout)
        assertEquals(family.getString(R.string.you_cannot_edit_yourself), ShadowToast.getTextOfLatestToast())
        members.rows()[0].click(R.id.btnDeleteLIS)
        assertEquals(family.getString(R.string.you_cannot_delete_yourself), ShadowToast.getTextOfLatestToast())

        // ItemClickRouterAlt 4: a consultation's notification opens it on the dashboard.
        server.addCatalog("notifications", mapOf("parent" to patientId, "type" to 5, "consultation" to "c-9"))
        val notifications = Backend.open(NotificationActivity::class.java)
        val list = notifications.findViewById<RecyclerView>(R.id.notificationRV)
        Backend.waitFor { list.adapter?.itemCount == 1 }
        list.rows()[0].click(R.id.notificationRL)
        // The broadcast carries the notification's consultation id, and the list finishes after
        // sending it.
        assertEquals("c-9", shadowOf(app).broadcastIntents.single { it.action == "dataUpdate" }.getStringExtra("notifyConsultation"))
        assertTrue(notifications.isFinishing)

        // The medical history tab: DocumentClickRouter 1 (the add tile), ItemClickRouter 7 (the
        // gallery), UploadLongClickListener (selecting an attachment).
        server.addCatalog("documents", mapOf("patient" to patientId, "parent" to patientId, "url" to "a.jpg", "description" to "", "status" to 1))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // Registering an activity for this intent lets the package manager resolve the gallery
        // request started below.
        val gallery = Intent(Intent.ACTION_GET_CONTENT).setType("*/*") // the device's gallery app
        shadowOf(app.packageManager).addResolveInfoForIntent(gallery, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "gallery"; name = "Gallery" }
        })
        val dashboard = Backend.open(DashboardActivity::class.java)
        dashboard.findViewById<View>(R.id.footerMedicalHistory).performClick()
        // The medical history tab is ready once its loading view is gone.
        Backend.waitFor { dashboard.findViewById<View>(R.id.loadingView).visibility == View.GONE }
        dashboard.findViewById<View>(R.id.attachmentTab).performClick()
        val grid = dashboard.findViewById<RecyclerView>(R.id.attachmentGridView)
        Backend.waitFor { grid.adapter?.itemCount == 2 }
        // Position 0 is the add tile. Its click opens the dialog for choosing a camera or the
        // gallery.
        grid.rows()[0].performClick()
        val pick = ShadowDialog.getLatestDialog()
        pick.findViewById<View>(R.id.galleryTV).performClick()
        // Choosing the gallery closes the dialog and starts a chooser for result, with the
        // GET_CONTENT intent inside as EXTRA_INTENT.
        assertFalse(pick.isShowing)
        val chooser = shadowOf(dashboard).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        // A long click on the document's tile selects it. The second rows() call lays the grid out
        // again after the selection.
        grid.rows()[1].performLongClick()
        grid.rows()
        assertEquals(View.VISIBLE, dashboard.findViewById<View>(R.id.deleteAttachmentLL).visibility)

        // Its form: PositionClickRouter 0 (a surgery's date) and PositionClickRouterAlt 0 (clearing the first surgery).
        dashboard.findViewById<View>(R.id.addEditMedHistory).performClick()
        // The safe call is needed because surgeryAddRV does not exist until the form is shown.
        Backend.waitFor { dashboard.findViewById<RecyclerView>(R.id.surgeryAddRV)?.adapter?.itemCount == 1 }
        val surgery = dashboard.findViewById<RecyclerView>(R.id.surgeryAddRV).rows()[0]
        // The surgery's date field opens a DatePickerDialog.
        surgery.click(R.id.et_surgery_date)
        assertTrue(ShadowDialog.getLatestDialog() is DatePickerDialog)
        surgery.findViewById<EditText>(R.id.et_surgery).setText("Apendicectomía")
        // Clearing the first surgery empties its text field in the same row view rather than
        // removing it.
        surgery.click(R.id.deleteSurgery)
        assertEquals("", surgery.findViewById<EditText>(R.id.et_surgery).text.toString())
    }
}
