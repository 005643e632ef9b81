/*
 * Runs four screen jobs end to end: verifying an OTP after a resend, updating the profile, passing
 * the membership gate and uploading a tagged document. Every test gets a fresh server in start. It
 * then sets up its own user, either through Backend.logIn or by saving user details straight into
 * the device's preferences. Screens are opened through open, which fails at once if the activity
 * does not report a connection. After clicking real views, each test checks the server's records,
 * the user saved on the device, started intents, broadcasts and toasts.
 */
package com.sydatra.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.sydatra.Backend
import com.sydatra.R
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.data.remote.reqres.DocumentsResponse
import com.sydatra.di.module.NetModule
import com.sydatra.ui.base.BaseActivity
import com.sydatra.ui.createpin.CreatePinActivity
import com.sydatra.ui.membership.MembershipTypeActivity
import com.sydatra.ui.photoexpandtagview.PhotoExpandedViewTagActivity
import com.sydatra.ui.updateprofile.UpdateProfileActivity
import com.sydatra.ui.verifyotp.VerifyOTPActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** Screen jobs driven through the real activities, their views and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScreenJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() {
        Backend.close()
        server.stop()
    }

    /** Starts the screen; the host tells it the device is online (HostApp). */
    private fun <T : BaseActivity> open(type: Class<T>, extras: Intent.() -> Unit = {}): T {
        // The extras lambda runs on an explicit intent for the class, which is how a test adds
        // values such as fromState.
        val activity = Backend.open(type, Intent(app, type).apply(extras))
        assertTrue(activity.isConnected)
        return activity
    }

    private fun Activity.typeInto(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.click(id: Int) = assertTrue(findViewById<View>(id).performClick())

    /**
     * The next screen may start only after a backend reply, so this waits for the intent without
     * removing it, then removes and returns it.
     */
    private fun nextStarted(activity: Activity): Intent {
        Backend.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun verifyOtpAfterResendActivatesThePatientAndOpensMembership() {
        // A patient that is not yet verified, which is the state the OTP screen serves.
        val data = Backend.patient(server, verified = false)
        val id = data.getString("_id")
        // The patient JSON is parsed into User with the app's own Moshi, as a sign-up reply would
        // be.
        val signedUp = NetModule().providesMoshi().adapter(User::class.java).fromJson(data.toString())!!
        // The saved token gets a "Bearer " prefix, and the test later checks that the token still
        // begins with it after verification.
        Backend.prefs().saveUserDetails(signedUp.also { it.accessToken = "Bearer " + it.accessToken })
        // Kept so the resend can be shown to replace the code on the server.
        val firstOtp = server.otpOf(id)
        val activity = open(VerifyOTPActivity::class.java) { putExtra("fromState", "register") }

        // Resend starts disabled. Moving the main looper's clock ahead 47 seconds lets its
        // countdown end and enables it.
        assertFalse(activity.findViewById<View>(R.id.resendOtp).isEnabled)
        ShadowLooper.idleMainLooper(47, TimeUnit.SECONDS)
        assertTrue(activity.findViewById<View>(R.id.resendOtp).isEnabled)
        activity.click(R.id.resendOtp)
        val resent = activity.getString(R.string.resend_otp_success)
        // The success toast is the sign that the resend request has completed.
        Backend.waitFor { ShadowToast.getTextOfLatestToast() == resent }
        assertNotEquals(firstOtp, server.otpOf(id))

        // Types whatever code the server holds now, which is the resent one.
        activity.typeInto(R.id.etVerifyCode, server.otpOf(id))
        activity.click(R.id.verifyOtp)
        assertEquals(MembershipTypeActivity::class.java.name, nextStarted(activity).component!!.className)
        val user = Backend.prefs().loadUser()!!
        // Verification sets status 1 both in the user on the device and in the server's patient
        // record.
        assertEquals(1, user.status)
        assertTrue(user.accessToken!!.startsWith("Bearer "))
        assertEquals(1, server.record("patients", id).get("status").asInt)
    }

    @Test
    fun updateProfileSavesTheNewNameOnTheServerAndOnTheDevice() {
        val data = Backend.patient(server)
        Backend.logIn(data)
        val activity = open(UpdateProfileActivity::class.java)
        // The identification number is filled in from the logged-in patient before anything is
        // typed.
        assertEquals("12345678", activity.findViewById<TextView>(R.id.etIdentificationNumber).text.toString())

        // Only the first name changes. The last name checked below must stay as it was created.
        activity.typeInto(R.id.firstname, "Ana María")
        activity.click(R.id.updateProfile)
        // The screen finishes once the update reply is handled, and then the toast, the server
        // record and the stored user are checked.
        Backend.waitFor { activity.isFinishing }

        assertEquals(activity.getString(R.string.update_success), ShadowToast.getTextOfLatestToast())
        val record = server.record("patients", data.getString("_id"))
        assertEquals("Ana María", record.get("firstName").asString)
        assertEquals("Pérez", record.get("lastName").asString)
        assertEquals("Ana María", Backend.prefs().loadUser()!!.firstName)
    }

    @Test
    fun membershipGateMarksMembershipAndOpensPinCreation() {
        // The single provider the membership screen lists.
        server.addCatalog("providers", mapOf("_id" to "63442b879172715afece9e04", "name" to "Plan Salud"))
        val data = Backend.patient(server)
        Backend.logIn(data)
        val activity = open(MembershipTypeActivity::class.java)
        val submit = activity.findViewById<View>(R.id.submitProvider)
        // The submit button becomes visible only after the providers are loaded.
        Backend.waitFor { submit.visibility == View.VISIBLE }

        activity.click(R.id.submitProvider)
        // The gate stores 1 under pref_membership, and the default of 0 there would mean it never
        // ran.
        assertEquals(1, Backend.prefs().getAppPref().getInt("pref_membership", 0))
        val next = nextStarted(activity)
        assertEquals(CreatePinActivity::class.java.name, next.component!!.className)
        // Pin creation is told it was reached from the membership gate.
        assertEquals("membershipType", next.getStringExtra("fromState"))
        assertTrue(activity.isFinishing)
        // The gate only records the choice on the device; nothing is subscribed on the server.
        assertFalse(server.record("patients", data.getString("_id")).has("subscription"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone screen tall enough to show the whole tag list
    fun taggedDocumentIsUploadedCreatedAndAnnounced() {
        val data = Backend.patient(server)
        Backend.logIn(data)
        // Two tags. The id of the second is kept to match the upload's tag against it.
        server.addCatalog("tags", mapOf("tag" to mapOf("en" to "Lab results", "es" to "Resultados de laboratorio")))
        val tagId = server.addCatalog("tags", mapOf("tag" to mapOf("en" to "X-ray", "es" to "Radiografía")))
        // A small text file in the cache, given to the screen through the filePath extra as the
        // document to upload.
        val file = File(app.cacheDir, "informe.pdf").apply { writeText("%PDF-1.4\n%informe\n") }
        val activity = open(PhotoExpandedViewTagActivity::class.java) {
            putExtra("filePath", file.absolutePath)
            putExtra("patientId", data.getString("_id"))
        }
        val tags = activity.findViewById<RecyclerView>(R.id.spinnerTags)
        // Both tags must reach the adapter before the dropdown is opened.
        Backend.waitFor { tags.adapter?.itemCount == 2 }

        activity.click(R.id.tagsLL)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tagsListDropDown).visibility)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) // the next frames lay the list out
        assertEquals(2, tags.childCount)
        // The row is picked by the tag's "es" label, which is also the text the selection field
        // must show afterwards.
        tags.children().map { it.findViewById<TextView>(R.id.tagsName) }.first { it.text == "Radiografía" }.performClick()
        assertEquals("Radiografía", activity.findViewById<TextView>(R.id.tagsSelectedTV).text.toString())
        activity.typeInto(R.id.photoDescriptionEt, "Tórax, marzo")
        activity.click(R.id.saveDocumentBtn)
        // The screen finishes after the upload and the document creation, so everything below is
        // checked after that point.
        Backend.waitFor { activity.isFinishing }

        // Exactly one document must exist.
        val document = server.records("documents").single()
        // The tag is saved as an object holding its id.
        assertEquals(tagId, document.getAsJsonObject("tag").get("id").asString)
        assertEquals("Tórax, marzo", document.get("description").asString)
        assertEquals(data.getString("_id"), document.get("patient").asString)
        // The document's url is the key of the uploaded object in the bucket folder, whose bytes
        // must equal the original file's.
        val uploaded = File(app.filesDir, "s3/example-storage-bucket/" + document.get("url").asString)
        assertEquals(file.readText(), uploaded.readText())
        // The new document is announced with exactly one attachmentUpdate broadcast, whose
        // createDocument extra carries the chosen tag's id.
        val announced = shadowOf(app).broadcastIntents.single { it.action == "attachmentUpdate" }
        val sent = announced.getSerializableExtra("createDocument") as DocumentsResponse.GetDocumentData
        assertEquals(tagId, sent.tag!!.id)
        assertEquals(activity.getString(R.string.document_created), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Lists only the views the RecyclerView currently has attached, which can be fewer than the
     * adapter's item count.
     */
    private fun RecyclerView.children() = (0 until childCount).map { getChildAt(it) }
}
