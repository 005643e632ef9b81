/*
 * Shows a screen for paying for a membership through the phone operator, with data supplied by the
 * hosting MembershipsActivity's view model. Views are bound in onCreateView, then listeners and
 * the result observer are attached in onViewCreated. Each onResume disables Subscribe, shows the
 * loader and asks the view model for operator details. The observed result either sends the user
 * to login, backs out with a toast, or fills in phone number, operator and charge and enables
 * Subscribe. The static companion handlers use the fragment's binding, so they work only once the
 * view exists.
 */
package com.sydatra.ui.membershipprofile

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.fragment.app.Fragment

import com.sydatra.R
import com.sydatra.ui.adapters.ActivityClickRouter
import com.sydatra.ui.updateprofile.UpdateProfileActivity
import com.sydatra.utils.extensions.gone
import com.sydatra.utils.extensions.visible

import com.sydatra.ui.membershipprofile.PayWithOperatorBinding
import com.sydatra.ui.chief_complaint.ChiefComplaintDispatchObserver

class FragmentPayWithOperator : Fragment() {

    /**
     * Set in initViews during onCreateView and read by every other method, including the companion
     * handlers, so none of them may run before the view is created.
     */
    private lateinit var binding: PayWithOperatorBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val itemView =
            inflater.inflate(R.layout.fragment_pay_with_operator, container, false)
        return initViews(itemView)
    }

    private fun initViews(itemView: View): View {
        val itemBinding = PayWithOperatorBinding.bind(itemView)
        binding = itemBinding
        return binding.root
    }

    /**
     * On return from the profile editor, this fragment's onResume fetches the details again and
     * reads the stored user afresh.
     */
    private fun navToUpdateProfile() {
        val intent = Intent(requireActivity(), UpdateProfileActivity::class.java)
        intent.putExtra("update_or_changepass", true)
        startActivity(intent)
    }

    @SuppressLint("SetTextI18n")
    private fun observer() {
        (activity as? MembershipsActivity)?.membershipProfileViewModel?.billingOperatorResult?.observe(
            viewLifecycleOwner, ChiefComplaintDispatchObserver({ it: MembershipOperatorResult ->
                binding.loading.gone()

                // Logout is checked before error, so a result with both flags shows the error text
                // and goes to login rather than back.
                if (it.logout) {
                    (requireActivity() as MembershipsActivity).showToast(it.error)
                    (requireActivity() as MembershipsActivity).navToLogin()
                } else if (it.error != null) {
                    (requireActivity() as MembershipsActivity).showToast(it.error)
                    (requireActivity() as MembershipsActivity).onBackPressed()
                } else {
                    // Only the first entry of the success list is rendered; a null success leaves
                    // the loader hidden and Subscribe disabled.
                    it.success?.let {
                        val data = it.first()

                        // render UI with user details
                        binding.btnSubscribe.isEnabled = true
                        // A missing user renders as "+null-null", since loadUser() is nullable and
                        // its fields are concatenated directly.
                        binding.txtNumber.text =
                            "+" + (requireActivity() as MembershipsActivity).prefUtils.loadUser()?.countryCode + "-" +
                                    (requireActivity() as MembershipsActivity).prefUtils.loadUser()?.phoneNumber
                        binding.txtOperator.text = data.name
                        // For currency USD and price 5 this shows "USD 5".
                        binding.txtCharge.text = "${data.currency} ${data.price}"
                    }
                }
            }, 10)
        )

    }

    private fun setEvents() {
        binding.backMembershipType.setOnClickListener(PayWithOperatorClickListener(this, 0))
        binding.txtCharge.setOnClickListener(ActivityClickRouter(this, 19))
        binding.btnSubscribe.setOnClickListener {
            (activity as? MembershipsActivity)?.subscribeWithOperator()
        }
        binding.txtEditNumber.setOnClickListener(PayWithOperatorClickListener(this, 1))
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so Subscribe stays disabled until a fresh success result
        // arrives; error results never re-enable it.
        binding.btnSubscribe.isEnabled = false
        binding.loading.visible()
        (activity as? MembershipsActivity)?.membershipProfileViewModel?.getDetailsOperator()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setEvents()
        // The observer is bound to viewLifecycleOwner, which ties delivery to the view's lifecycle
        // rather than the fragment's.
        observer()
    }

    companion object {
        /** ChiefComplaintDispatchObserver 10: the lambda it wraps gets the value. */
        @JvmStatic
        fun invokeObserver(target: (Any?) -> Unit, value: Any?) = target(value)

        /**
         * Resets the popup to fully opaque, then waits 1.2 s and fades it out linearly over 0.5 s,
         * so it is gone about 1.7 s after the click.
         */
        @JvmStatic
        fun onPopupClicked(fragment: FragmentPayWithOperator, view: View) {
            // show the popup, then fade it out
            fragment.binding.popup.alpha = 1.0f
            fragment.binding.popup.animate()?.apply {
                setInterpolator(LinearInterpolator())
                setDuration(500L)
                alpha(0.0f)
                setStartDelay(1200L)
                start()
            }
        }

        @JvmStatic
        fun onBackClicked(fragment: FragmentPayWithOperator, view: View) {
            (fragment.activity as? MembershipsActivity)?.onBackPressed()
        }

        @JvmStatic
        fun onEditNumberClicked(fragment: FragmentPayWithOperator, view: View) {
            fragment.navToUpdateProfile()
        }
    }
}
