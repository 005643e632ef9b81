/*
 * Shows the payment options for the product chosen earlier in the membership flow. onCreateView
 * inflates the layout, and initViews checks the required children and builds the binding.
 * onViewCreated then attaches the adapter, wires the back control, and reads the selected product
 * once from the host activity's view model. It uses that product to fill the price header, the
 * exchange texts, the periodicity text and the list of methods usable on Android. Tapping a method
 * goes through PaymentMethodsClickFunction to onClickItem, which asks the MembershipsActivity host
 * to show the screen for that method. Everything that reads the binding or pmAdapter depends on
 * this setup order.
 */
package com.sydatra.ui.membershipprofile;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.sydatra.R;
import com.sydatra.data.remote.reqres.PaymentMethod;
import com.sydatra.data.remote.reqres.ProductInfo;
import com.sydatra.ui.adapters.ActivityClickRouter;
import com.sydatra.ui.adapters.PaymentMethodsAdapter;
import com.sydatra.utils.enums.DeviceType;

import java.util.ArrayList;
import java.util.List;

import utils.Utils;

import databinding.MembershipPaymentMethodsBinding;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;

public final class FragmentMembershipPaymentMethods extends Fragment {

    /**
     * Methods currently listed. loadPaymentMethods replaces its contents and hands it to the
     * adapter.
     */
    private final List<com.sydatra.data.remote.reqres.PaymentMethod> paymentMethods;
    /**
     * Created in iniAdapter. loadPaymentMethods throws while it is still null.
     */
    private PaymentMethodsAdapter pmAdapter;

    /**
     * Set by initViews during onCreateView. Every reader throws
     * UninitializedPropertyAccessException while it is null.
     */
    private MembershipPaymentMethodsBinding membershipPaymentMethodsBinding;

    public FragmentMembershipPaymentMethods() {
        this.paymentMethods = new ArrayList();
    }

