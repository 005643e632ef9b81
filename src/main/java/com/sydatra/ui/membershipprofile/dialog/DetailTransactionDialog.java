/*
 * Shows a transaction's details in a title-less dialog with a transparent window background.
 * onCreate copies the PlanData fields (date, cost, tax, total, payment method, its detail and
 * reference) directly into text views. It attaches an ActivityClickRouter built from this dialog
 * to the close button. onButtonClick is a public static handler that dismisses whichever dialog it
 * is given.
 */
package com.sydatra.ui.membershipprofile.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.sydatra.data.remote.reqres.PlanData;
import com.sydatra.ui.adapters.ActivityClickRouter;

import databinding.DetailTransactionBinding;

public final class DetailTransactionDialog extends Dialog {
    private final PlanData planData;
    private DetailTransactionBinding binding;

    /**
     * planData is not checked for null. onCreate reads every getter from it, so it must hold a
     * value before the dialog is shown.
     */
    public DetailTransactionDialog(
            PlanData planData,
            @NonNull Context context) {
        super(context);

        this.planData = planData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        DetailTransactionBinding binding = DetailTransactionBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.getRoot());

        binding.txtDate.setText(planData.getDate());
        binding.txtAmount.setText(planData.getCost());
        binding.txtTax.setText(planData.getTax());
        binding.txtTotal.setText(planData.getTotal());
        binding.txtPaymentMethod.setText(planData.getPaymentMethod());
        binding.txtPaymentMethodDetail.setText(planData.getPaymentMethodDetail());
        binding.txtReference.setText(planData.getReference());

        binding.btnClose.setOnClickListener(new ActivityClickRouter(this, 25));
    }

    /**
     * The view argument is ignored; only the passed dialog is closed.
     */
    public static void onButtonClick(@NonNull DetailTransactionDialog dialog, View view) {
        dialog.dismiss();
    }
}
