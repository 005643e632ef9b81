/*
 * Runs coupons, the free-trial offer, the legal texts and app sharing through DashboardActivity
 * against a local backend whose catalogue is loaded when the test class is built. Each test gets a
 * fresh server from its fields, logs the patient in and opens the dashboard. Dialogs are found by
 * a view they contain, because several can be on screen at once. Assertions check both the screen
 * and what the server recorded, such as patient-coupons records and the patient's
 * tryAndBuyAccepted flag. Sharing is checked through the chooser intent that each share starts.
 */
package com.sydatra.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.sydatra.Backend
import com.sydatra.R
import com.sydatra.ui.dashboard.DashboardActivity
import com.sydatra.ui.dashboard.SheetShareContent
import com.sydatra.ui.shareapp.InviteFriendsBottomSheet
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import utils.ShareUtils

/** Coupons, the free trial, terms and sharing, from the dashboard that log in starts. */
@RunWith(RobolectricTestRunner::class)
class CouponsTrialShareJobsTest {
    /**
     * These fields run for each test instance, so every test gets its own server with the
     * catalogue loaded; stop() shuts it down.
     */
    private val server: BackendServer = Backend.start().loadCatalogue()
    private val patientData: JSONObject = Backend.patient(server)
    /**
     * The patient's _id, used to seed coupons and to read the patient's server record.
     */
    private val patient: String = patientData.getString("_id")

    @After
    fun stop() {
        Backend.close()
        server.stop()
    }

    private fun open(): DashboardActivity {
        // The login happens before the dashboard opens, so the dashboard starts signed in and
        // shows the trial offer that the trial tests wait for.
        Backend.logIn(patientData, subscribed = true)
        return Backend.open(DashboardActivity::class.java)
    }

