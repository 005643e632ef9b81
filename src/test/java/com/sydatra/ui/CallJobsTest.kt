/*
 * Runs the incoming video call and push-notification flows end to end under Robolectric. Before
 * each test a patient is logged into a fresh local backend. The incomingCall helper then saves a
 * chat user, delivers a push, runs the LoginService command that the push starts, and has the
 * doctor's user start a video call, so that the app opens CallActivity. Tests click real views and
 * check the session state, server records, toasts and started intents. LocalServer is reset before
 * the backend starts, and teardown clears the static CallSessionHolder so that a session cannot
 * leak into the next test.
 */
package com.sydatra.ui

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.ui.CallSessionHolder
import app.ui.QuickbloxSession
import backend.BackendServer
import com.google.firebase.messaging.RemoteMessage
import com.quickblox.LocalServer
import com.quickblox.videochat.webrtc.BaseSession.QBRTCSessionState
import com.quickblox.videochat.webrtc.QBRTCSession
import com.quickblox.videochat.webrtc.QBRTCTypes
import com.sydatra.Backend
import com.sydatra.R
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.service.FCMService
import com.sydatra.service.LoginService
import com.sydatra.ui.dashboard.DashboardActivity
import com.sydatra.ui.login.LoginActivity
import com.sydatra.ui.quickbloxcall.CallActivity
import com.sydatra.ui.quickbloxcall.PermissionsActivity
import com.sydatra.ui.splash.SplashActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** The incoming video call and push notifications, from a push or a doctor's call through the app. */
@RunWith(RobolectricTestRunner::class)
class CallJobsTest {
    /**
     * The Robolectric application; tests use it to read the queues of started services and
     * activities and to grant permissions.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer
    /**
     * The patient's JSON from the backend; its _id is compared with what the server stores and
     * with what notifications carry.
     */
    private lateinit var patient: org.json.JSONObject

    @Before
    fun start() {
        // Reset first, so that users and calls from an earlier test are gone before this test's
        // server and patient are created.
        LocalServer.reset()
        server = Backend.start()
        patient = Backend.patient(server)
        // Every test here starts from a patient who is signed in with subscribed set.
        Backend.logIn(patient, subscribed = true)
    }

    @After
    fun stop() {
        // The Backend is closed before its server stops.
        Backend.close()
        server.stop()
        // CallSessionHolder.currentSession is shared static state. Clearing it stops a call left
        // open, as in the document tests that never hang up, from reaching the next test.
        CallSessionHolder.currentSession = null
    }

    /** A push received by the app's push service (the device creates the service). */
    private fun push(vararg data: Pair<String, String>) {
        // Each pair becomes a string extra in the bundle that RemoteMessage wraps, so push() with
        // no pairs sends an empty data payload.
        val bundle = Bundle().apply { data.forEach { putString(it.first, it.second) } }
        // onMessageReceived is called directly on the service instance that Backend.service
        // builds.
        Backend.service(FCMService::class.java).get().onMessageReceived(RemoteMessage(bundle))
    }

    /**
     * The patient's chat user is saved; a push brings up the chat and call service, then the doctor
     * calls and the app opens the call screen.
     */
    private fun incomingCall(): Pair<QBRTCSession, ActivityController<CallActivity>> {
        // The doctor's custom data holds a speciality list. The call screen later shows that
        // speciality in its toolbar.
        val doctor = LocalServer.createUser("dr.rojas", "clave-dr", "Luis Rojas", """{"speciality":[{"speciality":{"es":"Cardiología"}}]}""")
        val me = LocalServer.createUser("ana.perez", "clave-qb", "Ana Pérez", null)
        // The patient's chat user is saved before the push, so the chat login started by the push
        // has a user to work with.
        QuickbloxSession.saveUser(me)
        push()
        // nextStartedService takes the oldest service the app asked to start. The push must have
        // started LoginService, as the next line asserts.
        val service = shadowOf(app).nextStartedService
        assertEquals(LoginService::class.java.name, service.component!!.className)
        // Runs the service's start command with flags 0 and start id 1. Idling the main looper
        // afterwards lets the work it posted finish before the call arrives.
        Backend.service(LoginService::class.java, service).startCommand(0, 1)
        ShadowLooper.idleMainLooper()
        // The doctor starts a video call to the patient only, with no user info. The returned
        // session is the one whose state the tests check.
        val session = LocalServer.startCall(doctor.id, listOf(me.id), QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_VIDEO, null)
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(CallActivity::class.java.name, opened.component!!.className)
        // The intent that was started drives an ActivityController, so tests can pause, resume and
        // read the call screen.
        return session to Backend.controller(CallActivity::class.java, opened)
    }

