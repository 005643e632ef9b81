package com.sydatra.ui.membershipprofile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.ui.UserPrefs
import com.sydatra.R
import com.sydatra.data.remote.reqres.ProviderMembership
import com.sydatra.data.remote.reqres.Subscription
import com.sydatra.ui.base.BaseActivity
import com.sydatra.ui.dashboard.DashboardActivity
import com.sydatra.ui.chief_complaint.ChiefComplaintDispatchObserver
import com.sydatra.ui.membershipprofile.dialog.ActivateMembershipsDialog
import dagger.android.AndroidInjection
import enums.SubscriptionStatus
import javax.inject.Inject

/**
 * The memberships area: active plans, a plan's detail, history, products, payment methods, the
 * three payment forms and their results, each a fragment shown in turn in one container.
 */
class MembershipsActivity : BaseActivity() {
    @Inject
    lateinit var membershipTypeViewModelFactory: MembershipTypeProfileViewModelFactory

    @Inject
    lateinit var prefUtils: UserPrefs

    lateinit var membershipProfileViewModel: MembershipTypeProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_memberships)
        membershipProfileViewModel = ViewModelProvider(this, membershipTypeViewModelFactory)
            .get(MembershipTypeProfileViewModel::class.java)
        // The observers are registered before the first load starts.
        observers()
        getDataMemberships()
    }

    private fun observers() {
        // With no plan held, the products to choose from are shown instead of an empty list.
        membershipProfileViewModel.membershipsResult.observe(this, ChiefComplaintDispatchObserver({ result: MemberShipListResult ->
            if (result.success?.isEmpty() == true) show(FragmentMemberships(), true)
        }, 8))
        // A payment or operator subscription counts as done only when the server answers it paid,
        // and is then saved as the patient's; a pending or refused one shows the error screen.
        membershipProfileViewModel.membershipSubscribeProfileResult.observe(this) { result ->
            if (result.logout) {
                showToast(result.error)
                navToLogin()
                // A logout stops here, so no subscription status is read.
                return@observe
            }
            // The first non-null status wins: P2C, then TDC, then the operator subscription.
            val status = result.successSubscriptionP2C?.data?.status ?: result.successSubscriptionTDC?.data?.status
                ?: result.subscribe?.subscription?.status
            // Only SUBSCRIBED counts; any other status, or none, goes to the error screen.
            if (status == SubscriptionStatus.SUBSCRIBED.value) {
                prefUtils.setMembership(1)
                prefUtils.loadUser()?.let {
                    // The provider comes only from the operator subscription, so it is null when
                    // only a P2C or TDC answer came.
                    it.subscription = Subscription(result.subscribe?.subscription?.provider, status)
                    prefUtils.saveUserDetails(it)
                }
                show(FragmentSuccessTransaction())
            } else {
                // error is shown in preference to errorCode.
                if (result.error != null) showToast(result.error) else result.errorCode?.let { showToast(it) }
                show(FragmentErrorTransaction())
            }
        }
        membershipProfileViewModel.membershipUnSubscribeProfileResult.observe(this) { result ->
            if (result.logout) {
                showToast(result.error)
                navToLogin()
            } else if (result.error != null) {
                showToast(result.error)
            } else if (result.unSubscribe != null) {
                // Only an operator cancellation clears the saved membership flag and subscription
                // here.
                if (result.isOperator) {
                    prefUtils.setMembership(0)
                    prefUtils.loadUser()?.let {
                        it.subscription = null
                        prefUtils.saveUserDetails(it)
                    }
                }
                show(FragmentSuccessCancelPlan())
            }
        }
        membershipProfileViewModel.agreementResult.observe(this) { showAgreement(it) }
    }

    /**
     * Shows [fragment]; a screen already in the back stack is returned to rather than stacked
     * again, and [clear] starts the stack anew with it.
     */
    private fun show(fragment: Fragment, clear: Boolean = false) {
        // Back-stack entries are named by fragment class, so each screen class has at most one
        // entry.
        val name = fragment.javaClass.name
        val manager = supportFragmentManager
        if (clear) {
            // A null name with INCLUSIVE pops every entry, and the new fragment becomes the only
            // one.
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else if ((0 until manager.backStackEntryCount).any { manager.getBackStackEntryAt(it).name == name }) {
            // Pops down to that entry and leaves it on top; the fragment passed in is not used.
            manager.popBackStack(name, 0)
            return
        }
        manager.beginTransaction().replace(R.id.fragmentContainer, fragment).addToBackStack(name).commit()
    }

    /** Back leaves the area from its first screen. */
    override fun onBackPressed() {
        // With one entry left, popping it would leave an empty container, so the activity closes
        // instead.
        if (supportFragmentManager.backStackEntryCount > 1) super.onBackPressed() else finish()
    }

    fun getDataMemberships() {
        // clear restarts the stack, so a reload always begins at active plans.
        show(FragmentActivePlans(), true)
        membershipProfileViewModel.getMembershipList()
    }

    fun showActivePlans() = show(FragmentActivePlans())

    fun showMembershipDetail(membership: ProviderMembership) {
        membershipProfileViewModel.selectProduct(membership)
        show(FragmentMembershipDetail())
    }

    fun showMembershipHistory() = show(FragmentMembershipHistory())

    fun showMemberships() = show(FragmentMemberships())

    fun showMembershipPaymentMethods() = show(FragmentMembershipPaymentMethods())

    fun showMobilePaymentMembership() = show(FragmentFormMobilePayment())

    fun showCardPaymentMembership() = show(FragmentCardFormPayment())

    fun showOperatorMembership() = show(FragmentPayWithOperator())

    fun subscribeWithP2C() = membershipProfileViewModel.membershipSubscribeP2CCall()

    fun subscribeWithTDC() = membershipProfileViewModel.membershipSubscribeTDCCall()

    /** Asks first (ActivateMembershipsDialog); subscribes only on its yes. */
    fun subscribeWithOperator() = ActivateMembershipsDialog(this) { if (it) membershipProfileViewModel.membershipSubscribeCall() }.show()

    fun cancelSubscription(operator: Boolean) = membershipProfileViewModel.membershipUnSubscribeCall(operator)

    /** Terms (1) or privacy policy (2) for patients, shown over the current screen. */
    fun navToTermsCond(agreementType: Int) = membershipProfileViewModel.agreementCall(PATIENT_USER_TYPE, agreementType)

    fun openHome() {
        startActivity(Intent(this, DashboardActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        finish()
    }

    companion object {
        /**
         * The user type sent with the agreement request.
         */
        private const val PATIENT_USER_TYPE = 1

        /** The area's own button (ActivityClickRouter case 21): its layout holds only the fragments, so back. */
        @JvmStatic
        fun onButtonClick(activity: MembershipsActivity, view: View) = activity.onBackPressed()

        /** ChiefComplaintDispatchObserver, any other case: the lambda it wraps gets the value. */
        @JvmStatic
        fun invokeObserver(target: (Any?) -> Unit, value: Any?) = target(value)
    }
}
