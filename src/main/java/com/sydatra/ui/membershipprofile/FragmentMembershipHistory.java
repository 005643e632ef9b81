/*
 * Shows a membership plan history screen. onCreateView inflates the layout, and initViews checks
 * its required children and builds the binding. onViewCreated then attaches the list adapter,
 * wires the back and home controls, fills the list from a fixed set of plans and fills the filter
 * spinner. The binding and planAdapter fields are set in that order, and every later method reads
 * them, so none of those methods may run before the view exists. Taps on a list row come back
 * through PlanClickFunction to onClickItem, which opens a transaction detail dialog for
 * history-detail clicks.
 */
package com.sydatra.ui.membershipprofile;

import android.os.Bundle;
import com.sydatra.ui.changepassword.DialogDismissClickListener;
import com.sydatra.ui.changepassword.ChangePasswordActionListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydatra.R;
import com.sydatra.data.remote.reqres.PlanData;
import com.sydatra.ui.adapters.PlanHistoryAdapter;
import com.sydatra.ui.membershipprofile.dialog.DetailTransactionDialog;
import com.sydatra.utils.enums.PlanClickAction;

import java.util.ArrayList;
import java.util.List;

import databinding.MembershipHistoryBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;

public final class FragmentMembershipHistory extends Fragment {

    /**
     * Plans currently shown. loadPlansList replaces its contents as a whole and hands it to the
     * adapter.
     */
    private final List<com.sydatra.data.remote.reqres.PlanData> plans;

    /**
     * Set by initViews during onCreateView. Each reader throws
     * UninitializedPropertyAccessException while it is still null.
     */
    private MembershipHistoryBinding membershipHistoryBinding;
    /**
     * Created in iniAdapter. loadPlansList throws if it is read before then.
     */
    private PlanHistoryAdapter planAdapter;

    public FragmentMembershipHistory() {
        this.plans = new ArrayList();
    }