    /**
     * performClick returns true only when a click listener ran, so this also asserts that the view
     * is wired.
     */
    private fun Activity.click(id: Int) = assertTrue(findViewById<View>(id).performClick())

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun incomingCallIsAcceptedUsedAndHungUp() {
        val (session, controller) = incomingCall()
        val call = controller.get()
        // The caller name is shown with a "Dr. " prefix before the doctor's full name.
        assertEquals("Dr. Luis Rojas", call.text(R.id.text_caller_name))

        // Accepting asks for the camera and the microphone first.
        call.click(R.id.button_accept_call)
        // With the permissions not yet granted, accepting starts PermissionsActivity for a result
        // instead of connecting.
        val ask = shadowOf(call).nextStartedActivityForResult
        assertEquals(PermissionsActivity::class.java.name, ask.intent.component!!.className)
        val permissions = Backend.open(PermissionsActivity::class.java, ask.intent)
        val asked = shadowOf(permissions).lastRequestedPermission
        // Permissions are granted in the shadow app before the callback runs, so
        // PermissionsActivity sees both the grant and a result with every permission set to
        // PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        permissions.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        assertEquals(Activity.RESULT_OK, shadowOf(permissions).resultCode)
        // Returns RESULT_OK to the call screen, which is how it learns that the permission step
        // succeeded.
        shadowOf(call).receiveResult(ask.intent, Activity.RESULT_OK, null)

        // One second of looper time lets the session reach the connected state.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(QBRTCSessionState.QB_RTC_SESSION_CONNECTED, session.state)
        assertEquals("Dr. Luis Rojas", call.supportActionBar!!.title)
        assertEquals("Cardiología", call.text(R.id.toolbar_caller_speciality))
        // The last two characters of the timer are read as seconds. Two more seconds of looper
        // time must raise them by exactly 2, for example from 05 to 07.
        val started = call.text(R.id.timer_call).takeLast(2).toInt()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(started + 2, call.text(R.id.timer_call).takeLast(2).toInt())

        call.findViewById<View>(R.id.toggle_mic).performClick()
        // The mic toggle must turn off the audio of the session's media stream.
        assertFalse(session.mediaStreamManager.isAudioEnabled)
        // Paused and back (no stop), with the camera off: switching keeps it off and the toggle usable.
        controller.pause().resume()
        call.findViewById<View>(R.id.toggle_camera).performClick()
        assertFalse(session.mediaStreamManager.localVideoTrack.enabled())
        call.click(R.id.button_switch_camera)
        ShadowLooper.idleMainLooper()
        // The switch stores is_camera_front as false. It is read back with true as the default, so
        // a key that was never written fails the check.
        assertEquals(false, QuickbloxSession.getValue(true, "is_camera_front"))
        // Switching the camera must not turn the disabled local video back on, and the camera
        // toggle must stay enabled.
        assertFalse(session.mediaStreamManager.localVideoTrack.enabled())
        assertTrue(call.findViewById<View>(R.id.toggle_camera).isEnabled)

        call.click(R.id.button_hangup_call)
        ShadowLooper.idleMainLooper()
        // Hanging up closes the session, shows the closed status text, finishes the activity and
        // empties the session holder.
        assertEquals(QBRTCSessionState.QB_RTC_SESSION_CLOSED, session.state)
        assertEquals(call.getString(R.string.text_status_closed), call.text(R.id.connection_status_local))
        assertTrue(call.isFinishing)
        assertNull(CallSessionHolder.currentSession)
    }

    @Test
    fun incomingCallIsRejected() {
        val (session, controller) = incomingCall()
        val call = controller.get()
        // Rejecting without accepting must reach the same end state as a hang-up.
        call.click(R.id.button_reject_call)
        ShadowLooper.idleMainLooper()
        assertEquals(QBRTCSessionState.QB_RTC_SESSION_CLOSED, session.state)
        assertTrue(call.isFinishing)
        assertNull(CallSessionHolder.currentSession)
    }

