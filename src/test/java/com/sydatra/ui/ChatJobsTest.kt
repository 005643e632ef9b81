/*
 * Exercises the chat screen against the local chat server, with the test sending the doctor's
 * messages, and uses the local back end for uploads and sessions. start creates two chat users and
 * a private dialog between them, and saves the patient's credentials as the app's chat login; stop
 * closes the back end and resets the chat server. openChat starts the chat the way a calling
 * screen does, through startForResult with request code 165, and waits until the list has an
 * adapter. shown reads the rows on screen oldest first, and attach goes through the picker dialog
 * and returns a file as the result of request 188.
 */
package com.sydatra.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.QuickbloxSession
import backend.BackendServer
import com.quickblox.LocalServer
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBDialogType
import com.quickblox.users.model.QBUser
import com.sydatra.Backend
import com.sydatra.R
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.ui.login.LoginActivity
import com.sydatra.ui.quickbloxchatmessage.ChatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** The chat with the doctor, opened the way the dashboard opens it; the test plays the doctor. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer
    private lateinit var patient: QBUser
    private lateinit var doctor: QBUser
    private lateinit var dialog: QBChatDialog

    @Before
    fun start() {
        server = Backend.start()
        // The chat server is reset before the users and dialog are created, so their ids are the
        // only ones present.
        LocalServer.reset()
        patient = LocalServer.createUser("ana.perez", "qb-clave", "Ana Pérez", null)
        doctor = LocalServer.createUser("dr.rojas", "qb-clave", "Luis Rojas", null)
        QuickbloxSession.saveUser(patient) // the chat credentials the app keeps for the patient
        dialog = LocalServer.createDialog(QBDialogType.PRIVATE, "Dr. Luis Rojas", doctor.id, listOf(patient.id))
    }

    @After
    fun stop() {
        Backend.close()
        LocalServer.reset()
        server.stop()
    }

    /** ChatActivity.startForResult from a screen, then the chat it starts, once its history shows. */
    private fun openChat(dialog: QBChatDialog, patientId: String = "p1"): ChatActivity {
        // A bare Activity stands in as the calling screen.
        val host = Backend.open(Activity::class.java)
        ChatActivity.startForResult(host, 165, dialog, patientId)
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(165, started.requestCode)
        // Consumes the recorded start so later checks of started activities do not find it again.
        shadowOf(host).nextStartedActivity // the same start, among the started activities
        val chat = Backend.open(ChatActivity::class.java, started.intent)
        // The adapter is set once the history has loaded.
        Backend.waitFor { chat.findViewById<RecyclerView>(R.id.chatMessagesRV).adapter != null }
        return chat
    }

    /** The message texts on screen, oldest first. */
    private fun ChatActivity.shown(): List<String> {
        val list = findViewById<RecyclerView>(R.id.chatMessagesRV)
        // Idling the main looper lets pending list updates bind and lay out before the children
        // are read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // The newest message sits at adapter position 0, so sorting by descending position puts
        // the oldest first: "Mensaje 55" comes last.
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedByDescending { list.getChildAdapterPosition(it) }
            .map { it.findViewById<TextView>(R.id.messageBodyTV).text.toString() }
    }

    /** Picks the file as a document through the attach button and the picker dialog. */
    private fun ChatActivity.attach(file: File) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        assertTrue(findViewById<View>(R.id.attachButton).performClick())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.documentTV).performClick()
        val pick = shadowOf(this).nextStartedActivityForResult
        assertEquals(188, pick.requestCode)
        shadowOf(this).nextStartedActivity
        // Answers request 188 with RESULT_OK and a file Uri, as a document picker would.
        shadowOf(this).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun historyIsShownAPageAtATimeUnderTheDoctorsName() {
        // 55 messages, odd numbers from the doctor and even ones from the patient.
        for (i in 1..55) LocalServer.sendMessage(dialog.dialogId, if (i % 2 == 0) patient.id else doctor.id, "Mensaje $i", null)
        val chat = openChat(dialog)
        assertEquals("Dr. Luis Rojas", chat.supportActionBar!!.title)
        val list = chat.findViewById<RecyclerView>(R.id.chatMessagesRV)
        // The first page holds 50 of the 55 messages.
        assertEquals(50, list.adapter!!.itemCount)
        assertEquals("Mensaje 55", chat.shown().last())

        // Reaching position 49, the oldest loaded, loads the remaining 5, bringing the count to
        // 55.
        list.scrollToPosition(49) // up to the oldest message shown
        Backend.waitFor { list.adapter!!.itemCount == 55 }
        list.scrollToPosition(54)
        assertEquals("Mensaje 1", chat.shown().first())
    }

    @Test
    fun messageIsSentAndTheDoctorsReplyArrives() {
        val chat = openChat(dialog)
        chat.findViewById<EditText>(R.id.messageET).setText("Me duele la cabeza desde ayer")
        // Typing alone, before sending, marks the patient as typing in the dialog.
        assertTrue(LocalServer.isTyping(dialog.dialogId, patient.id))
        assertTrue(chat.findViewById<View>(R.id.sendButton).performClick())
        // single() also asserts exactly one message was sent.
        val sent = LocalServer.getMessages(dialog.dialogId).single()
        assertEquals("Me duele la cabeza desde ayer", sent.body)
        assertEquals(patient.id, sent.senderId)

        LocalServer.sendMessage(dialog.dialogId, doctor.id, "Tome paracetamol cada 8 horas", null)
        Backend.waitFor { chat.shown().size == 2 }
        assertEquals(listOf("Me duele la cabeza desde ayer", "Tome paracetamol cada 8 horas"), chat.shown())
    }

    @Test
    fun attachmentIsUploadedAsThePatientsDocumentAndSent() {
        // A patient logged in on the back end, because the upload creates a document for it; its
        // id is the patientId given to the chat.
        val data = Backend.patient(server)
        Backend.logIn(data)
        val chat = openChat(dialog, data.getString("_id"))
        val file = File(app.cacheDir, "analisis.pdf").apply { writeText("%PDF-1.4\n%analisis\n") }
        chat.attach(file)
        val previews = chat.findViewById<RecyclerView>(R.id.attachmentPreviewRV)
        // The progress view goes GONE once the upload finishes, and only then is the message sent.
        Backend.waitFor { previews.getChildAt(0)?.findViewById<View>(R.id.attachmentProgress)?.visibility == View.GONE }
        assertTrue(chat.findViewById<View>(R.id.sendButton).performClick())

        val attachment = LocalServer.getMessages(dialog.dialogId).single().attachments.single()
        val document = server.records("documents").single()
        assertEquals(data.getString("_id"), document.get("patient").asString)
        assertEquals(document.get("url").asString, attachment.url)
        assertEquals("analisis.pdf", attachment.name)
        // The uploaded bytes are stored under filesDir at s3/example-storage-bucket/ followed by
        // the attachment URL.
        assertEquals(file.readText(), File(app.filesDir, "s3/example-storage-bucket/" + attachment.url).readText())
        Backend.waitFor { previews.adapter!!.itemCount == 0 }
    }

    @Test
    fun expiredSessionDuringAnAttachmentGoesToLogIn() {
        // The stored token was never issued by the back end, so the upload during the attachment
        // is refused.
        Backend.prefs().saveUser(User(_id = "p1", status = 1, accessToken = "Bearer caducado"))
        val chat = openChat(dialog)
        chat.attach(File(app.cacheDir, "receta.pdf").apply { writeText("%PDF-1.4\n") })
        Backend.waitFor { shadowOf(chat).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
        assertEquals(app.getString(R.string.error_unauthorized_session), ShadowToast.getTextOfLatestToast())
        // The saved chat credentials are cleared as well.
        assertTrue(!QuickbloxSession.hasSavedCredentials())
    }

    @Test
    fun deletedChatLeavesThePatientsDialogsAndTellsTheCaller() {
        val chat = openChat(dialog)
        // Deleting takes the patient out of the dialog, leaving only the doctor, and returns
        // RESULT_OK to the caller.
        assertTrue(shadowOf(chat).clickMenuItem(R.id.action_delete_chat))
        Backend.waitFor { chat.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(chat).resultCode)
        assertEquals(listOf(doctor.id), LocalServer.findDialog(dialog.dialogId)!!.occupants)
    }

    @Test
    fun groupChatIsJoinedAgainAfterTheConnectionComesBack() {
        // A group dialog, which the chat joins; after the connection drops it must join again to
        // receive the next message.
        val group = LocalServer.createDialog(QBDialogType.GROUP, "Consulta de Ana", doctor.id, listOf(patient.id))
        val chat = openChat(group)
        LocalServer.sendMessage(group.dialogId, doctor.id, "Bienvenida a la consulta", null)
        Backend.waitFor { chat.shown() == listOf("Bienvenida a la consulta") }

        LocalServer.dropChatConnection()
        // The test waits for checkAdapterInit before the doctor sends again.
        Backend.waitFor { chat.checkAdapterInit }
        LocalServer.sendMessage(group.dialogId, doctor.id, "¿Sigue ahí?", null)
        Backend.waitFor { chat.shown() == listOf("Bienvenida a la consulta", "¿Sigue ahí?") }
    }
}
