/*
 * Shows the first payment step for a chosen membership product. After the view is bound, it reads
 * the selected product from the view model of the hosting MembershipsActivity and shows the cost
 * and the mobile-payment details: phone, identification number, bank and a list of instructions.
 * It then wires the copy and tap listeners and writes the customer name, email and product id into
 * the view model's P2CRequest. initViews must run in onCreateView first, because onViewCreated
 * relies on the binding it sets.
 */
package com.sydatra.ui.membershipprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydatra.R;
import com.sydatra.data.remote.reqmodel.User;
import com.sydatra.data.remote.reqres.P2CRequest;
import com.sydatra.data.remote.reqres.PaymentMethod;
import com.sydatra.data.remote.reqres.PaymentMethodInfo;
import com.sydatra.data.remote.reqres.ProductInfo;
import com.sydatra.ui.adapterchat.ClickDispatcher;
import com.sydatra.ui.adapters.BenefitAdapter;
import com.sydatra.ui.adapters.ItemClickRouterAlt;
import com.sydatra.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import databinding.Step1PaymentBinding;

import payment.PaymentMethodType;

import app.ui.UserPrefs;
import utils.Utils;

public final class FragmentStep1Payment extends Fragment {

    /**
     * Set only by initViews and holds seven of the views it checks; it is null until onCreateView
     * has run.
     */
    private Step1PaymentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews either binds the views and returns the inflated root or throws, so a layout
        // lacking a required view fails here, not later.
        return initViews(inflater.inflate(R.layout.fragment_step_1_payment,container,false));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MembershipTypeProfileViewModel mSubscriptionViewModel;
        MembershipsActivity activity;
        // Each link in the chain (host type, view model, LiveData, value) is checked; if any is
        // missing, nothing is filled and the views keep their layout defaults.
        if(getActivity() instanceof MembershipsActivity) {
            activity = (MembershipsActivity) getActivity();
            if (activity != null) {
                mSubscriptionViewModel = activity.getMembershipProfileViewModel();
                if (mSubscriptionViewModel != null) {
                    LiveData<ProductInfo> liveData = mSubscriptionViewModel.getProductSelectedResult();
                    if(liveData != null){
                        ProductInfo product = liveData.getValue();
                        if(product != null){

                            // The cost shows the exchange amount with a "Bs " prefix, formatted by
                            // Utils.formatAmount.
                            binding.txtCost.setText(new StringBuilder().append("Bs ").append(Utils.formatAmount(product.getAmountExchange())).toString());
                            PaymentMethod mobilePayment = null;
                            // Only the first method of type MOBILE_PAYMENT is used; any later ones
                            // are ignored.
                            for(PaymentMethod item:product.getPaymentMethod()){
                                if(item.getPaymentMethod() == PaymentMethodType.MOBILE_PAYMENT){
                                    mobilePayment = item;
                                    break;
                                }
                            }
                            // With no mobile-payment method, or no info for it, the details,
                            // instructions, listeners and request update are all skipped.
                            if(mobilePayment != null){
                                PaymentMethodInfo paymentInfo = mobilePayment.getInfo();
                                if(paymentInfo != null){
                                    binding.txtBenefitPhone.setText(paymentInfo.getPhone());
                                    binding.txtRif.setText(paymentInfo.getIdentificationNumber());
                                    binding.txtBankName.setText(paymentInfo.getBank());
                                    //set recycler
                                    List<String> mList = Arrays.asList(paymentInfo.getInstruction().split(Pattern.quote("; "), -1));
                                    // The instruction text is split on the literal "; "
                                    // (Pattern.quote stops it being read as a regex), and limit -1
                                    // keeps trailing empty parts, so "Open app; Pay; " gives
                                    // ["Open app", "Pay", ""]. Copying into an ArrayList gives the
                                    // adapter a resizable list, not the fixed-size view from
                                    // Arrays.asList.
                                    iniAdapter(new ArrayList<>(mList));

                                    // Each listener is given this paymentInfo object, not the
                                    // LiveData, so it acts on the product that was selected when
                                    // the view was created.
                                    binding.btnCopyPhone.setOnClickListener(new PaymentMethodClickListener(this, paymentInfo, 0));
                                    binding.txtBenefitPhone.setOnClickListener(new ClickDispatcher(12, this, paymentInfo));
                                    binding.btnCopyRif.setOnClickListener(new PaymentMethodClickListener(this, paymentInfo, 1));
                                    binding.txtRif.setOnClickListener(new ItemClickRouterAlt(9, this, paymentInfo));

                                    //change Request
                                    MembershipsActivity mActivity;
                                    // The host is looked up again here so the request update
                                    // stands apart from the earlier lookup.
                                    if(getActivity() instanceof MembershipsActivity){
                                        mActivity = (MembershipsActivity) getActivity();
                                    }else{
                                        mActivity = null;
                                    }
                                    // user stays null when no stored user can be loaded, and the
                                    // request fields then fall back to empty strings.
                                    User user = null;
                                    if(mActivity != null){
                                        BaseViewModel pViewModel = mActivity.getMembershipProfileViewModel();
                                        if(pViewModel != null){
                                            UserPrefs pUtil = pViewModel.getPrefUtils();
                                            if(pUtil != null){
                                                // The user comes from the preferences held by the
                                                // profile view model.
                                                user = pUtil.loadUser();
                                            }
                                        }
                                    }

                                    MembershipsActivity mActivity2;
                                    if(getActivity() instanceof MembershipsActivity){
                                        mActivity2 = (MembershipsActivity) getActivity();
                                    }else{
                                        mActivity2 = null;
                                    }
                                    if(mActivity2 != null){
                                        MembershipTypeProfileViewModel mViewModel = mActivity2.getMembershipProfileViewModel();
                                        if(mViewModel != null){
                                            // The request is changed in place on the view model,
                                            // so any later code that reads getP2CRequest sees
                                            // these values.
                                            P2CRequest mRequest = mViewModel.getP2CRequest();
                                            if(mRequest != null){
                                                mRequest.setCustomerName(user != null && user.getFirstName() != null ? user.getFirstName():"" );
                                                mRequest.setCustomerEmail(user != null && user.getEmail() != null ? user.getEmail():"" );
                                                // The product id is set even when no user was
                                                // loaded.
                                                mRequest.setProductId(product.get_id());
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }

    }

    /**
     * These copy helpers are static and take the fragment as a parameter. requireContext throws
     * IllegalStateException if the fragment is no longer attached when the click arrives.
     */
    public static void copyPhoneNumber(FragmentStep1Payment fragment, PaymentMethodInfo info, View view) {
        Utils.copyToClipboard(fragment.requireContext(), info.getPhone());
    }

    /**
     * Copies the same phone value as copyPhoneNumber.
     */
    public static void copyPhoneNumberSecondary(FragmentStep1Payment fragment, PaymentMethodInfo info, View view) {
        Utils.copyToClipboard(fragment.requireContext(), info.getPhone());
    }

    /**
     * Copies the identification number shown in txtRif.
     */
    public static void copyIdNumber(FragmentStep1Payment fragment, PaymentMethodInfo info, View view) {
        Utils.copyToClipboard(fragment.requireContext(), info.getIdentificationNumber());
    }

    /**
     * Copies the same value as copyIdNumber.
     */
    public static void copyIdNumberSecondary(FragmentStep1Payment fragment, PaymentMethodInfo info, View view) {
        Utils.copyToClipboard(fragment.requireContext(), info.getIdentificationNumber());
    }

    /**
     * Puts one BenefitAdapter row per instruction in a vertical LinearLayoutManager; each call
     * replaces any earlier adapter and manager.
     */
    private void iniAdapter(List<String> data){
        BenefitAdapter benefitAdapter = new BenefitAdapter(data);
        binding.rvPlans.setAdapter(benefitAdapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rvPlans.setLayoutManager(layoutManager);
    }

    // Binds the layout's views; a missing required view fails with its resource name.
    private View initViews(View view){
        // id always holds the last resource looked up, so the error below names exactly the first
        // view that is missing; if txt_cost is absent, the message names R.id.txt_cost.
        int id = R.id.btn_copy_phone;
        TextView btnCopyPhone = view.findViewById(id);
        if (btnCopyPhone != null) {
            id = R.id.btn_copy_rif;
            TextView btnCopyRif = view.findViewById(id);
            if (btnCopyRif != null) {
                // content_header, txt_left and txt_title_plan must exist even though they are not
                // passed to the binding.
                id = R.id.content_header;
                LinearLayoutCompat contentHeader = view.findViewById(id);
                if (contentHeader != null) {
                    id = R.id.rvPlans;
                    RecyclerView rvPlans = view.findViewById(id);
                    if (rvPlans != null) {
                        id = R.id.txt_bank_name;
                        TextView txtBankName = view.findViewById(id);
                        if (txtBankName != null) {
                            id = R.id.txt_benefit_phone;
                            TextView txtBenefitPhone = view.findViewById(id);
                            if (txtBenefitPhone != null) {
                                id = R.id.txt_cost;
                                TextView txtCost = view.findViewById(id);
                                if (txtCost != null) {
                                    id = R.id.txt_left;
                                    TextView txtLeft = view.findViewById(id);
                                    if (txtLeft != null) {
                                        id = R.id.txt_rif;
                                        TextView txtRif = view.findViewById(id);
                                        if (txtRif != null) {
                                            id = R.id.txt_title_plan;
                                            TextView txtTitlePlan = view.findViewById(id);
                                            if (txtTitlePlan != null) {
                                                // The cast requires the layout root to be a
                                                // NestedScrollView; any other root throws
                                                // ClassCastException.
                                                NestedScrollView rootView = (NestedScrollView) view;
                                                binding = new Step1PaymentBinding(btnCopyPhone, btnCopyRif, rvPlans, txtBankName, txtBenefitPhone, txtCost, txtRif);
                                                return view;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

}