    /** In an accepted call the patient picks a document to send. */
    private fun sendDocumentDuringTheCall(file: File): CallActivity {
        // Granting the camera, microphone and media permissions up front skips the
        // PermissionsActivity round trip of the first test, so a click on accept connects
        // directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES)
        val call = incomingCall().second.get()
        call.click(R.id.button_accept_call)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        call.click(R.id.button_call_attachment)
        // The attachment button opens a dialog, and its document entry starts the picker for a
        // result.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.documentTV).performClick())
        val picker = shadowOf(call).nextStartedActivityForResult
        // The picker returns the test file as a file Uri.
        shadowOf(call).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return call
    }

    @Test
    fun documentSentDuringTheCallIsSavedForThePatient() {
        // The file's text is compared later with the copy the backend stores.
        val file = File(app.cacheDir, "receta.pdf").apply { writeText("%PDF-1.4\n%receta\n") }
        val call = sendDocumentDuringTheCall(file)
        // Waits for the document_created toast, which appears after the upload completes.
        Backend.waitFor { ShadowToast.getTextOfLatestToast() == call.getString(R.string.document_created) }

        // Exactly one document record is expected. It is linked to the patient, and the uploaded
        // bytes sit under filesDir at the storage path followed by the record's url.
        val document = server.records("documents").single()
        assertEquals(patient.getString("_id"), document.get("patient").asString)
        assertEquals(file.readText(), File(app.filesDir, "s3/example-storage-bucket/" + document.get("url").asString).readText())
    }

    @Test
    fun expiredSessionDuringTheCallGoesToLogIn() {
        // The saved user is overwritten with an access token the server does not know, so the
        // upload made during the call is refused.
        Backend.prefs().saveUser(User(_id = patient.getString("_id"), status = 1, accessToken = "Bearer caducado"))
        val call = sendDocumentDuringTheCall(File(app.cacheDir, "receta.pdf").apply { writeText("%PDF-1.4\n") })
        // A refused session finishes the call screen and opens LoginActivity, and no document is
        // stored.
        Backend.waitFor { call.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(call).nextStartedActivity.component!!.className)
        assertTrue(server.records("documents").isEmpty())
    }

    @Test
    fun pushOpensTheDashboardOnTheChatOrConsultationItNames() {
        // A PIN lock is saved so that the notification path runs with the lock set.
        Backend.prefs().appPref.edit().putString("pref_pin_lock", "1234").commit()
        val fcm = Backend.service(FCMService::class.java).get()
        // A new push token must be saved in the app preferences as the FCM registration id.
        fcm.onNewToken("token-2")
        assertEquals("token-2", Backend.prefs().getFcmRegId())

        // Two pushes: a chat message that names a dialog, and a consultation notice of type 5 for
        // this patient.
        push("communicationMode" to "3", "quickbloxChatDialogId" to "dialogo-7", "message" to "Hola, soy el Dr. Rojas")
        push("type" to "5", "consultation" to "consulta-9", "patient" to patient.getString("_id"))
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // Each push must post its own notification.
        assertEquals(2, notifications.size)
        // Each notification's content intent targets SplashActivity. Opening it and idling three
        // seconds must then start DashboardActivity, and those dashboard intents are collected
        // here.
        val opened = notifications.map { notification ->
            val intent = shadowOf(notification.contentIntent).savedIntent
            assertEquals(SplashActivity::class.java.name, intent.component!!.className)
            val splash = Backend.open(SplashActivity::class.java, intent)
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            shadowOf(splash).nextStartedActivity.also { assertEquals(DashboardActivity::class.java.name, it.component!!.className) }
        }
        val chat = opened.single { it.hasExtra("quickbloxChatDialogId") }
        // communicationMode arrives in the push as a string but is forwarded as an int extra. The
        // consultation type goes on as the string notifyDataType.
        assertEquals(3, chat.getIntExtra("communicationMode", 0))
        assertEquals("dialogo-7", chat.getStringExtra("quickbloxChatDialogId"))
        val consultation = opened.single { it.hasExtra("consultation") }
        assertEquals("consulta-9", consultation.getStringExtra("consultation"))
        assertEquals("5", consultation.getStringExtra("notifyDataType"))
        assertEquals(patient.getString("_id"), consultation.getStringExtra("patient"))
    }
}