    /**
     * This needs the binding from initViews, and onViewCreated calls it before loadPaymentMethods uses
     * pmAdapter.
     */
    private final void iniAdapter() {
        // Clicks on a row reach onClickItem with that row's PaymentMethod.
        PaymentMethodsClickFunction clickAction = new PaymentMethodsClickFunction(this);
        this.pmAdapter = new PaymentMethodsAdapter(clickAction);
        MembershipPaymentMethodsBinding membershipPaymentMethodsBinding = this.membershipPaymentMethodsBinding;
        MembershipPaymentMethodsBinding membershipPaymentMethodsBinding2 = null;
        if (membershipPaymentMethodsBinding == null) {
            // Kotlin's helper always throws, so the null assignment after it is never reached. The
            // same pattern repeats below.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            membershipPaymentMethodsBinding = null;
        }
        RecyclerView recyclerView = membershipPaymentMethodsBinding.rvPlans;
        PaymentMethodsAdapter paymentMethodsAdapter = this.pmAdapter;
        if (paymentMethodsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pmAdapter");
            paymentMethodsAdapter = null;
        }
        recyclerView.setAdapter(paymentMethodsAdapter);
        MembershipPaymentMethodsBinding membershipPaymentMethodsBinding3 = this.membershipPaymentMethodsBinding;
        if (membershipPaymentMethodsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            membershipPaymentMethodsBinding2 = membershipPaymentMethodsBinding3;
        }
        // Uses a vertical linear layout. requireContext throws IllegalStateException if the
        // fragment is detached.
        membershipPaymentMethodsBinding2.rvPlans.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    /**
     * Verifies that all thirteen expected child views exist, and throws a NullPointerException
     * with the resource name of the first one missing. It then builds the binding from seven of
     * them: the back text, the two exchange texts, the header, the list, the cost text and the
     * periodicity text. The rest only have to be present. Returns the root view unchanged.
     */
    private final View initViews(View view) {
        int backMembershipType = R.id.backMembershipType;
        TextView backButton = (TextView) ViewFinder.findChildViewById(backMembershipType, view);
        if (backButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(backMembershipType));
        }
        int bsexchange = R.id.bsExchange;
        TextView textView = (TextView) ViewFinder.findChildViewById(bsexchange, view);
        if (textView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(bsexchange));
        }
        int headerCost = R.id.header_cost;
        MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChildViewById(headerCost, view);
        if (materialCardView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(headerCost));
        }
        int itemAmountToPay = R.id.item_amount_to_pay;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(itemAmountToPay, view);
        if (constraintLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(itemAmountToPay));
        }
        int loading = R.id.loading;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(loading, view);
        if (progressBar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(loading));
        }
        int membershipHeader = R.id.membershipHeader;
        TextView textView2 = (TextView) ViewFinder.findChildViewById(membershipHeader, view);
        if (textView2 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(membershipHeader));
        }
        int planDiscount = R.id.plan_discount;
        TextView textView3 = (TextView) ViewFinder.findChildViewById(planDiscount, view);
        if (textView3 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(planDiscount));
        }
        int rvPlans = R.id.rvPlans;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rvPlans, view);
        if (recyclerView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(rvPlans));
        }
        int txtCost = R.id.txt_cost;
        TextView textView4 = (TextView) ViewFinder.findChildViewById(txtCost, view);
        if (textView4 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(txtCost));
        }
        int tvPeriodicity = R.id.txt_periodicity;
        TextView textView5 = (TextView) ViewFinder.findChildViewById(tvPeriodicity, view);
        if (textView5 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(tvPeriodicity));
        }
        int usdexchange = R.id.usdExchange;
        TextView textView6 = (TextView) ViewFinder.findChildViewById(usdexchange, view);
        if (textView6 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(usdexchange));
        }
        int viewnotify = R.id.viewNotification;
        View viewNotificationBorder = ViewFinder.findChildViewById(viewnotify, view);
        if (viewNotificationBorder == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(viewnotify));
        }
        int welcome = R.id.welcome;
        TextView textView7 = (TextView) ViewFinder.findChildViewById(welcome, view);
        if (textView7 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(welcome));
        }
        // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
        ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
        this.membershipPaymentMethodsBinding = new MembershipPaymentMethodsBinding(backButton, textView, textView2, recyclerView, textView4, textView5, textView6);
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_memberships_payment_methods, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026ethods, container, false)");
        return initViews(inflate);
    }

    /**
     * Static back handler that works in two steps. First it calls resetTDCRequest on the host's
     * view model, then it returns the host to the memberships screen. Each step is skipped when
     * the host is not a MembershipsActivity or the fragment is detached. The reset is also skipped
     * when the view model is null.
     */
    public static final void onBackClicked(FragmentMembershipPaymentMethods fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MembershipsActivity membershipsActivity = null;
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        MembershipsActivity membershipsActivity2 = activity instanceof MembershipsActivity ? (MembershipsActivity) activity : null;
        if (membershipsActivity2 != null) {
            MembershipTypeProfileViewModel viewModel = membershipsActivity2.getMembershipProfileViewModel();
            if (viewModel != null) {
                viewModel.resetTDCRequest();
            }
        }
        // The host is looked up a second time. When it is not a MembershipsActivity, the
        // navigation is skipped.
        androidx.fragment.app.FragmentActivity activity2 = fragment.getActivity();
        MembershipsActivity membershipsActivity3 = activity2 instanceof MembershipsActivity ? (MembershipsActivity) activity2 : null;
        if (membershipsActivity3 != null) {
            membershipsActivity = membershipsActivity3;
        }
        if (membershipsActivity != null) {
            membershipsActivity.showMemberships();
        }
    }

    /**
     * Clears and refills the list field, so repeated calls replace entries rather than append
     * them; an empty argument leaves the list empty. It needs iniAdapter to have run first.
     */
    private final void loadPaymentMethods(List<PaymentMethod> list) {
        this.paymentMethods.clear();
        this.paymentMethods.addAll(list);
        PaymentMethodsAdapter paymentMethodsAdapter = pmAdapter;
        if (paymentMethodsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pmAdapter");
            paymentMethodsAdapter = null;
        }
        paymentMethodsAdapter.addItems(this.paymentMethods);
    }

    /**
     * Routes by the method's type: MOBILE_PAYMENT, OPERATOR and CREDIT_CARD each ask the
     * MembershipsActivity host to show their own payment screen. Any other type, or any other
     * host, does nothing. It is package-private so that the click function in this package can
     * call it.
     */
    final void onClickItem(com.sydatra.data.remote.reqres.PaymentMethod paymentMethod) {
        MembershipsActivity membershipsActivity;
        // A Java switch on a null enum value throws NullPointerException.
        switch (paymentMethod.getPaymentMethod()) {
            case MOBILE_PAYMENT:
                androidx.fragment.app.FragmentActivity activity = getActivity();
                membershipsActivity = activity instanceof MembershipsActivity ? (MembershipsActivity) activity : null;
                if (membershipsActivity != null) {
                    membershipsActivity.showMobilePaymentMembership();
                    return;
                }
                return;
            case OPERATOR:
                androidx.fragment.app.FragmentActivity activity2 = getActivity();
                membershipsActivity = activity2 instanceof MembershipsActivity ? (MembershipsActivity) activity2 : null;
                if (membershipsActivity != null) {
                    membershipsActivity.showOperatorMembership();
                    return;
                }
                return;
            case CREDIT_CARD:
                androidx.fragment.app.FragmentActivity activity3 = getActivity();
                membershipsActivity = activity3 instanceof MembershipsActivity ? (MembershipsActivity) activity3 : null;
                if (membershipsActivity != null) {
                    membershipsActivity.showCardPaymentMembership();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Reads the selected product once, from the LiveData's current value, rather than observing
     * it, so later changes to that value do not update this screen. If the host is not a
     * MembershipsActivity, or the view model, the LiveData or its value is null, the texts keep
     * the layout's defaults and the list stays empty. In every case, iniAdapter and the back
     * listener are set first.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        iniAdapter();
        MembershipPaymentMethodsBinding membershipPaymentMethodsBinding = this.membershipPaymentMethodsBinding;
        if (membershipPaymentMethodsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            membershipPaymentMethodsBinding = null;
        }
        // The router is given this fragment and a fixed number; the click behaviour is defined in
        // that class.
        membershipPaymentMethodsBinding.back.setOnClickListener(new ActivityClickRouter(this, 18));
        androidx.fragment.app.FragmentActivity activity = getActivity();
        MembershipsActivity membershipsActivity = activity instanceof MembershipsActivity ? (MembershipsActivity) activity : null;
        if (membershipsActivity != null) {
            MembershipTypeProfileViewModel viewModel = membershipsActivity.getMembershipProfileViewModel();
            if (viewModel != null) {
                LiveData<ProductInfo> productSelectedResult = viewModel.getProductSelectedResult();
                if (productSelectedResult != null) {
                    ProductInfo data = productSelectedResult.getValue();
                    if (data != null) {
                        // The cost is the exchanged amount prefixed with "Bs ". The two exchange
                        // texts pair one USD with the product's exchange value in Bs. For example,
                        // an exchange of 35.5 shows formatAmount(1.0) + " USD" beside
                        // formatAmount(35.5) + " Bs".
                        String amountToPay = "Bs " + Utils.formatAmount(data.getAmountExchange());
                        String amountUSD = Utils.formatAmount(1.0d) + " USD";
                        String amountBS = Utils.formatAmount(data.getExchange()) + " Bs";
                        // Each periodicity has its text, as in the plans list; the view is hidden
                        // only when the text is empty.
                        String msgPeriodicity = "";
                        // A null periodicity throws NullPointerException here. DAILY, MONTHLY and
                        // ANNUAL each get their own text, and any other value gets the
                        // per_consultation text.
                        switch (data.getEnumPeriodicity()) {
                            case DAILY:
                                msgPeriodicity = getString(R.string.per_day);
                                break;
                            case MONTHLY:
                                msgPeriodicity = getString(R.string.per_month);
                                break;
                            case ANNUAL:
                                msgPeriodicity = getString(R.string.per_year);
                                break;
                            default:
                                msgPeriodicity = getString(R.string.per_consultation);
                        }
                        // Kotlin's non-null check on the chosen text; it throws
                        // NullPointerException with this message if the text is null.
                        Intrinsics.checkNotNullExpressionValue(msgPeriodicity, "when (data.getEnumPeriod\u2026nsultation)\n            }");
                        MembershipPaymentMethodsBinding membershipPaymentMethodsBinding2 = this.membershipPaymentMethodsBinding;
                        if (membershipPaymentMethodsBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            membershipPaymentMethodsBinding2 = null;
                        }
                        TextView textView = membershipPaymentMethodsBinding2.txtPeriodicity;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.txtPeriodicity");
                        // 0 is View.VISIBLE and 8 is View.GONE, so an empty text also gives up the
                        // view's layout space.
                        textView.setVisibility(msgPeriodicity.length() > 0 ? 0 : 8);
                        MembershipPaymentMethodsBinding membershipPaymentMethodsBinding3 = this.membershipPaymentMethodsBinding;
                        if (membershipPaymentMethodsBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            membershipPaymentMethodsBinding3 = null;
                        }
                        membershipPaymentMethodsBinding3.txtPeriodicity.setText(msgPeriodicity);
                        MembershipPaymentMethodsBinding membershipPaymentMethodsBinding4 = this.membershipPaymentMethodsBinding;
                        if (membershipPaymentMethodsBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            membershipPaymentMethodsBinding4 = null;
                        }
                        // The header shows the product's name, while the cost, USD and Bs texts
                        // below take the strings built above.
                        membershipPaymentMethodsBinding4.membershipHeader.setText(data.getName());
                        MembershipPaymentMethodsBinding membershipPaymentMethodsBinding5 = this.membershipPaymentMethodsBinding;
                        if (membershipPaymentMethodsBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            membershipPaymentMethodsBinding5 = null;
                        }
                        membershipPaymentMethodsBinding5.txtCost.setText(amountToPay);
                        MembershipPaymentMethodsBinding membershipPaymentMethodsBinding6 = this.membershipPaymentMethodsBinding;
                        if (membershipPaymentMethodsBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            membershipPaymentMethodsBinding6 = null;
                        }
                        membershipPaymentMethodsBinding6.usdExchange.setText(amountUSD);
                        MembershipPaymentMethodsBinding membershipPaymentMethodsBinding7 = this.membershipPaymentMethodsBinding;
                        if (membershipPaymentMethodsBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            membershipPaymentMethodsBinding7 = null;
                        }
                        membershipPaymentMethodsBinding7.bsExchange.setText(amountBS);
                        // Keep only the payment methods offered on Android devices
                        Iterable allPaymentMethods = data.getPaymentMethod();
                        List<PaymentMethod> androidPaymentMethods = new ArrayList<>();
                        for (Object element : allPaymentMethods) {
                            com.sydatra.data.remote.reqres.PaymentMethod method = (com.sydatra.data.remote.reqres.PaymentMethod) element;
                            boolean available;
                            // Compares the method's raw device type number with each enum's value.
                            // For example, a method whose number equals DeviceType.BOTH's value is
                            // kept, while any value other than ANDROID's or BOTH's is dropped. The
                            // kept methods stay in their original order.
                            if (!(method.getDeviceType() == DeviceType.ANDROID.getValue() || method.getDeviceType() == DeviceType.BOTH.getValue())) {
                                available = false;
                            } else {
                                available = true;
                            }
                            if (available) {
                                androidPaymentMethods.add(method);
                            }
                        }
                        // The list is replaced only on this path. Without a selected product it
                        // keeps what it held, which is empty for a new fragment.
                        loadPaymentMethods(androidPaymentMethods);
                    }
                }
            }
        }
    }
}
