/*
 * Shows the membership selected in the hosting MembershipsActivity: plan name, start and end
 * dates, a cancel link and a list of plan history rows. onCreateView builds the binding through
 * initViews. onViewCreated then wires the adapter and click listeners, observes the activity view
 * model's memberships result and fills the history list. Each result with a selected membership
 * updates the shared fields membership, plan, date and endDate and redraws the texts, and the
 * cancel and benefits dialogs later read those fields. Navigation and cancellation are handed to
 * the activity and skipped when the fragment is hosted elsewhere or detached.
 */
package com.sydatra.ui.membershipprofile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydatra.R;
import com.sydatra.data.remote.reqres.PlanData;
import com.sydatra.data.remote.reqres.ProviderMembership;
import com.sydatra.ui.adapters.PlanHistoryAdapter;
import com.sydatra.ui.membershipprofile.dialog.BenefitsDialog;
import com.sydatra.ui.membershipprofile.dialog.CancelSubscriptionDialog;
import com.sydatra.ui.membershipprofile.dialog.DetailTransactionDialog;

import databinding.FragmentMembershipDetailBinding;

import com.sydatra.utils.enums.PlanClickAction;
import enums.ProviderType;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.Unit;

import app.ui.AppUtils;

import views.ViewFinder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FragmentMembershipDetail extends Fragment {

    /**
     * Set by initViews during onCreateView; iniAdapter, setEvents and the observer all dereference
     * it, so they depend on the view having been created first.
     */
    private FragmentMembershipDetailBinding binding;

    /**
     * Backing list for the history adapter; loadPlansList replaces its contents and keeps the same
     * list object.
     */
    private final List<PlanData> plans = new ArrayList<>();

    /**
     * Last selected membership delivered to the observer; null until then, and read by
     * showCancelSubscriptionDialog to pick the provider type.
     */
    private ProviderMembership membership;
    /**
     * Benefits holder built by loadBenefits; while it is null, showBenefits shows nothing.
     */
    private PlanData plan;
    /**
     * Formatted start date shown in txtDate; for a deactivated PLAN it is replaced by endDate.
     */
    private String date = "";
    /**
     * Formatted end date shown in txtDateEnd and inserted into the PLAN cancel message; empty
     * until the observer runs, and the string "1" for a pay-per-use plan.
     */
    private String endDate = "";

    private PlanHistoryAdapter planAdapter;

    /**
     * The order matters here: the adapter must exist before loadPlansList calls addItems on it,
     * and observers needs getViewLifecycleOwner, which is available only once the view exists.
     * txtBenefit starts hidden, and loadBenefits keeps it hidden.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        iniAdapter();
        setEvents();

        binding.txtBenefit.setVisibility(View.GONE);

        observers();
        // Fills the history with the three fixed rows from getDataListDummy; observer results
        // never touch this list.
        loadPlansList(getDataListDummy());

    }

    /**
     * Inflates without attaching to the container because the fragment manager attaches the
     * returned view; initViews stores the binding and returns that same view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initViews(inflater.inflate(R.layout.fragment_membership_detail, container, false));
    }

    /**
     * Gives the adapter a function reference to onClickItem, so row clicks come back to this
     * fragment with the row's PlanData and a PlanClickAction.
     */
    private void iniAdapter() {

        PlanItemClickHandler clickListener = new PlanItemClickHandler(FragmentMembershipDetail.this);

        planAdapter = new PlanHistoryAdapter(clickListener);
        binding.rvHistory.setAdapter(planAdapter);
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    /**
     * Each listener class serves two views, told apart by the index 0 or 1 passed along with the
     * fragment.
     */
    private void setEvents() {
        binding.backMembershipType.setOnClickListener(new MembershipDetailClickListener(this, 0));
        binding.txtBenefit.setOnClickListener(new MembershipDetailClickListener(this, 1));
        binding.txtCancelMembership.setOnClickListener(new MembershipDetailClickListener2(this, 0));
        binding.txtShowHistory.setOnClickListener(new MembershipDetailClickListener2(this, 1));
        binding.btnOpenHome.setOnClickListener(new MembershipDetailClickListener3(this, 0));
        binding.btnReactivate.setOnClickListener(new MembershipDetailClickListener3(this, 1));
    }

    /**
     * Back: the active plans. Does nothing when the fragment is hosted by another activity or is
     * detached.
     */
    static void onFirstActionClick(FragmentMembershipDetail fragment, View view) {
        // The instanceof test yields null instead of a ClassCastException when the host is another
        // activity or the fragment is detached.
        MembershipsActivity activity = (MembershipsActivity)(fragment.getActivity() instanceof MembershipsActivity ? fragment.getActivity() : null);
        if(activity != null) {
            activity.showActivePlans();
        }
    }

    /** The plan's benefits. */
    static void onSecondActionClick(FragmentMembershipDetail fragment, View view) {
        fragment.showBenefits();
    }

    /** Cancel the membership. */
    static void onThirdActionClick(FragmentMembershipDetail fragment, View view) {
        fragment.showCancelSubscriptionDialog();
    }

    /** The payments' history. */
    static void onFourthActionClick(FragmentMembershipDetail fragment, View view) {
        MembershipsActivity activity = (MembershipsActivity)(fragment.getActivity() instanceof MembershipsActivity ? fragment.getActivity() : null);
        if(activity != null) {
            activity.showMembershipHistory();
        }
    }

    /** Back to the dashboard. */
    static void onFifthActionClick(FragmentMembershipDetail fragment, View view) {
        MembershipsActivity activity = (MembershipsActivity)(fragment.getActivity() instanceof MembershipsActivity ? fragment.getActivity() : null);
        if(activity != null) {
            activity.openHome();
        }
    }

    /** Reactivate: the payment methods. */
    static void onSixthActionClick(FragmentMembershipDetail fragment, View view) {
        MembershipsActivity activity = (MembershipsActivity)(fragment.getActivity() instanceof MembershipsActivity ? fragment.getActivity() : null);
        if(activity != null) {
            activity.showMembershipPaymentMethods();
        }
    }

    /**
     * Observes the view model's memberships result, bound to the view lifecycle so delivery stops
     * once the view is destroyed. If the host is not a MembershipsActivity, or the view model or
     * its LiveData is null, nothing is observed and the detail texts are never filled.
     */
    private void observers() {
        LiveData result;

        MembershipsActivity activity = (MembershipsActivity)(this.getActivity() instanceof MembershipsActivity ? this.getActivity() : null);
        if(activity != null) {
            MembershipTypeProfileViewModel viewModel = activity.getMembershipProfileViewModel();
            if (viewModel != null) {
                result = viewModel.getMembershipsResult();
                if (result != null) {
                    LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
                    MembershipResultObserver membershipSelectedObserver = new MembershipResultObserver();
                    // LiveData hands its current value, if it has one, to a newly active observer,
                    // so a selection made before this fragment opened is shown at once.
                    result.observe(lifecycleOwner, membershipSelectedObserver::invoke);
                }
            }
        }
    }

    /**
     * Clears before refilling, so a repeated call replaces the rows in plans instead of appending
     * to them.
     */
    private final void loadPlansList(List<PlanData> data) {
        plans.clear();
        plans.addAll(data);
        planAdapter.addItems(plans);
    }

    /**
     * Splits the benefits string on the exact separator "; " with no limit: "A; B; C" gives three
     * items, while "A;B" stays one. A missing provider or benefits text yields an empty list but
     * still a non-null plan.
     */
    private final void loadBenefits(ProviderMembership m) {
        ArrayList data = new ArrayList();

        String benefits = (m != null && m.getProvider() != null && m.getProvider().getBenefits() != null ? m.getProvider().getBenefits() : null);
        if(benefits != null) {
            List benefitsList = StringsKt.split(benefits, new String[]{"; "}, false, 0);
            Iterator benefitsIterator = benefitsList.iterator();

            while (benefitsIterator.hasNext()) {
                data.add((String) benefitsIterator.next());
            }
        }

        // Only the benefits field is filled; the other strings are empty and the integer field is
        // 0, since within this class only showBenefits reads plan.
        plan = new PlanData( "", "", data, "", 0, "", "", "", "", "", "", "");
        binding.txtBenefit.setVisibility(View.GONE);
    }

    /**
     * Does nothing until loadBenefits has set plan; passes false and a callback that ignores the
     * dialog's result.
     */
    private final void showBenefits() {
        PlanData p = plan;
        if(p != null) {
            Context ctx = requireContext();
            BenefitsDialog dialog = new BenefitsDialog(p, false, ctx, EmptyBenefitsCallback.INSTANCE);
            dialog.show();
        }
    }

    /**
     * Sets operator only for a TELECARRIER provider and carries it through the confirm callback to
     * cancelTransaction. A PLAN provider gets the membership_will_be_active_until text with
     * endDate inserted. Any other type, or a null membership, gets
     * subscription_will_be_done_immediately.
     */
    private final void showCancelSubscriptionDialog() {
        boolean operator = false;
        boolean telecarrier = false;
        // Types are compared by int value; a null membership, provider or type counts as no match.
        telecarrier = (membership != null && membership.getProvider() != null && membership.getProvider().getType() != null && membership.getProvider().getType().intValue() == ProviderType.TELECARRIER.getValue());
        if(telecarrier) {
            operator = true;
        }

        boolean isPlanProvider = false;
        isPlanProvider = (membership != null && membership.getProvider() != null && membership.getProvider().getType() != null && membership.getProvider().getType().intValue() == ProviderType.PLAN.getValue());

        String message = (isPlanProvider ? getString(R.string.membership_will_be_active_until, endDate) : getString(R.string.subscription_will_be_done_immediately));

        Context ctx = requireContext();

        CancelSubscriptionDialog dialog = new CancelSubscriptionDialog(message, ctx, new CancelConfirmCallback(operator));
        dialog.show();
    }

    /**
     * The dialog is built from the clicked history row's own PlanData, not from the selected
     * membership.
     */
    private final void showDetailTransactionDialog(PlanData data) {
        Context ctx = requireContext();
        DetailTransactionDialog dialog = new DetailTransactionDialog(data, ctx);
        dialog.show();
    }

    /**
     * Reached through PlanItemClickHandler; only CLICK_HISTORY_DETAIL opens a dialog, and every
     * other action is ignored.
     */
    final void onClickItem(PlanData data, PlanClickAction action) {
        switch(action) {
            case CLICK_HISTORY_DETAIL:
                showDetailTransactionDialog(data);
                break;
            default:
                break;
        }
    }

    /**
     * Hands the operator flag to the activity; skipped when the fragment is not hosted by
     * MembershipsActivity or is detached.
     */
    private void cancelTransaction(boolean operator) {
        MembershipsActivity m = (MembershipsActivity)(this.getActivity() instanceof MembershipsActivity ? this.getActivity() : null);
        if(m != null) {
            m.cancelSubscription(operator);
        }
    }

    /**
     * Builds three fixed history rows with ids "1", "2" and "3" that share one benefits list. They
     * differ in price and title texts, and only the second row sets the fourth string and a
     * nonzero integer field.
     */
    private final List<PlanData> getDataListDummy() {
        List result = new ArrayList();
        List benefits = CollectionsKt.listOf(new String[]{"Acceso a una(1) consulta médica para Atención Primaria de Salud", "Seguimientos asociados a esa primera teleconsulta", "Acceso al registro de la consulta y sus seguimientos", "Acceso a récipe e informe médico digital"});

        result.add(new PlanData("1", "USD 9,99", benefits, "", 0, "Suscripción anual", "01/03/2022", "", "", "", "", ""));
        result.add(new PlanData("2", "6,00 / mes", benefits, "USD 9,99", 20, "Suscripción mensual", "01/03/2022", "", "", "", "", ""));
        result.add(new PlanData("3", "USD 3.99 por teleconsulta", benefits, "", 0, "Pago por uso", "01/03/2022", "", "", "", "", ""));
        return result;
    }

    /**
     * Looks up each required child in a fixed order and updates id before each lookup, so if one
     * is missing the thrown exception names the first absent view. contentCard, contentHeader,
     * loading, membershipHeader and viewNotification are checked for presence but are not stored
     * in the binding.
     */
    private final View initViews(View view) {
        View viewNotification;
        int id;

        id = R.id.backMembershipType;
        TextView backMembershipType = (TextView)ViewFinder.findChildViewById(R.id.backMembershipType, view);
        if(backMembershipType != null) {
            id = R.id.btn_open_home;
            Button btnOpenHome = (Button)ViewFinder.findChildViewById(R.id.btn_open_home, view);
            if(btnOpenHome != null) {
                id = R.id.btn_reactivate;
                Button btnReactivate = (Button)ViewFinder.findChildViewById(R.id.btn_reactivate, view);
                if(btnReactivate != null) {
                    id = R.id.content_card;
                    LinearLayoutCompat contentCard = (LinearLayoutCompat)ViewFinder.findChildViewById(R.id.content_card, view);
                    if(contentCard != null) {
                        id = R.id.content_end_date;
                        LinearLayoutCompat contentEndDate = (LinearLayoutCompat)ViewFinder.findChildViewById(R.id.content_end_date, view);
                        if(contentEndDate != null) {
                            id = R.id.content_header;
                            LinearLayoutCompat contentHeader = (LinearLayoutCompat)ViewFinder.findChildViewById(R.id.content_header, view);
                            if(contentHeader != null) {
                                id = R.id.loading;
                                ProgressBar loading = (ProgressBar)ViewFinder.findChildViewById(R.id.loading, view);
                                if(loading != null) {
                                    id = R.id.membershipHeader;
                                    TextView membershipHeader = (TextView)ViewFinder.findChildViewById(R.id.membershipHeader, view);
                                    if(membershipHeader != null) {
                                        id = R.id.rv_history;
                                        RecyclerView rvHistory = (RecyclerView)ViewFinder.findChildViewById(R.id.rv_history, view);
                                        if(rvHistory != null) {
                                            id = R.id.txt_benefit;
                                            TextView txtBenefit = (TextView)ViewFinder.findChildViewById(R.id.txt_benefit, view);
                                            if(txtBenefit != null) {
                                                id = R.id.txt_cancel_membership;
                                                TextView txtCancelMembership = (TextView)ViewFinder.findChildViewById(R.id.txt_cancel_membership, view);
                                                if(txtCancelMembership != null) {
                                                    id = R.id.txt_date;
                                                    TextView txtDate = (TextView)ViewFinder.findChildViewById(R.id.txt_date, view);
                                                    if(txtDate != null) {
                                                        id = R.id.txt_date_end;
                                                        TextView dateEnd = (TextView)ViewFinder.findChildViewById(R.id.txt_date_end, view);
                                                        if(dateEnd != null) {
                                                            id = R.id.txt_end_date_first;
                                                            TextView txtEndDateFirst = (TextView)ViewFinder.findChildViewById(R.id.txt_end_date_first, view);
                                                            if(txtEndDateFirst != null) {
                                                                id = R.id.txt_left;
                                                                TextView txtLeft = (TextView)ViewFinder.findChildViewById(R.id.txt_left, view);
                                                                if(txtLeft != null) {
                                                                    id = R.id.txt_show_history;
                                                                    TextView txtShowHistory = (TextView)ViewFinder.findChildViewById(R.id.txt_show_history, view);
                                                                    if(txtShowHistory != null) {
                                                                        id = R.id.txt_title_plan;
                                                                        TextView txtTitlePlan = (TextView)ViewFinder.findChildViewById(R.id.txt_title_plan, view);
                                                                        if(txtTitlePlan != null) {
                                                                            id = R.id.viewNotification;
                                                                            viewNotification = ViewFinder.findChildViewById(R.id.viewNotification, view);
                                                                            if(viewNotification != null) {
                                                                                this.binding = new FragmentMembershipDetailBinding(backMembershipType, btnOpenHome, btnReactivate, contentEndDate, rvHistory, txtBenefit, txtCancelMembership, txtDate, dateEnd, txtEndDateFirst, txtLeft, txtShowHistory, txtTitlePlan);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; id still holds that view's id, which
        // getResourceName turns into its resource name.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Runs when the cancel dialog reports a choice, and keeps the operator flag computed when the
     * dialog was built.
     */
    final class CancelConfirmCallback extends Lambda implements Function1 {
        final boolean operator;

        CancelConfirmCallback(boolean operator) {
            super(1);
            this.operator = operator;
        }

        /**
         * Unboxes the dialog's Boolean and returns Unit, as the untyped Function1 contract
         * requires.
         */
        public Object invoke(Object p1) {
            invoke(((Boolean)p1).booleanValue());
            return Unit.INSTANCE;
        }

        /**
         * Only a confirmed choice cancels; false leaves the membership untouched.
         */
        public final void invoke(boolean confirm) {
            if(confirm) {
                FragmentMembershipDetail.this.cancelTransaction(operator);
            }
        }
    }

    /**
     * Receives each memberships result; when one is selected, it stores it, rebuilds plan and
     * redraws the detail texts.
     */
    final class MembershipResultObserver extends Lambda implements Function1 {

        MembershipResultObserver() {
            super(1);
        }

        public Object invoke(Object p1) {
            invoke((MemberShipListResult)p1);
            return Unit.INSTANCE;
        }

        /**
         * A result without a selected membership is ignored and leaves the previous texts and
         * fields as they were.
         */
        public final void invoke(MemberShipListResult plansResult) {
            ProviderMembership m = plansResult.getMembershipSelected();
            if(m != null) {
                membership = m;
                loadBenefits(m);

                Context context = requireContext();
                // The start date prefers startDate and falls back to subscriptionDate; with
                // neither, null goes to the formatter.
                String dt = (m.getProvider().getSubscriptionInfo() != null && m.getProvider().getSubscriptionInfo().getStartDate() != null ? m.getProvider().getSubscriptionInfo().getStartDate() : (m.getProvider().getSubscriptionInfo() != null && m.getProvider().getSubscriptionInfo().getSubscriptionDate() != null ? m.getProvider().getSubscriptionInfo().getSubscriptionDate() : null));
                date = AppUtils.Helper.formatDisplayDate(context, dt, true);

                Context endContext = requireContext();
                // The end date prefers endDate and falls back to startDate, so a plan without an
                // end date shows its start date as the end.
                String dtEnd = (m.getProvider().getSubscriptionInfo() != null && m.getProvider().getSubscriptionInfo().getEndDate() != null ? m.getProvider().getSubscriptionInfo().getEndDate() : (m.getProvider().getSubscriptionInfo() != null && m.getProvider().getSubscriptionInfo().getStartDate() != null ? m.getProvider().getSubscriptionInfo().getStartDate() : null));
                endDate = AppUtils.Helper.formatDisplayDate(endContext, dtEnd, true);

                // The plan name comes from subscription info or is empty; BANK, ORGANIZATION and
                // TELECARRIER providers replace it with their own label resource.
                String namePlan = (m.getProvider().getSubscriptionInfo() != null ? m.getProvider().getSubscriptionInfo().getNamePlan() : null);
                // The cancel link is shown by default; only a deactivated or pay-per-use PLAN
                // turns it off.
                boolean cancelMembership = true;
                if(namePlan == null) {
                    namePlan = "";
                }

                if((m.getProvider().getType() != null && m.getProvider().getType().intValue() == ProviderType.BANK.getValue())) {
                    namePlan = getString(R.string.bank_plan);
                }

                if((m.getProvider().getType() != null && m.getProvider().getType().intValue() == ProviderType.ORGANIZATION.getValue())) {
                    namePlan = getString(R.string.organization_plan);
                }

                if((m.getProvider().getType() != null && m.getProvider().getType().intValue() == ProviderType.TELECARRIER.getValue())) {
                    namePlan = getString(R.string.operator_plan);
                }

                // The end-date row stays hidden for every type except a PLAN that is not
                // deactivated.
                binding.contentEndDate.setVisibility(View.GONE);
                if((m.getProvider().getType() != null && m.getProvider().getType().intValue() == ProviderType.PLAN.getValue())) {
                    boolean isPayPerUse = false;
                    if(m.getProvider().getSubscriptionInfo() != null && Boolean.TRUE.equals(m.getProvider().getSubscriptionInfo().getDesactive())) {
                        // Deactivated plan: show it as active until its end date
                        binding.txtDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.red));
                        binding.contentEndDate.setVisibility(View.GONE);
                        date = endDate;
                        binding.txtTitlePlan.setText(R.string.active_until);
                        cancelMembership = false;
                    } else {
                        Integer periodicity = (m.getProvider().getSubscriptionInfo() != null ? m.getProvider().getSubscriptionInfo().getPeriodicity() : null);
                        // Periodicity 0 is pay per use: endDate becomes the string "1"
                        // shown under the single-consultation label, and cancelling is hidden.
                        if(periodicity != null && periodicity.intValue() == 0) {
                            isPayPerUse = true;
                        }
                        if(isPayPerUse) {
                            binding.txtTitlePlan.setText(R.string.payment_date);
                            binding.txtEndDateFirst.setText(getString(R.string.available_consultation_single));
                            endDate = "1";
                            cancelMembership = false;
                        }

                        // Shown for any PLAN that is not deactivated, pay per use included.
                        binding.contentEndDate.setVisibility(View.VISIBLE);
                    }
                }

                // The texts are written after all branches, which is how a deactivated plan shows
                // endDate in txtDate. For example, a PLAN with periodicity 0 shows the
                // payment_date title, its start date, and "1" under the single-consultation label,
                // with the cancel link hidden.
                binding.txtLeft.setText(namePlan);
                binding.txtDate.setText(date);
                binding.txtDateEnd.setText(endDate);
                binding.txtCancelMembership.setVisibility((!cancelMembership ? View.GONE : View.VISIBLE));
                if(m.getProvider().getMessageTB() != null) {
                    // Free trial overrides the dates and the cancel label
                    binding.txtDate.setVisibility(View.GONE);
                    binding.contentEndDate.setVisibility(View.GONE);
                    binding.txtTitlePlan.setText(R.string.free_trial_active);
                    // The cancel link's visibility still follows cancelMembership; only its text
                    // changes here.
                    binding.txtCancelMembership.setText(R.string.cancel_free_trial);
                }
            }
        }
    }
}
