/*
 * Drives the booking screen in Robolectric against a local back end, a waiting-room socket server
 * and the local chat server, and checks the consultation record the back end ends up holding.
 * start resets the chat server and saved chat session, starts both servers, points the socket.url
 * property at the socket server, logs in a subscribed patient and seeds two chief complaints and
 * one doctor; stop closes all three. The helpers add a provider membership or family members to
 * the back end, open the screen from the dashboard button, click list rows after forcing a layout,
 * and fill the complaint and book. The tests then walk the panels (patient, consultation type,
 * speciality, doctor, complaint) and the waiting room.
 */
package com.sydatra.ui

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.ui.QuickbloxSession
import backend.BackendServer
import backend.WaitingRoomServer
import com.quickblox.chat.model.QBDialogType
import com.sydatra.ui.dashboard.DashboardActivity
import com.sydatra.ui.quickbloxchatmessage.ChatActivity
import com.quickblox.LocalServer
import com.sydatra.Backend
import com.sydatra.R
import com.sydatra.data.remote.reqres.Provider
import com.sydatra.data.remote.reqres.Subscription
import com.sydatra.service.LoginService
import com.sydatra.ui.chief_complaint.ChiefComplaintActivity
import com.sydatra.ui.chief_complaint.dialog.TypeConsultationDialog
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Booking a consultation with a doctor, from the booking screen's starter, against the back end. */
@RunWith(RobolectricTestRunner::class)
class BookingJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer
    private lateinit var sockets: WaitingRoomServer
    private lateinit var patient: JSONObject
    /**
     * The id the doctors catalog returned, compared with the doctor stored in the booked
     * consultation.
     */
    private lateinit var doctorId: String

    @Before
    fun start() {
        // Clears chat users, dialogs and saved chat credentials, so no test sees any left over
        // from an earlier one.
        LocalServer.reset()
        QuickbloxSession.clearAll()
        server = Backend.start()
        sockets = WaitingRoomServer.start(server)
        // The waiting-room address is set before any screen opens.
        System.setProperty("socket.url", sockets.url())
        patient = Backend.patient(server)
        Backend.logIn(patient, subscribed = true)
        // Two complaints let the search choose between them: "dolor" leaves "Dolor de cabeza"
        // first and "fie" leaves "Fiebre".
        server.addCatalog("chief-complaints", mapOf("chiefComplaint" to mapOf("en" to "Headache", "es" to "Dolor de cabeza")))
        server.addCatalog("chief-complaints", mapOf("chiefComplaint" to mapOf("en" to "Fever", "es" to "Fiebre")))
        // The doctor's speciality id sp-cardio is the one subscribe("sp-cardio" to ...) offers, so
        // this doctor is listed for that speciality.
        doctorId = server.addCatalog("doctors", mapOf("firstName" to "Luis", "lastName" to "Rojas", "gender" to 1,
            "mppsNumber" to "12", "cmNumber" to "34", "speciality" to listOf(mapOf("id" to "sp-cardio", "speciality" to mapOf("es" to "Cardiología")))))
    }

    @After
    fun stop() {
        Backend.close()
        sockets.stop()
        server.stop()
    }

    /** The patient's membership is with a provider offering these specialities (id to doctors available). */
    private fun subscribe(vararg specialities: Pair<String, Int>) {
        // Ids are derived from each pair's first value: for "sp-cardio" to 2 the entry is
        // "pms-sp-cardio" with quantityAvailable 2, its medical specialty is "ms-sp-cardio" and
        // the inner speciality id is "sp-cardio".
        val providerId = server.addCatalog("providers", mapOf("name" to "Clínica Central", "providerMedicalSpecialty" to specialities.map {
            mapOf("_id" to "pms-${it.first}", "quantityAvailable" to it.second, "medicalSpecialty" to mapOf("_id" to "ms-${it.first}",
                "speciality" to mapOf("_id" to it.first, "speciality" to mapOf("en" to it.first, "es" to "Cardiología"))))
        }))
        val subscription = mapOf("provider" to mapOf("id" to providerId, "provider" to "Clínica Central"), "status" to 1)
        // The subscription goes into the patient's record on the back end and, below, into the
        // stored user, so server and app name the same provider.
        server.record("patients", patient.getString("_id")).add("subscription", com.google.gson.Gson().toJsonTree(subscription))
        val prefs = Backend.prefs()
        // copy keeps the rest of the logged-in user, token included, and replaces only the
        // subscription, with status 1.
        prefs.saveUser(prefs.loadUser()!!.copy(subscription = Subscription(Provider(id = providerId), 1)))
    }

    /**
     * The member is linked to the logged-in patient through parent and starts with an empty
     * quickbloxId; one test waits for the app to fill it in.
     */
    private fun familyMember(firstName: String, dateOfBirth: String) = server.addCatalog("patients", mapOf(
        "firstName" to firstName, "lastName" to "Pérez", "parent" to patient.getString("_id"), "status" to 1,
        "dateOfBirth" to dateOfBirth, "gender" to 1, "email" to "", "quickbloxId" to ""))

    /** The booking screen, opened by the dashboard's talk-to-a-doctor button. */
    private fun open(): ChiefComplaintActivity {
        val dashboard = Backend.open(DashboardActivity::class.java)
        // The click sits inside the waited condition, so each time the condition is checked the
        // button is clicked again until a started activity is recorded.
        Backend.waitFor {
            dashboard.findViewById<View>(R.id.btn_talkto_doc).performClick()
            shadowOf(app).peekNextStartedActivity() != null
        }
        // nextStartedActivity consumes the recorded intent; the screen is then opened with that
        // same intent, so it gets the dashboard's extras.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ChiefComplaintActivity::class.java.name, intent.component!!.className)
        return Backend.open(ChiefComplaintActivity::class.java, intent)
    }

    private fun RecyclerView.click(position: Int) {
        // Waits until the adapter holds at least position + 1 items; click(1) needs two rows.
        Backend.waitFor { (adapter?.itemCount ?: 0) > position }
        // A RecyclerView that has not been measured and laid out has no children, so
        // findViewHolderForAdapterPosition would return null; a 1000 by 3000 layout binds the
        // first rows.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 3000)
        assertTrue(findViewHolderForAdapterPosition(position)!!.itemView.performClick())
    }

    private fun chooseType(quick: Boolean) {
        // The dialog appears asynchronously; the button clicked chooses a quick consultation or
        // one by speciality.
        Backend.waitFor { ShadowDialog.getLatestDialog() is TypeConsultationDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(if (quick) R.id.btnQuickConsultation else R.id.btnSpecialityConsultation).performClick()
    }

    /** Searches the chief complaint, describes the problem and books; returns the booked consultation. */
    private fun fillAndBook(activity: ChiefComplaintActivity, search: String): com.google.gson.JsonObject {
        assertEquals(View.VISIBLE, activity.binding.incChiefComplaint.root.visibility)
        activity.findViewById<EditText>(R.id.searchET).setText(search)
        // The search text filters the complaint list; clicking its first row picks that complaint
        // and hides the list.
        activity.binding.incChiefComplaint.rvChiefComplaint.click(0)
        assertEquals(View.GONE, activity.binding.incChiefComplaint.rvChiefComplaint.visibility)
        activity.binding.incChiefComplaint.etProblem.setText("Desde ayer")
        activity.binding.incChiefComplaint.btnBook.performClick()
        // Booking has finished once prefs hold a booked consultation id, and that id is used to
        // read the record from the back end.
        Backend.waitFor { Backend.prefs().bookedConsultation.orEmpty().isNotEmpty() }
        return server.record("consultations", Backend.prefs().bookedConsultation)
    }

    @Test
    fun consultationForSelfBySpecialityAndDoctorIsBookedWithADocumentAndThePosition() {
        subscribe("sp-cardio" to 2)
        // The document belongs to the patient, so it is the first row of the documents list
        // clicked below.
        val documentId = server.addCatalog("documents", mapOf("patient" to patient.getString("_id"), "parent" to patient.getString("_id"),
            "url" to "https://files.example/informe.pdf", "description" to "", "status" to 1))
        // Permission and an enabled GPS provider are set before the screen opens; the fix itself
        // is simulated after it opens, and its latitude 10.5 is later stored as the string "10.5".
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val location = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val activity = open()
        location.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 10.5; longitude = -66.9 })

        // Row 0 is the account holder; family members follow, as row 1 in the other tests.
        activity.binding.incPatients.rvPatients.click(0)
        chooseType(quick = false)
        activity.binding.incSpecialities.rvSpecialities.click(0)
        assertEquals(View.VISIBLE, activity.binding.incSpecialists.contentSpecialists.visibility)
        activity.binding.incSpecialists.rvSpecialists.click(0)
        activity.binding.incChiefComplaint.rvDocuments.click(0)
        // With this option chosen, the record's communicationMode is checked to be 3.
        activity.binding.incChiefComplaint.rbChat.performClick()
        val consultation = fillAndBook(activity, "dolor")

        assertEquals(patient.getString("_id"), consultation.get("patient").asString)
        assertEquals(doctorId, consultation.getAsJsonObject("doctor").get("_id").asString)
        assertEquals("Cardiología", consultation.getAsJsonObject("medicalSpecialty").getAsJsonArray("speciality")[0].asJsonObject
            .getAsJsonObject("speciality").get("es").asString)
        assertEquals("Dolor de cabeza", consultation.getAsJsonObject("chiefComplaint").getAsJsonObject("chiefComplaint").get("es").asString)
        assertEquals("Desde ayer", consultation.getAsJsonObject("chiefComplaint").get("other").asString)
        assertEquals(documentId, consultation.getAsJsonArray("document")[0].asString)
        assertEquals(3, consultation.get("communicationMode").asInt)
        assertEquals("10.5", consultation.get("latitude").asString)
        assertEquals(consultation.get("_id").asString, Backend.prefs().bookedConsultation)

        // The patient's chat user signs in and the chat and call service starts with it.
        Backend.waitFor { QuickbloxSession.hasSavedCredentials() }
        assertEquals(patient.getString("_id"), QuickbloxSession.getCurrentUser().login)
        val service = shadowOf(app).nextStartedService
        assertEquals(LoginService::class.java.name, service.component!!.className)
    }

    @Test
    fun aNewAccountBooksWithTheSpecialitiesOfTheProviderItSignedUpWith() {
        // No subscribe call here: the speciality "Medicina general" and doctor "doc-carlos-rivas"
        // expected below come from the seeded catalogue.
        server.loadCatalogue()
        val activity = open()

        activity.binding.incPatients.rvPatients.click(0)
        chooseType(quick = false)
        activity.binding.incSpecialities.rvSpecialities.click(0)
        activity.binding.incSpecialists.rvSpecialists.click(0)
        val consultation = fillAndBook(activity, "dolor")

        assertEquals("Medicina general", consultation.getAsJsonObject("medicalSpecialty").getAsJsonArray("speciality")[0].asJsonObject
            .getAsJsonObject("speciality").get("es").asString)
        assertEquals("doc-carlos-rivas", consultation.getAsJsonObject("doctor").get("_id").asString)
    }

    @Test
    fun quickConsultationForAFamilyMember() {
        subscribe("sp-cardio" to 2)
        // Born in 1985, this member is an adult, so the consultation-type dialog still appears,
        // unlike for the minor born in 2016.
        val memberId = familyMember("Luis", "1985-01-20T00:00:00.000Z")
        val activity = open()

        activity.binding.incPatients.rvPatients.click(1)
        chooseType(quick = true)
        activity.binding.incChiefComplaint.rbChat.performClick()
        val consultation = fillAndBook(activity, "fie")

        assertEquals(memberId, consultation.get("patient").asString)
        assertEquals("Fiebre", consultation.getAsJsonObject("chiefComplaint").getAsJsonObject("chiefComplaint").get("es").asString)
        // A quick consultation carries neither a doctor nor a medical specialty.
        assertFalse(consultation.has("doctor"))
        assertFalse(consultation.has("medicalSpecialty"))
        assertEquals(memberId, Backend.prefs().callPatientId)

        // The doctor takes it in a chat with the member's chat user: the account holder's phone opens it.
        val doctor = LocalServer.createUser("dr.rojas", "clave-dr", "Luis Rojas", null)
        // The app gives the member a chat user after booking; the test waits until the back end
        // record holds its id.
        Backend.waitFor { server.record("patients", memberId).get("quickbloxId").asString.isNotEmpty() }
        val memberChat = server.record("patients", memberId).get("quickbloxId").asString.toInt()
        val dialog = LocalServer.createDialog(QBDialogType.PRIVATE, "Consulta", doctor.id, listOf(memberChat))
        // The dialog id is attached to the booked consultation so that starting it leads the app
        // to that chat.
        consultation.addProperty("quickbloxChatDialogId", dialog.dialogId)
        // No one else is queued, so the member's position is 1.
        Backend.waitFor { activity.binding.txtWaitingPosition.text.endsWith(": 1") }
        // Starting the consultation through the socket server makes the screen finish and start
        // ChatActivity for a result.
        sockets.startConsultation(consultation.get("_id").asString)
        Backend.waitFor { activity.isFinishing }
        assertEquals(ChatActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun aMinorGoesStraightToTheChiefComplaint() {
        subscribe("sp-cardio" to 2)
        // Born in 2016, so a minor: choosing this member skips the type dialog, which is why no
        // dialog was ever shown.
        familyMember("Sofía", "2016-06-01T00:00:00.000Z")
        val activity = open()

        activity.binding.incPatients.rvPatients.click(1)

        assertEquals(View.VISIBLE, activity.binding.incChiefComplaint.root.visibility)
        assertEquals(View.GONE, activity.binding.incPatients.contentPatients.visibility)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun noSpecialityAvailableShowsTheErrorPanel() {
        // With quantityAvailable 0 the speciality has no doctors, so the error panel replaces both
        // the list and the doctors panel.
        subscribe("sp-cardio" to 0)
        val activity = open()

        activity.binding.incPatients.rvPatients.click(0)
        chooseType(quick = false)
        activity.binding.incSpecialities.rvSpecialities.click(0)

        assertEquals(View.VISIBLE, activity.binding.incSpecialities.contentErrorSpecialists.visibility)
        assertEquals(View.GONE, activity.binding.incSpecialities.contentListSpecialities.visibility)
        assertEquals(View.GONE, activity.binding.incSpecialists.contentSpecialists.visibility)
    }

    @Test
    fun patientWaitsInTheWaitingRoomUntilTheDoctorStartsTheChat() {
        subscribe("sp-cardio" to 2)
        // Another patient's consultation with status 1 and an earlier date waits ahead of the new
        // one, giving position 2; starting it moves the new one to 1.
        val other = Backend.patient(server, "87654321").getString("_id")
        val first = server.addCatalog("consultations", mapOf("patient" to other, "status" to 1, "date" to "2020-01-01T10:00:00.000Z"))
        val activity = open()
        activity.binding.incPatients.rvPatients.click(0)
        chooseType(quick = true)
        activity.binding.incChiefComplaint.rbChat.performClick()
        val mine = fillAndBook(activity, "dolor").get("_id").asString

        assertEquals(View.VISIBLE, activity.binding.contentWaitingRoom.visibility)
        Backend.waitFor { activity.binding.txtWaitingPosition.text.endsWith(": 2") }
        sockets.startConsultation(first)
        Backend.waitFor { activity.binding.txtWaitingPosition.text.endsWith(": 1") }

        // The doctor opens a chat with the patient's chat user and takes the consultation.
        val doctor = LocalServer.createUser("dr.rojas", "clave-dr", "Luis Rojas", null)
        // Here the consultation is the account holder's, so the dialog uses the patient's own chat
        // user.
        val patientChat = server.record("patients", patient.getString("_id")).get("quickbloxId").asString.toInt()
        val dialog = LocalServer.createDialog(QBDialogType.PRIVATE, "Consulta", doctor.id, listOf(patientChat))
        server.record("consultations", mine).addProperty("quickbloxChatDialogId", dialog.dialogId)
        sockets.startConsultation(mine)

        Backend.waitFor { activity.isFinishing }
        val chat = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ChatActivity::class.java.name, chat.intent.component!!.className)
    }
}
