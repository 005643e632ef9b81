/*
 * Shows a plan's benefits in a scrolling list and, in select mode, lets the user pick that plan
 * through a callback. onCreate checks the inflated layout, builds the binding, fills the list from
 * the plan's benefits, wires the choose and close buttons and labels the choose button by mode.
 * Clicks reach the static entry points below: choose passes the plan to the callback only in
 * select mode, while close just dismisses. The plan, the mode and the callback are all fixed at
 * construction.
 */
package com.sydatra.ui.membershipprofile.dialog;

import android.app.Dialog;
import com.sydatra.ui.changepassword.ChangePasswordActionListener;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydatra.R;
import com.sydatra.data.remote.reqres.PlanData;
import com.sydatra.ui.adapters.ActivityClickRouter;
import com.sydatra.ui.adapters.BenefitAdapter;

import views.ViewFinder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import databinding.BenefitsDialogBinding;

public final class BenefitsDialog extends Dialog {

    private BenefitsDialogBinding binding;
    /**
     * Only selectPlanAndDismiss invokes this, and only when selectMode is true.
     */
    private final Function1<PlanData, Unit> actionSelect;
    /**
     * Sets both the choose button's label and whether choosing reports the plan; when false, the
     * choose button acts as a second close button.
     */
    private final boolean selectMode;
    private final PlanData planData;

    /**
     * planData must be non-null; its benefits list is read in onCreate, not here.
     */
    public BenefitsDialog(PlanData planData, boolean selectMode, Context context, Function1<? super PlanData, Unit> actionSelect) {
        super(context);
        Intrinsics.checkNotNullParameter(planData, "planData");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actionSelect, "actionSelect");
        this.planData = planData;
        this.selectMode = selectMode;
        this.actionSelect = (Function1<PlanData, Unit>) actionSelect;
    }

    // Default-argument variant: bit 2 of the mask makes selectMode false.
    public BenefitsDialog(PlanData planData, boolean selectMode, Context context, Function1 actionSelect, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, a mask of 2 or 6 forces selectMode to false whatever was passed, while a
        // mask of 0 or 4 keeps the passed value; no other bit affects the result.
        this(planData, (defaultsMask & 2) != 0 ? false : selectMode, context, actionSelect);
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_benefits_plan, null, false);
        // missingId tracks the view being looked up, so the final exception names the first
        // missing one; for example, a layout without rvPlans reports rvPlans even though btnChoose
        // and btnClose were found.
        int missingId = R.id.btnChoose;
        Button chooseButton = (Button) ViewFinder.findChildViewById(R.id.btnChoose, view);
        if (chooseButton != null) {
            missingId = R.id.btnClose;
            TextView closeButton = (TextView) ViewFinder.findChildViewById(R.id.btnClose, view);
            if (closeButton != null) {
                missingId = R.id.rvPlans;
                RecyclerView plansList = (RecyclerView) ViewFinder.findChildViewById(R.id.rvPlans, view);
                if (plansList != null) {
                    missingId = R.id.tabIndicator;
                    // tabIndicator and txt_title must exist but are not stored in the binding.
                    if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.tabIndicator, view) != null) {
                        missingId = R.id.txt_title;
                        if ((TextView) ViewFinder.findChildViewById(R.id.txt_title, view) != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            this.binding = new BenefitsDialogBinding(root, chooseButton, closeButton, plansList);
                            setContentView(root);
                            // The adapter is set up only after binding is assigned, because
                            // iniAdapter reads it and would throw on a null binding.
                            iniAdapter(this.planData.getBenefits());
                            BenefitsDialogBinding benefitsDialogBinding = this.binding;
                            if (benefitsDialogBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            benefitsDialogBinding.btnChoose.setOnClickListener(new ActivityClickRouter(this, 22));
                            BenefitsDialogBinding benefitsDialogBinding2 = this.binding;
                            if (benefitsDialogBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            benefitsDialogBinding2.btnClose.setOnClickListener(new ChangePasswordActionListener(this, 20));
                            TextView button;
                            String string;
                            // Both modes relabel the same btnChoose view; only the string resource
                            // differs.
                            if (this.selectMode) {
                                BenefitsDialogBinding benefitsDialogBinding3 = this.binding;
                                if (benefitsDialogBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                button = benefitsDialogBinding3.btnChoose;
                                string = getContext().getString(R.string.choose_membership);
                            } else {
                                BenefitsDialogBinding benefitsDialogBinding4 = this.binding;
                                if (benefitsDialogBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                button = benefitsDialogBinding4.btnChoose;
                                string = getContext().getString(R.string.close);
                            }
                            button.setText(string);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Hands the list straight to a new BenefitAdapter and gives the RecyclerView a
     * LinearLayoutManager, whose default orientation is vertical; the RecyclerView shows nothing
     * until a layout manager is set.
     */
    private final void iniAdapter(List<String> list) {
        BenefitAdapter benefitAdapter = new BenefitAdapter(list);
        BenefitsDialogBinding benefitsDialogBinding = this.binding;
        if (benefitsDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        benefitsDialogBinding.rvPlans.setAdapter(benefitAdapter);
        BenefitsDialogBinding benefitsDialogBinding2 = this.binding;
        if (benefitsDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        benefitsDialogBinding2.rvPlans.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    // Entry points used by the shared click listeners.
    public static void onSelectClick(BenefitsDialog dialog, View view) {
        selectPlanAndDismiss(dialog, view);
    }

    public static void onCloseClick(BenefitsDialog dialog, View view) {
        closeDialog(dialog, view);
    }

    /**
     * The plan is reported before the dialog is dismissed; in non-select mode this path does the
     * same as closing.
     */
    private static final void selectPlanAndDismiss(BenefitsDialog benefitsDialog, View view) {
        Intrinsics.checkNotNullParameter(benefitsDialog, "this$0");
        if (benefitsDialog.selectMode) {
            benefitsDialog.actionSelect.invoke(benefitsDialog.planData);
        }
        benefitsDialog.dismiss();
    }

    /**
     * Dismisses without touching the callback, so closing never reports a plan.
     */
    private static final void closeDialog(BenefitsDialog benefitsDialog, View view) {
        Intrinsics.checkNotNullParameter(benefitsDialog, "this$0");
        benefitsDialog.dismiss();
    }
}
