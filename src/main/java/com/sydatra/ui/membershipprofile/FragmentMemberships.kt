/*
 * Shows the membership plans fetched through the hosting MembershipsActivity's view model and lets
 * the user pick one before going on to payment. onViewCreated sets up the adapter and observer,
 * disables the choose button, shows the loader and then requests the products. The observer hides
 * the loader and then logs out, goes back with a toast, or copies the result into the shared
 * products list. Radio clicks and the benefits dialog both lead to selectItem, which marks one
 * product, refreshes the adapter, informs the view model and updates the button.
 */
package com.sydatra.ui.membershipprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydatra.R
import com.sydatra.data.remote.reqres.PlanData
import com.sydatra.data.remote.reqres.ProductInfo
import com.sydatra.databinding.FragmentMembershipsBinding
import com.sydatra.ui.adapters.PlansAdapter
import com.sydatra.ui.membershipprofile.dialog.BenefitsDialog
import com.sydatra.utils.enums.PlanClickAction

class FragmentMemberships : Fragment() {

    private lateinit var binding: FragmentMembershipsBinding
    /**
     * Local copy of the last loaded products; selection flags live on these items, and this same
     * list is passed to the adapter.
     */
    private val products = mutableListOf<ProductInfo>()
    private lateinit var planAdapter: PlansAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return initViews(inflater.inflate(R.layout.fragment_memberships, container, false))
    }

    private fun initViews(view: View): View {
        binding = FragmentMembershipsBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iniAdapter()
        observers()
        // The button starts disabled; the observer and selectItem re-enable it once any product is
        // selected.
        enableDisableBtn(false)
        binding.loading.visibility = View.VISIBLE
        binding.btnChoose.setOnClickListener { (activity as? MembershipsActivity)?.showMembershipPaymentMethods() }
        binding.backMembershipType.setOnClickListener { activity?.onBackPressed() }

        (activity as? MembershipsActivity)?.membershipProfileViewModel?.getProductsMemberships()
    }

    private fun enableDisableBtn(enable: Boolean) {
        with(binding.btnChoose) {
            isEnabled = enable
            background =
                if (enable) ContextCompat.getDrawable(requireContext(), R.drawable.shape_rect_blue_filled)
                else ContextCompat.getDrawable(requireContext(), R.drawable.shape_rect_grey_filled)
        }
    }

    private fun iniAdapter() {
        planAdapter = PlansAdapter(::onClickItem)
        binding.rvPlans.adapter = planAdapter
        binding.rvPlans.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun observers() {
        (activity as? MembershipsActivity)?.membershipProfileViewModel?.also {
            // Observing with viewLifecycleOwner keeps the callback from using binding after the
            // view is destroyed.
            it.membershipProductsResult.observe(viewLifecycleOwner, Observer {
                binding.loading.visibility = View.GONE

                // Logout wins over error, and error wins over success, so a result that carries
                // both an error and success data shows only the error.
                if (it.logout) {
                    (requireActivity() as MembershipsActivity).showToast(it.error)
                    (requireActivity() as MembershipsActivity).navToLogin()
                } else if (it.error != null) {
                    (requireActivity() as MembershipsActivity).showToast(it.error)
                    (requireActivity() as MembershipsActivity).onBackPressed()
                } else if (it.success != null) {
                    // Clearing first makes a repeated delivery replace the list rather than append
                    // duplicates.
                    products.clear()
                    products.addAll(it.success)
                    planAdapter.addItems(products)
                    // Follows the selection that came with the data, so a product already marked
                    // selected enables the button at once.
                    enableDisableBtn(products.any { it.selected })
                }
            })
        }
    }

    private fun onClickItem(product: ProductInfo, event: PlanClickAction) {
        when (event) {
            PlanClickAction.CLICK_SHOW_BENEFITS -> showBenefits(product)
            PlanClickAction.CLICK_RADIO -> selectItem(product)
            else -> {}
        }
    }

    private fun selectItem(product: ProductInfo) {
        products.forEach {
            // Matching on _id leaves only the clicked product selected and clears all others.
            it.selected = it._id == product._id
        }
        planAdapter.addItems(products)
        (activity as? MembershipsActivity)?.membershipProfileViewModel
            ?.selectProduct(product)

        enableDisableBtn(products.any { it.selected })
    }

    private fun showBenefits(product: ProductInfo) {
        val benefits = mutableListOf<String>()
        // Splits on "; " into one benefit per part, so "A; B" gives ["A", "B"], while a null
        // description gives a single empty benefit.
        for (benefit in (product.description ?: "").split("; ")) {
            benefits.add(benefit)
        }

        // Only the benefits list matters to the dialog; the remaining fields use their defaults
        val plan = PlanData(
            name = "",
            benefits = benefits
        )

        // The trailing lambda calls selectItem, so it selects this product just as a radio click
        // does.
        BenefitsDialog(
            plan,
            true,
            requireContext()
        ) { selectItem(product) }.show()
    }
}