    /** The dialog on screen that holds the view [id]. */
    private fun dialogWith(id: Int): Dialog {
        // Waits until some showing dialog holds the view, then takes the last such dialog in the
        // shown list, which is the most recent one.
        Backend.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(id) != null } }
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }
    }

    private fun RecyclerView.rows(): List<View> {
        // Measuring and laying out in a 1080 by 1920 frame makes the list create its rows, so the
        // child views can be read. Only rows inside that frame are returned.
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun patientBrowsesCouponsByCategoryAndRedeemsOne() {
        val dashboard = open()
        val allies = dashboard.findViewById<View>(R.id.item_allies)
        // The allies entry stays hidden until the dashboard has loaded, so the test waits for it
        // before clicking.
        Backend.waitFor { allies.visibility == View.VISIBLE }
        allies.performClick()
        val coupons = dashboard.findViewById<RecyclerView>(R.id.couponsList)
        // Unfiltered, the catalogue shows three coupons.
        Backend.waitFor { coupons.rows().size == 3 }
        val categories = dashboard.findViewById<Spinner>(R.id.categoriesSpinner)
        // The first spinner entry is a placeholder. Selecting position 2 narrows the list to the
        // single gym coupon.
        assertEquals("Elige una", categories.getItemAtPosition(0))
        categories.setSelection(2)
        Backend.waitFor { coupons.rows().size == 1 }
        assertEquals("10% en la mensualidad del gimnasio", coupons.rows()[0].text(R.id.condition))

        coupons.rows()[0].performClick()
        // Accepting the confirmation dialog redeems the coupon and opens a dialog that holds the
        // code.
        dialogWith(R.id.btn_accept).findViewById<View>(R.id.btn_accept).performClick()
        val redeemed = dialogWith(R.id.coupon_id)
        // Exactly one patient-coupons record must exist. The idCoupon the server generated is what
        // the dialog shows, and the QR image is drawn 200 pixels wide.
        val code = server.records("patient-coupons").single()
        assertEquals("cup-gimnasio", code.get("coupon").asString)
        assertEquals(code.get("idCoupon").asString, redeemed.findViewById<TextView>(R.id.coupon_id).text)
        assertEquals(200, (redeemed.findViewById<ImageView>(R.id.qr).drawable as BitmapDrawable).bitmap.width)
        redeemed.findViewById<View>(R.id.download).performClick()
        // The download button saves the coupon image and confirms with a toast.
        assertEquals("Cupón guardado en tus imágenes", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun patientSeesGeneratedAndRedeemedCoupons() {
        // Two coupons are seeded for the patient. The one with couponStatus 1 is listed under the
        // first tab and the one with 2 under the redeemed tab, as the assertions below check.
        server.addCatalog("patient-coupons", mapOf("coupon" to "cup-farmacia", "patient" to patient, "couponStatus" to 1,
            "status" to 1, "idCoupon" to "FARM1234", "qrCode" to ""))
        server.addCatalog("patient-coupons", mapOf("coupon" to "cup-laboratorio", "patient" to patient, "couponStatus" to 2,
            "status" to 1, "idCoupon" to "LAB56789", "qrCode" to ""))
        val dashboard = open()
        dashboard.openMyCoupons()
        val list = dashboard.findViewById<RecyclerView>(R.id.myCouponsList)
        Backend.waitFor { list.rows().size == 1 }
        val row = list.rows()[0]
        assertEquals("15% en medicinas", row.text(R.id.name))
        // Clicking the header expands the row, so the row is read again to see the detail and the
        // patient's ID line.
        row.findViewById<View>(R.id.content_header_coupon).performClick()
        val expanded = list.rows()[0]
        assertEquals(View.VISIBLE, expanded.findViewById<View>(R.id.content_detail).visibility)
        assertEquals("Cédula: 12345678", expanded.text(R.id.user))

        dashboard.findViewById<View>(R.id.tabRedeemedCoupons).performClick()
        val used = list.rows().single()
        assertEquals("LAB56789", used.text(R.id.coupon_id))
        // A redeemed coupon is shown without a download button.
        assertEquals(View.GONE, used.findViewById<View>(R.id.download).visibility)
    }

    @Test
    fun theStandInOffersTheTrialAndThePatientAcceptsIt() {
        val dashboard = open()
        val offer = dialogWith(R.id.btn_start_trial)
        // The offer text addresses the patient by first name and states a 7-day trial.
        assertEquals("Ana, consulta con nuestros médicos gratis durante 7 días.", offer.findViewById<TextView>(R.id.txt_description_trial).text.toString())
        offer.findViewById<View>(R.id.btn_start_trial).performClick()
        Backend.waitFor { ShadowToast.getTextOfLatestToast() == "Prueba gratuita activa" }
        // Accepting sets tryAndBuyAccepted on the server and in the saved user, and clears the
        // dashboard's firstTimeDialog.
        assertTrue(server.record("patients", patient).get("tryAndBuyAccepted").asBoolean)
        assertFalse(dashboard.firstTimeDialog)
        // Taken once, it is not offered again.
        assertTrue(Backend.prefs().loadUser()!!.tryAndBuyAccepted!!)
    }

    @Test
    fun patientDeclinesTheTrial() {
        open()
        dialogWith(R.id.btn_start_trial).findViewById<View>(R.id.btn_try_later).performClick()
        // Declining marks the server record with trialDeclined and leaves tryAndBuyAccepted false.
        Backend.waitFor { server.record("patients", patient).has("trialDeclined") }
        assertFalse(server.record("patients", patient).get("tryAndBuyAccepted").asBoolean)
    }

    @Test
    fun aTrialUsedBeforeIsRefusedByTheServer() {
        // The server record is changed in place before the login, so the server refuses the trial
        // with the message the test waits for.
        server.record("patients", patient).addProperty("isFreeTrialUsed", true)
        open()
        dialogWith(R.id.btn_start_trial).findViewById<View>(R.id.btn_start_trial).performClick()
        Backend.waitFor { ShadowToast.getTextOfLatestToast() == "Free trial already used" }
        assertFalse(server.record("patients", patient).get("tryAndBuyAccepted").asBoolean)
    }

    @Test
    fun termsShowFromTheTrialAndPrivacyFromTheDashboard() {
        val dashboard = open()
        val offer = dialogWith(R.id.btn_start_trial)
        // The legal link opens the terms in a message dialog. Dismissing it brings the offer back
        // as a new dialog, not as the old one.
        offer.findViewById<View>(R.id.btn_legal).performClick()
        val terms = dialogWith(android.R.id.message)
        assertTrue(terms.findViewById<TextView>(android.R.id.message).text.startsWith("Al registrarte aceptas"))
        terms.dismiss()
        val again = dialogWith(R.id.btn_start_trial)
        assertTrue(again !== offer)

        // Argument 2 opens the privacy text. The wait leaves out the terms dialog, so that it
        // cannot match.
        dashboard.navToTermsCond(2)
        Backend.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it !== terms && it.findViewById<TextView>(android.R.id.message) != null } }
        val privacy = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<TextView>(android.R.id.message) != null }
        assertTrue(privacy.findViewById<TextView>(android.R.id.message).text.startsWith("Tus datos médicos"))
    }

    @Test
    fun patientSharesTheApp() {
        Backend.logIn(patientData, subscribed = true)
        // A controller is kept so that the dashboard can be recreated later in the test.
        val controller = Backend.controller(DashboardActivity::class.java)
        val dashboard = controller.get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        InviteFriendsBottomSheet().show(dashboard.supportFragmentManager, "Invite Friends Dialog")
        ShadowLooper.idleMainLooper()
        dialogWith(R.id.btn_invite).findViewById<View>(R.id.btn_invite).performClick()
        // Each share starts a chooser whose EXTRA_INTENT wraps an ACTION_SEND that carries the
        // share text.
        val shared = app.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Te invito a consultar"))

        // This sheet shares through the given action, which must send the same text as the invite
        // sheet.
        val sheet = SheetShareContent { ShareUtils.shareText(dashboard, it) }
        sheet.show(dashboard.supportFragmentManager, sheet.tag)
        ShadowLooper.idleMainLooper()
        dialogWith(R.id.btnShare).findViewById<View>(R.id.btnShare).performClick()
        val again = app.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(shared.getStringExtra(Intent.EXTRA_TEXT), again.getStringExtra(Intent.EXTRA_TEXT))

        // Turned while the prompt shows, the recreated prompt still shares.
        SheetShareContent { ShareUtils.shareText(dashboard, it) }.show(dashboard.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        // Recreating drops the sheet's action. The recreated sheet falls back to
        // ShareUtils.shareText and must still share the same text.
        controller.recreate()
        dialogWith(R.id.btnShare).findViewById<View>(R.id.btnShare).performClick()
        val turned = app.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(shared.getStringExtra(Intent.EXTRA_TEXT), turned.getStringExtra(Intent.EXTRA_TEXT))
    }
}
