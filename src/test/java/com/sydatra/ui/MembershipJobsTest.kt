/*
 * Runs the memberships screen, opened by a plain intent, through plan listing, payment-method
 * choice, mobile, card and operator payments, cancellation and the active-plan view. Setup logs a
 * subscribed patient into a fresh local backend and seeds a provider, an operator, a bank and one
 * product that carries four payment methods with different device types. The helpers idle the main
 * looper 16 ms at a time and check which fragment sits in fragmentContainer, so each step goes on
 * only once its screen is shown. Results are read back from the server's payments and patient
 * records. A paid payment or an operator subscription is set up by direct HTTP calls or server
 * calls outside the app.
 */
package com.sydatra.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.sydatra.Backend
import com.sydatra.R
import com.sydatra.ui.dashboard.DashboardActivity
import com.sydatra.ui.membershipprofile.FragmentActivePlans
import com.sydatra.ui.membershipprofile.FragmentCardFormPayment
import com.sydatra.ui.membershipprofile.FragmentErrorTransaction
import com.sydatra.ui.membershipprofile.FragmentFormMobilePayment
import com.sydatra.ui.membershipprofile.FragmentMembershipDetail
import com.sydatra.ui.membershipprofile.FragmentMembershipPaymentMethods
import com.sydatra.ui.membershipprofile.FragmentMemberships
import com.sydatra.ui.membershipprofile.FragmentPayWithOperator
import com.sydatra.ui.membershipprofile.FragmentSuccessCancelPlan
import com.sydatra.ui.membershipprofile.MembershipsActivity
import com.sydatra.ui.membershipprofile.SheetConfirmTdcPayment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The memberships area run from its real starter (the profile tab's intent) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MembershipJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer
    private lateinit var patient: JSONObject
    /**
     * Set from what addCatalog returns for the seeded product, and compared with the product id in
     * payments.
     */
    private lateinit var productId: String

    @Before
    fun start() {
        server = Backend.start()
        patient = Backend.patient(server)
        Backend.logIn(patient, subscribed = true)
        // The provider's id is the one that post() sends in its body for the subscription calls.
        server.addCatalog("providers", mapOf("_id" to "63442b879172715afece9e04", "name" to "Movilnet",
            "providerType" to 2, "cost" to "2,50", "benefits" to "Consultas ilimitadas; Récipe digital"))
        server.addCatalog("operators", mapOf("name" to "Movilnet", "price" to 2.5, "currency" to "Bs", "operator" to 1))
        server.addCatalog("banks", mapOf("code" to "0102", "name" to "Banco de Venezuela"))
        // Every method is active (status 1). Its info fields are what the mobile payment form
        // shows, such as the benefit phone.
        fun method(name: String, type: Int, device: Int) = mapOf("name" to name, "paymentMethodType" to type,
            "deviceType" to device, "status" to 1, "img" to "", "info" to mapOf("instruction" to "Abre tu banco; Paga",
                "phone" to "04141234567", "identificationNumber" to "J-12345678", "bank" to "Banco de Venezuela"))
        // The four methods have device types 3, 1, 3 and 2. The tests open rows 0, 1 and 2 as the
        // mobile, card and operator methods and expect three rows on Android, so the method with
        // device type 2 is the one left out.
        productId = server.addCatalog("products", mapOf("name" to "Plan mensual", "description" to "Consultas; Récipe",
            "amount" to 9.99, "amountExchange" to 365.0, "exchange" to 36.5, "periodicity" to 2,
            "paymentMethod" to listOf(method("Pago móvil", 1, 3), method("Tarjeta", 2, 1), method("Operadora", 3, 3),
                method("Apple Pay", 4, 2))))
    }

    @After
    fun stop() {
        Backend.close()
        server.stop()
    }

    /** The profile tab's starter: a plain intent for the screen. */
    private fun open(): MembershipsActivity =
        Backend.open(MembershipsActivity::class.java, Intent(app, MembershipsActivity::class.java))

    /** Runs the looper and the frames until [done] holds. */
    private fun until(done: () -> Boolean) = Backend.waitFor {
        // Each check advances about one frame of looper time, so posted work and transitions move
        // forward between checks.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        done()
    }

    private fun <T : Fragment> MembershipsActivity.shows(type: Class<T>): View {
        // Waits until the container's fragment has the wanted type. requireView then throws if
        // that fragment has no view yet.
        until { type.isInstance(supportFragmentManager.findFragmentById(R.id.fragmentContainer)) }
        return supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()
    }

    private fun View.click(id: Int) = assertTrue(findViewById<View>(id).performClick())

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun View.row(list: Int, position: Int): View {
        val rows = findViewById<RecyclerView>(list)
        // Scrolling on every try makes the list bind rows outside the first screen, so their
        // holders exist.
        until { rows.scrollToPosition(position); rows.findViewHolderForAdapterPosition(position) != null }
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** What the stand-in holds for the patient: its profile and its payments. */
    private fun patientRecord() = server.record("patients", patient.getString("_id"))

    /**
     * Only payments whose patient field matches this patient.
     */
    private fun payments() = server.records("payments").filter { it.get("patient").asString == patient.getString("_id") }

    /** A call of the patient's, as the membership gate (subscriptions/check) makes it at sign-in. */
    private fun post(path: String) = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path)
        .header("Authorization", "Bearer " + patient.getString("accessToken"))
        .post("{\"provider\":\"63442b879172715afece9e04\"}".toRequestBody("application/json".toMediaType()))
        .build()).execute().close()

    /** An operator subscription that the test's own call marks paid. */
    private fun holdOperatorPlan() {
        // The check call and then the subscribe call create exactly one payment, which the server
        // then marks paid, so the app finds a held operator plan.
        post("subscriptions/check")
        post("subscriptions/subscribe")
        server.markPaymentPaid(payments().single().get("_id").asString)
    }

    /** From the product list to the payment methods of the first product. */
    private fun choosePlan(activity: MembershipsActivity): View {
        val products = activity.shows(FragmentMemberships::class.java)
        // The Choose button works only after a plan's radio is selected.
        products.row(R.id.rvPlans, 0).click(R.id.radio_membership)
        products.click(R.id.btnChoose)
        return activity.shows(FragmentMembershipPaymentMethods::class.java)
    }

    private fun payByMobile(activity: MembershipsActivity): View {
        // Row 0 of the payment methods is the mobile payment.
        choosePlan(activity).row(R.id.rvPlans, 0).performClick()
        val form = activity.shows(FragmentFormMobilePayment::class.java)
        // Waits until the method's info, such as the benefit phone, has loaded before going on.
        until { form.text(R.id.txt_benefit_phone) == "04141234567" }
        form.click(R.id.btn_next)
        // The bank spinner holds two entries: one comes first and the seeded bank is the second.
        // The test waits for both, then selects index 1.
        form.findViewById<Spinner>(R.id.spinner_bank).also { until { it.count == 2 } }.setSelection(1)
        form.findViewById<Spinner>(R.id.spinner_dni).setSelection(1)
        form.findViewById<Spinner>(R.id.spinner_phone).setSelection(2)
        // The selections are reflected in button labels. The test waits until they show the bank
        // name and the 0414 prefix before typing.
        until { form.text(R.id.btn_spinner_bank) == "Banco de Venezuela" && form.text(R.id.btn_spinner_phone) == "0414" }
        form.type(R.id.edt_dni, "12345678")
        form.type(R.id.edt_phone, "1234567")
        form.click(R.id.btn_next)
        // The submitted payment stays unpaid, so the flow ends on the error transaction screen.
        return activity.shows(FragmentErrorTransaction::class.java)
    }

    @Test
    fun activePlansShowTheHeldPlanItsBenefitsAndDetail() {
        holdOperatorPlan()
        val activity = open()
        val plan = activity.shows(FragmentActivePlans::class.java).row(R.id.rvPlans, 0)
        // An operator plan is described as the operator's name after a fixed label.
        assertEquals("Operadora Movilnet", plan.text(R.id.txt_plan_description))

        plan.click(R.id.content_show_benefits)
        val benefits = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvPlans)
        // Waits until the second row of the benefits dialog is bound, then checks that exactly two
        // benefits are listed.
        until { benefits.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, benefits.adapter!!.itemCount)

        plan.performClick()
        val detail = activity.shows(FragmentMembershipDetail::class.java)
        assertEquals("Plan de operadora", detail.text(R.id.txt_left))
        // The detail of an operator plan offers cancellation.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.txt_cancel_membership).visibility)
    }

    @Test
    fun cancellingTheOperatorPlanEndsItAndOffersOtherPlans() {
        holdOperatorPlan()
        val activity = open()
        activity.shows(FragmentActivePlans::class.java).row(R.id.rvPlans, 0).performClick()
        activity.shows(FragmentMembershipDetail::class.java).click(R.id.txt_cancel_membership)
        assertEquals("La cancelación será inmediata.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txt_description).text.toString())
        // Confirming in the dialog cancels the plan at once, as its text states.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel_subscription).performClick()

        val done = activity.shows(FragmentSuccessCancelPlan::class.java)
        // Cancellation removes the subscription on the server and stores 0 in pref_membership. The
        // default of -1 tells an unset key apart from that.
        assertFalse(patientRecord().has("subscription"))
        assertEquals(0, Backend.prefs().appPref.getInt("pref_membership", -1))
        assertEquals("Ver otros planes", done.text(R.id.btn_see_memberships))
        done.click(R.id.btn_see_memberships)
        activity.shows(FragmentMemberships::class.java)
    }

    @Test
    fun productsLeadToThePaymentMethodsOfferedOnAndroid() {
        val activity = open()
        val products = activity.shows(FragmentMemberships::class.java)
        // Choose starts disabled because no plan is selected yet.
        assertFalse(products.findViewById<View>(R.id.btnChoose).isEnabled)
        // The amount 9.99 with periodicity 2 is shown as a monthly USD price with a comma decimal.
        assertEquals("USD 9,99 por mes", products.row(R.id.rvPlans, 0).text(R.id.plan_cost))

        val methods = choosePlan(activity)
        assertEquals("Plan mensual", methods.text(R.id.membershipHeader))
        // The cost on the methods screen comes from amountExchange 365.0, shown as a Bs amount
        // with two decimals.
        assertEquals("Bs 365,00", methods.text(R.id.txt_cost))
        assertEquals(3, methods.findViewById<RecyclerView>(R.id.rvPlans).adapter!!.itemCount)
    }

    @Test
    fun mobilePaymentIsSentAndShownUnpaid() {
        val error = payByMobile(open())
        assertEquals("Tu pago no fue procesado.", error.text(R.id.txt_message))
        val payment = payments().single()
        // A mobile payment is recorded unpaid (status 0), with method 1 and the chosen product.
        assertEquals(0, payment.get("status").asInt)
        assertEquals(1, payment.get("paymentMethod").asInt)
        assertEquals(productId, payment.get("product").asString)
    }

    @Test
    fun cardPaymentIsRefusedForAnInvalidNumberThenShownUnpaid() {
        val activity = open()
        choosePlan(activity).row(R.id.rvPlans, 1).performClick()
        var form = activity.shows(FragmentCardFormPayment::class.java)
        form.type(R.id.edt_card_name, "Ana Pérez")
        form.type(R.id.edt_identification_number, "12345678")
        form.type(R.id.edt_expiry_month, "12")
        form.type(R.id.edt_expiry_year, "39")
        form.type(R.id.edt_cvv, "123")
        // The first number is refused and no payment is recorded, so the branch below runs and
        // goes back to the form. The second number is accepted and leaves one unpaid card payment.
        for (number in listOf("4111111111111112", "4111111111111111")) {
            form.type(R.id.edt_card, number)
            form.click(R.id.btn_pay)
            // The confirmation sheet is a child fragment of the card form, so the test looks it up
            // through the form's child fragment manager.
            val card = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
            until { card.childFragmentManager.fragments.any { it is SheetConfirmTdcPayment } }
            val sheet = card.childFragmentManager.fragments.first { it is SheetConfirmTdcPayment }
            until { sheet.view != null }
            // The sheet names the card type it detects from the number.
            assertEquals("Visa", sheet.requireView().text(R.id.txt_card_type))
            sheet.requireView().click(R.id.btnContinue)
            val error = activity.shows(FragmentErrorTransaction::class.java)
            assertEquals("Tu pago no fue procesado.", error.text(R.id.txt_message))
            if (payments().isEmpty()) {
                assertEquals("Invalid card number", ShadowToast.getTextOfLatestToast())
                error.click(R.id.btn_see_memberships)
                form = activity.shows(FragmentCardFormPayment::class.java)
                // Going back from the error screen restores the form with the name it held before.
                assertEquals("Ana Pérez", form.text(R.id.edt_card_name))
            }
        }
        // Exactly one payment overall: a card payment (method 2) with status 0.
        assertEquals(listOf(2 to 0), payments().map { it.get("paymentMethod").asInt to it.get("status").asInt })
    }

    /** Turned while the card payment's confirmation shows: the screen starts again at the plans, and paying asks again. */
    @Test
    fun aTurnedCardConfirmationClosesAndPayingAsksAgain() {
        // A controller is used so that the activity can be recreated while the sheet is on screen.
        val controller = Backend.controller(MembershipsActivity::class.java, Intent(app, MembershipsActivity::class.java))
        // Fills in a valid card, submits it and returns the card fragment once the confirmation
        // sheet is attached, before anything is confirmed.
        fun pay(): Fragment {
            choosePlan(controller.get()).row(R.id.rvPlans, 1).performClick()
            val form = controller.get().shows(FragmentCardFormPayment::class.java)
            form.type(R.id.edt_card_name, "Ana Pérez")
            form.type(R.id.edt_identification_number, "12345678")
            form.type(R.id.edt_expiry_month, "12")
            form.type(R.id.edt_expiry_year, "39")
            form.type(R.id.edt_cvv, "123")
            form.type(R.id.edt_card, "4111111111111111")
            form.click(R.id.btn_pay)
            val card = controller.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
            until { card.childFragmentManager.fragments.any { it is SheetConfirmTdcPayment } }
            return card
        }
        pay()
        controller.recreate()
        // Recreating before Continue is pressed must leave no payment behind.
        assertTrue(payments().isEmpty())

        // controller.get() returns the recreated activity, so paying runs again from the plans.
        // Confirming this time records exactly one payment.
        val sheet = pay().childFragmentManager.fragments.first { it is SheetConfirmTdcPayment }
        until { sheet.view != null }
        sheet.requireView().click(R.id.btnContinue)
        controller.get().shows(FragmentErrorTransaction::class.java)
        assertEquals(1, payments().size)
    }

    @Test
    fun operatorBillingIsRequestedAndLeftPending() {
        // The check call alone, without subscribe, sets the patient up for the operator screen.
        post("subscriptions/check")
        val activity = open()
        choosePlan(activity).row(R.id.rvPlans, 2).performClick()
        val operator = activity.shows(FragmentPayWithOperator::class.java)
        // The subscribe button is enabled only once the operator data has loaded. The charge shows
        // the operator price 2.5 with a dot and no grouping, unlike the product costs.
        until { operator.findViewById<View>(R.id.btn_subscribe).isEnabled }
        assertEquals("+58-4121234567", operator.text(R.id.txt_number))
        assertEquals("Movilnet", operator.text(R.id.txt_operator))
        assertEquals("Bs 2.5", operator.text(R.id.txt_charge))

        operator.click(R.id.btn_subscribe)
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("¿Deseas activar tu membresía?", confirm.findViewById<TextView>(R.id.txt_benefit).text.toString())
        // No payment exists until the confirmation dialog is accepted.
        assertTrue(payments().isEmpty())
        confirm.findViewById<View>(R.id.btn_accept).performClick()
        activity.shows(FragmentErrorTransaction::class.java)
        // Accepting leaves the subscription pending (status 0) and records an unpaid operator
        // payment (method 3).
        assertEquals(0, patientRecord().getAsJsonObject("subscription").get("status").asInt)
        assertEquals(listOf(3 to 0), payments().map { it.get("paymentMethod").asInt to it.get("status").asInt })
    }

    @Test
    fun aPaymentTheTestMarksPaidShowsAsTheActivePlan() {
        val activity = open()
        // The error screen's home button starts DashboardActivity and finishes the memberships
        // screen.
        payByMobile(activity).click(R.id.btn_go_home)
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)

        // The server marks the mobile payment paid. A new screen then lists the plan with its name
        // and next renewal.
        server.markPaymentPaid(payments().single().get("_id").asString)
        val plan = open().shows(FragmentActivePlans::class.java).row(R.id.rvPlans, 0)
        assertEquals("Plan mensual", plan.text(R.id.txt_plan_name))
        assertTrue(plan.text(R.id.txt_plan_description).startsWith("Próxima renovación: "))
    }
}
