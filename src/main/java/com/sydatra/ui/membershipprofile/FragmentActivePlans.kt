/*
 * Shows the member's active plans in a list and handles clicks on them. onCreateView inflates the
 * layout, and initViews checks it and builds the binding. onViewCreated then sets up the adapter
 * and listeners and subscribes to the host MembershipsActivity's membershipsResult, so the binding
 * must exist before any of that runs. Each result either logs the user out, reports an error and
 * goes back, or fills the list. Item clicks open the host's detail screen, and benefit clicks open
 * a BenefitsDialog.
 */
package com.sydatra.ui.membershipprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydatra.R
import com.sydatra.data.remote.reqres.PlanData
import com.sydatra.data.remote.reqres.ProviderMembership
import com.sydatra.ui.adapters.ActivePlanAdapter
import com.sydatra.ui.adapters.ActivityClickRouter
import com.sydatra.ui.membershipprofile.dialog.BenefitsDialog
import com.sydatra.ui.chief_complaint.ChiefComplaintDispatchObserver
import databinding.FragmentActivePlansBinding
import views.ViewFinder

class FragmentActivePlans : Fragment() {

    /**
     * Set by initViews during onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentActivePlansBinding
    private lateinit var planAdapter: ActivePlanAdapter

    /**
     * Both handlers are passed as function references, so the adapter calls back into this
     * fragment for item and benefit clicks.
     */
    private fun iniAdapter() {
        planAdapter = ActivePlanAdapter(
            ::onClickItem,
            ::onClickBenefitsItem
        )
        binding.rvPlans.adapter = planAdapter
        binding.rvPlans.layoutManager = LinearLayoutManager(requireContext())
    }

    // Looks up the layout's views and builds the binding; every view must be present.
    private fun initViews(view: View): View {
        // id always holds the ID of the view being checked. When a lookup returns null, the nested
        // ifs fall through and the exception names that view; for example, a missing
        // membershipHeader leaves id at R.id.membershipHeader.
        var id = R.id.backMembershipType
        val backMembershipType = ViewFinder.findChildViewById<View>(R.id.backMembershipType, view) as TextView?
        if (backMembershipType != null) {
            id = R.id.btn_home
            val btnHome = ViewFinder.findChildViewById<View>(R.id.btn_home, view) as Button?
            if (btnHome != null) {
                id = R.id.loading
                if (ViewFinder.findChildViewById<View>(R.id.loading, view) as ProgressBar? != null) {
                    id = R.id.membershipHeader
                    if (ViewFinder.findChildViewById<View>(R.id.membershipHeader, view) as TextView? != null) {
                        id = R.id.rvPlans
                        val rvPlans = ViewFinder.findChildViewById<View>(R.id.rvPlans, view) as RecyclerView?
                        if (rvPlans != null) {
                            id = R.id.viewNotification
                            if (ViewFinder.findChildViewById<View>(R.id.viewNotification, view) != null) {
                                // Throws ClassCastException if the inflated root is not a
                                // ConstraintLayout.
                                view as ConstraintLayout
                                // Only the back text, home button and list are kept; the loading,
                                // header and notification views only have to exist.
                                binding = FragmentActivePlansBinding(backMembershipType, btnHome, rvPlans)
                                return view
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_active_plans, container, false)
        return initViews(view)
    }

    private fun onHomeClick(view: View) {
        // Safe cast: the click does nothing when the host is not a MembershipsActivity.
        val activity = (this.activity as? MembershipsActivity)
        activity?.openHome()
    }

    internal fun onClickBenefitsItem(membership: ProviderMembership) {
        // For example, "Dental; Vision" becomes [Dental, Vision], and a string without "; " gives
        // a one-element list.
        val benefits = membership.provider.benefits.split("; ")
        val plan =
            PlanData("", "", ArrayList(benefits), "", 0, "", "")

        // Only the benefits list of the PlanData is filled; the dialog gets false and a callback
        // that does nothing.
        val dialog = requireContext().let { BenefitsDialog(plan, false, it) { } }
        dialog.show()
    }

    internal fun onClickItem(membership: ProviderMembership) {
        val activity = (this.activity as? MembershipsActivity)
        activity?.showMembershipDetail(membership)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the observer below is registered, because the result callback calls
        // addItems on the lateinit planAdapter.
        iniAdapter()

        binding.btnHome.setOnClickListener(::onHomeClick)
        binding.backMembershipType.setOnClickListener(ActivityClickRouter(this, 15))

        // The subscription is skipped when the host is not a MembershipsActivity, which is why the
        // hard casts inside the callback hold; it is tied to viewLifecycleOwner, so it ends when
        // the view is destroyed.
        val activity = (this.activity as? MembershipsActivity)
        activity?.membershipProfileViewModel?.membershipsResult?.observe(
            viewLifecycleOwner, ChiefComplaintDispatchObserver(fun(result: MemberShipListResult) {
            // logout is checked before error, so a logout result shows its message and goes to
            // login without also going back; a null logout counts as false.
            if (result.logout == true) {
                (requireActivity() as MembershipsActivity).apply {
                    showToast(result.error)
                    navToLogin()
                }
                return
            }

            if (result.error != null) {
                (requireActivity() as MembershipsActivity).apply {
                    showToast(result.error)
                    onBackPressed()
                }
                return
            }

            // A result with no logout, no error and no success changes nothing.
            result.success?.let {
                planAdapter.addItems(it.toMutableList())
            }
        }, 9))
    }

    companion object {
        /** ChiefComplaintDispatchObserver 9: the lambda it wraps gets the value. */
        @JvmStatic
        fun invokeCallback(target: (Any?) -> Unit, value: Any?) = target(value)

        @JvmStatic
        fun onBackClick(fragment: FragmentActivePlans, view: View) {
            fragment.activity?.onBackPressed()
        }
    }
}
