package com.sydatra.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.QuickbloxSession
import backend.BackendServer
import com.quickblox.LocalServer
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBDialogType
import com.sydatra.Backend
import com.sydatra.R
import com.sydatra.ui.adapters.VisitHistoryAdapter
import com.sydatra.ui.dashboard.DashboardActivity
import com.sydatra.ui.quickbloxchatmessage.ChatActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The dashboard's tabs sharing one visits result, and the patient's chat signed in to open their chat. */
@RunWith(RobolectricTestRunner::class)
class DashboardChatAndTabsTest {
    private val server: BackendServer = Backend.start()
    private val patientData: JSONObject = Backend.patient(server)
    private val patient: String = patientData.getString("_id")

    @After
    fun stop() {
        Backend.close()
        server.stop()
        LocalServer.reset()
        // The saved chat user outlives the activity, so it is cleared for the next test.
        QuickbloxSession.clearAll()
    }

    @Test
    fun aTabLeftBeforeItsVisitsCameHandsThemToNoOtherTab() {
        // Seven finished visits, dated 1 to 7 March, enough for the visits tab's page and the home
        // tab's list.
        for (day in 1..7) server.addCatalog("consultations", mapOf("patient" to patient, "status" to 5,
            "date" to "2024-03-0${day}T10:00:00.000Z", "chiefComplaint" to mapOf("id" to "", "other" to "Fiebre")))
        Backend.logIn(patientData, subscribed = true)
        // The server answers nothing while held: the home tab asks for its last visits, then the visits tab for its page.
        val dashboard = synchronized(server) {
            Backend.open(DashboardActivity::class.java).also {
                it.findViewById<View>(R.id.footerVisits).performClick()
                ShadowLooper.idleMainLooper()
            }
        }
        val list = dashboard.findViewById<RecyclerView>(R.id.visitHistoryList)
        Backend.waitFor { list.adapter?.itemCount ?: 0 >= 5 }
        // About a second, 40 times 25 ms, for late answers to land before checking.
        repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
        val shown = (list.adapter as VisitHistoryAdapter).data.map { it._id }
        // A duplicate id would mean the home tab's answer was also added to this list.
        assertEquals(shown.distinct(), shown)
    }

    /** The patient's chat user, a doctor's chat with them and the open consultation naming it; the patient logged in. */
    private fun openChat(token: String): QBChatDialog {
        // The chat user's login is the patient id, with the access token alongside.
        val chatUser = LocalServer.saveUser(patient, token, "Ana Pérez")
        val doctor = LocalServer.createUser("dr.rojas", "clave-dr", "Luis Rojas", null)
        val dialog = LocalServer.createDialog(QBDialogType.PRIVATE, "Consulta", doctor.id, listOf(chatUser.id))
        server.addCatalog("consultations", mapOf("patient" to patient, "status" to 2, "communicationMode" to 3,
            "quickbloxChatDialogId" to dialog.dialogId, "date" to "2027-01-01T10:00:00.000Z"))
        Backend.logIn(patientData, subscribed = true)
        return dialog
    }

    @Test
    fun anOpenChatSignsThePatientsChatUserInAndOpens() {
        val token = patientData.getString("accessToken")
        QuickbloxSession.saveUser(LocalServer.saveUser("otro-paciente", token, "Luis Pérez")) // another patient's chat user is kept
        val dialog = openChat(token)
        ChatActivity.isActivityOpen = false // as in a fresh app: a chat screen of an earlier test is left open
        val dashboard = Backend.open(DashboardActivity::class.java)

        // Sign-in replaces the other patient's kept chat user with this patient's.
        Backend.waitFor { QuickbloxSession.getCurrentUser().login == patient && dashboard.quickbloxChatDialogIds.isNotEmpty() }
        Backend.waitFor {
            // The click is repeated until a start appears, since the button may not act until the
            // chat is ready.
            dashboard.findViewById<View>(R.id.btn_talkto_doc).performClick()
            shadowOf(dashboard).peekNextStartedActivityForResult() != null
        }
        val chat = shadowOf(dashboard).nextStartedActivityForResult.intent
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // getSerializableExtra(String) is deprecated from API 33.
        @Suppress("DEPRECATION")
        assertEquals(dialog.dialogId, chat.getSerializableExtra("qbChatDialog").let { (it as QBChatDialog).dialogId })
    }

    @Test
    fun aChatAnswerThatComesAfterTheDashboardIsLeftIsDropped() {
        openChat(patientData.getString("accessToken"))
        ChatActivity.isActivityOpen = false
        val dashboard = Backend.open(DashboardActivity::class.java)
        Backend.waitFor { QuickbloxSession.getCurrentUser().login == patient && dashboard.quickbloxChatDialogIds.isNotEmpty() }

        dashboard.findViewById<View>(R.id.btn_talkto_doc).performClick() // the chat's answer is posted, not yet read
        // Closed before idling, so the posted answer runs only after the dashboard is gone.
        Backend.close() // the patient leaves the dashboard first
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(dashboard).peekNextStartedActivityForResult())
    }
}