    /**
     * Connects a new PlanHistoryAdapter, whose row clicks call onClickItem, to the history
     * RecyclerView with a vertical linear layout. It needs the binding, so it can only run after
     * onCreateView.
     */
    private final void iniAdapter() {
        PlanClickFunction clickAction = new PlanClickFunction(this);
        this.planAdapter = new PlanHistoryAdapter(clickAction);
        MembershipHistoryBinding membershipHistoryBinding = this.membershipHistoryBinding;
        MembershipHistoryBinding membershipHistoryBinding2 = null;
        if (membershipHistoryBinding == null) {
            // Kotlin's helper always throws, so the null assignment after it is never reached. The
            // same pattern repeats throughout this class.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            membershipHistoryBinding = null;
        }
        RecyclerView recyclerView = membershipHistoryBinding.rvHistory;
        PlanHistoryAdapter planHistoryAdapter = this.planAdapter;
        if (planHistoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("planAdapter");
            planHistoryAdapter = null;
        }
        recyclerView.setAdapter(planHistoryAdapter);
        MembershipHistoryBinding membershipHistoryBinding3 = this.membershipHistoryBinding;
        if (membershipHistoryBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            membershipHistoryBinding2 = membershipHistoryBinding3;
        }
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        membershipHistoryBinding2.rvHistory.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    /**
     * Checks that each child view the layout must contain is present, and fails fast with a
     * NullPointerException naming the first missing resource. It then builds the binding from the
     * back text, the home button, the spinner button, the history list and the spinner. The other
     * checked views only have to exist. Returns the same root view it was given.
     */
    private final View initViews(View view) {
        int back = R.id.backMembershipType;
        TextView backButton = (TextView) ViewFinder.findChildViewById(back, view);
        if (backButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(back));
        }
        int btnOpenHome = R.id.btn_open_home;
        Button button = (Button) ViewFinder.findChildViewById(btnOpenHome, view);
        if (button == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(btnOpenHome));
        }
        int btnSpinner = R.id.btn_spinner;
        Button spinnerButton = (Button) ViewFinder.findChildViewById(btnSpinner, view);
        if (spinnerButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(btnSpinner));
        }
        int i = R.id.loading;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(i, view);
        if (progressBar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(i));
        }
        int membershipHeader = R.id.membershipHeader;
        TextView textView = (TextView) ViewFinder.findChildViewById(membershipHeader, view);
        if (textView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(membershipHeader));
        }
        int rvHistory = R.id.rv_history;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rvHistory, view);
        if (recyclerView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(rvHistory));
        }
        int spinner = R.id.spinner;
        AppCompatSpinner appCompatSpinner = (AppCompatSpinner) ViewFinder.findChildViewById(spinner, view);
        if (appCompatSpinner == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(spinner));
        }
        int viewNotification = R.id.viewNotification;
        View viewNotificationBorder = ViewFinder.findChildViewById(viewNotification, view);
        if (viewNotificationBorder == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(viewNotification));
        }
        // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        this.membershipHistoryBinding = new MembershipHistoryBinding(backButton, button, spinnerButton, recyclerView, appCompatSpinner);
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_membership_history, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026istory, container, false)");
        return initViews(inflate);
    }

    /**
     * Static click handler that takes the fragment explicitly. It asks the host activity to handle
     * back, and does nothing once the fragment is detached and getActivity returns null.
     */
    public static final void onBackClicked(FragmentMembershipHistory fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Opens home only when the host is a MembershipsActivity. Under any other host, or when
     * detached, the click does nothing.
     */
    public static final void onHomeClicked(FragmentMembershipHistory fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MembershipsActivity membershipsActivity;
        FragmentActivity fragmentActivity = fragment.getActivity();
        if (fragmentActivity instanceof MembershipsActivity) {
            membershipsActivity = (MembershipsActivity) fragmentActivity;
        } else {
            membershipsActivity = null;
        }
        if (membershipsActivity != null) {
            membershipsActivity.openHome();
        }
    }

    /**
     * Builds six fixed PlanData entries with ids 1 to 6: three plan kinds, each listed twice. All
     * six share one feature list instance and the same date text. Only the monthly entries carry a
     * second price text and 20 in the numeric field; the others pass an empty text and 0.
     */
    private final List<com.sydatra.data.remote.reqres.PlanData> getDataListDummy() {
        List dataList = new ArrayList();
        List<String> features = CollectionsKt.arrayListOf("Acceso a una(1) consulta médica para Atención Primaria de Salud", "Seguimientos asociados a esa primera teleconsulta", "Acceso al registro de la consulta y sus seguimientos", "Acceso a récipe e informe médico digital");
        String str = "";
        dataList.add(new com.sydatra.data.remote.reqres.PlanData("1", "USD 9,99", features, str, 0, "Suscripción anual", "01/03/2022", "", "", "", "", ""));
        dataList.add(new com.sydatra.data.remote.reqres.PlanData("2", "6,00 / mes", features, "USD 9,99", 20, "Suscripción mensual", "01/03/2022", "", "", "", "", ""));
        dataList.add(new com.sydatra.data.remote.reqres.PlanData("3", "USD 3.99 por teleconsulta", features, str, 0, "Pago por uso", "01/03/2022", "", "", "", "", ""));
        dataList.add(new com.sydatra.data.remote.reqres.PlanData("4", "USD 9,99", features, str, 0, "Suscripción anual", "01/03/2022", "", "", "", "", ""));
        dataList.add(new com.sydatra.data.remote.reqres.PlanData("5", "6,00 / mes", features, "USD 9,99", 20, "Suscripción mensual", "01/03/2022", "", "", "", "", ""));
        dataList.add(new com.sydatra.data.remote.reqres.PlanData("6", "USD 3.99 por teleconsulta", features, str, 0, "Pago por uso", "01/03/2022", "", "", "", "", ""));
        return dataList;
    }

    /**
     * Replaces the shown plans. Clearing first means repeated calls do not accumulate entries, and
     * an empty argument leaves the field empty. Throws if iniAdapter has not run yet.
     */
    private final void loadPlansList(List<com.sydatra.data.remote.reqres.PlanData> list) {
        this.plans.clear();
        this.plans.addAll(list);
        PlanHistoryAdapter planHistoryAdapter = this.planAdapter;
        if (planHistoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("planAdapter");
            planHistoryAdapter = null;
        }
        // Passes the field, not the argument, so the adapter receives this fragment's own list.
        planHistoryAdapter.addItems(this.plans);
    }

    /**
     * Fills the spinner with five fixed category labels, using item_drop_down for both the closed
     * and the open views. Each selection is mirrored into the spinner button's text.
     */
    private final void loadSpinnerData() {
        List<String> categories = new ArrayList<>();
        categories.add("Todos");
        categories.add("Suscripcion anual");
        categories.add("Suscripcion mensual");
        categories.add("Pago por uso");
        categories.add("Pago diario");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.item_drop_down, categories);
        adapter.setDropDownViewResource(R.layout.item_drop_down);
        MembershipHistoryBinding membershipHistoryBinding = this.membershipHistoryBinding;
        MembershipHistoryBinding membershipHistoryBinding2 = null;
        if (membershipHistoryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            membershipHistoryBinding = null;
        }
        membershipHistoryBinding.spinner.setAdapter(adapter);
        MembershipHistoryBinding membershipHistoryBinding3 = this.membershipHistoryBinding;
        if (membershipHistoryBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            membershipHistoryBinding2 = membershipHistoryBinding3;
        }
        membershipHistoryBinding2.spinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position,
                                               long id) {
                        MembershipHistoryBinding membershipHistoryBinding = FragmentMembershipHistory.this.membershipHistoryBinding;
                        if (membershipHistoryBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            membershipHistoryBinding = null;
                        }
                        // position indexes the same categories list that was given to the adapter,
                        // so position 2 sets the button to "Suscripcion mensual". Only the button
                        // text changes here; the plan list is not touched.
                        membershipHistoryBinding.btnSpinner.setText(categories.get(position));
                    }

                    // Clearing the selection leaves the button text as it was.
                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
    }

    /**
     * Only a CLICK_HISTORY_DETAIL action opens the dialog; any other action from the adapter is
     * ignored. It is package-private so that PlanClickFunction can call it.
     */
    final void onClickItem(PlanData planData, PlanClickAction clickAction) {
        if (clickAction == PlanClickAction.CLICK_HISTORY_DETAIL) {
            showDetailTransactionDialog(planData);
        }
    }

    private final void showDetailTransactionDialog(PlanData planData) {
        // A new dialog is created and shown for each click, using this fragment's context.
        DetailTransactionDialog detailTransactionDialog = new DetailTransactionDialog(planData, requireContext());
        detailTransactionDialog.show();
    }

    /**
     * Runs after onCreateView has set the binding. iniAdapter must come before loadPlansList,
     * which needs planAdapter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        iniAdapter();
        MembershipHistoryBinding membershipHistoryBinding = this.membershipHistoryBinding;
        MembershipHistoryBinding membershipHistoryBinding2 = null;
        if (membershipHistoryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            membershipHistoryBinding = null;
        }
        // Each listener is given this fragment and a fixed number; what runs on click is defined
        // in the listener class.
        membershipHistoryBinding.back.setOnClickListener(
                new ChangePasswordActionListener(this, 15));
        // The field is read again and checked again before the home control is wired.
        membershipHistoryBinding2 = this.membershipHistoryBinding;
        if (membershipHistoryBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            membershipHistoryBinding2.btnOpenHome.setOnClickListener(
                    new DialogDismissClickListener(this, 18));
        }
        // The list is filled before the spinner, and choosing a spinner entry does not reload it.
        loadPlansList(getDataListDummy());
        loadSpinnerData();
    }
}
