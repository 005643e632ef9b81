package com.sydatra

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.view.WindowManagerGlobal
import app.ui.AppUtils
import app.ui.UserPrefs
import backend.BackendServer
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.di.module.NetModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper

/** Test fixture: the backend stand-in with the app pointed at it, its patients, and waiting. */
object Backend {
    const val PASSWORD = "clave2024"

    /**
     * Each entry is closed by close, the latest opened first.
     */
    private val opened = mutableListOf<AutoCloseable>()

    /** Starts [type] as the system starts a screen, up to visible; [close] ends it. */
    fun <T : Activity> controller(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup()

    /**
     * This opens the activity the same way as controller but returns only the activity; close
     * still ends it.
     */
    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T = controller(type, intent).get()

    /** Creates [type] as the system creates a service; [close] destroys it. */
    fun <T : Service> service(type: Class<T>, intent: Intent? = null): ServiceController<T> =
        Robolectric.buildService(type, intent).also { opened += AutoCloseable { it.destroy() } }.create()

    /**
     * Ends, the latest first, every activity and service the test opened: their windows leave and
     * their view models' work is cancelled, so no late answer lays out a view once the test is over.
     * The dialogs they left on show go too, as Android removes a destroyed activity's windows.
     */
    fun close() {
        // Reversed order ends each screen or service before the ones opened earlier.
        opened.asReversed().forEach { it.close() }
        opened.clear()
        // Any windows left after destroying, such as dialogs, are removed, so the next test starts
        // with none.
        WindowManagerGlobal.getInstance().run { windowViews.toList().forEach { removeView(it, true) } }
    }

    /**
     * The property stays set in this JVM until it is overwritten.
     */
    fun start(): BackendServer = BackendServer.start().also { System.setProperty("api.base.url", it.baseUrl()) }

    /** The app's preferences file, read the way the app reads it. */
    fun prefs() = UserPrefs().also {
        // This uses the same file name as the app, with mode 0, which is Context.MODE_PRIVATE.
        it.appPref = RuntimeEnvironment.getApplication().getSharedPreferences("sydatra_pref", 0)
        it.moshi = NetModule().providesMoshi()
    }

    private fun post(server: BackendServer, path: String, body: JSONObject): JSONObject {
        val request = Request.Builder().url(server.baseUrl() + path)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        // Only the body is read here, and the HTTP status is not checked; a body that is not JSON
        // throws a JSONException.
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /** Signs a patient up through the API; verified unless told otherwise. Returns its data. */
    fun patient(server: BackendServer, idNumber: String = "12345678", verified: Boolean = true): JSONObject {
        // The id number also builds the email, so patients with different id numbers get different
        // emails.
        val data = post(server, "patients/create", JSONObject()
            .put("email", "ana$idNumber@clinica.com").put("firstName", "Ana").put("lastName", "Pérez")
            .put("gender", 2).put("dateOfBirth", "1990-03-07").put("phoneNumber", "4121234567")
            .put("identificationNumber", idNumber).put("countryCode", "58").put("password", PASSWORD)
            .put("city", "Caracas").put("provider", "63442b879172715afece9e04").put("typeRegister", 1)
        ).getJSONObject("data")
        // An unverified patient is returned as created, without the verify call.
        if (!verified) return data
        val id = data.getString("_id")
        // The code sent is the SHA-512 hex of the server's OTP for this patient.
        return post(server, "patients/$id/verify", JSONObject().put("id", id)
            .put("verificationCode", AppUtils.Helper.sha512Hex(server.otpOf(id)))).getJSONObject("data")
    }

    /** Stores the patient as logged in, the way log in stores it. */
    fun logIn(data: JSONObject, subscribed: Boolean = false) {
        // The token is stored with its "Bearer " prefix attached.
        prefs().saveUser(User(_id = data.getString("_id"), accessToken = "Bearer " + data.getString("accessToken"),
            status = 1, firstName = data.getString("firstName"), lastName = data.getString("lastName"),
            email = data.getString("email"), phoneNumber = data.getString("phoneNumber"), countryCode = "58",
            identificationNumber = data.getString("identificationNumber"), dateOfBirth = "1990-03-07T00:00:00.000",
            gender = 2))
        // Membership is set only when subscribed is true; otherwise it is left as it was.
        if (subscribed) prefs().setMembership(1)
    }

    /** Runs the main looper until [done] holds, letting background calls finish. */
    fun waitFor(done: () -> Boolean) {
        // The wait lasts up to 30 seconds in all, checking about every 25 ms.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            // Idling comes first so that posted results reach the main thread before done is
            // checked.
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(25)
        }
        // Reaching the deadline without done holding fails the test.
        throw AssertionError("timed out")
    }
}
