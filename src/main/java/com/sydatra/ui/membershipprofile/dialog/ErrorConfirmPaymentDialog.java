/*
 * Shows a non-cancelable payment-error dialog that offers two choices. Each choice passes a
 * Boolean to the caller's actionRetry callback and then dismisses: the retry button passes true
 * and the other-plans button passes false. Back presses and outside touches are disabled, so these
 * two buttons are the only close paths set up here.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import databinding.ErrorConfirmationPaymentBinding;

public final class ErrorConfirmPaymentDialog extends Dialog {
    private final Function1<Boolean, Unit> actionRetry;
    private ErrorConfirmationPaymentBinding binding;

    public ErrorConfirmPaymentDialog(
            @NonNull Context context,
            @NonNull Function1<? super Boolean, Unit> actionRetry) {
        super(context);

        // The unchecked cast holds in use, because a callback that accepts any supertype of
        // Boolean can take the Boolean values passed below.
        this.actionRetry = (Function1<Boolean, Unit>) actionRetry;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches no longer close the dialog, so the user must pick one
        // of the buttons.
        setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        ErrorConfirmationPaymentBinding binding = ErrorConfirmationPaymentBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.getRoot());

        binding.btnRetry.setOnClickListener(v -> retryAndDismiss(this, v));

        binding.btnOtherPlans.setOnClickListener(v -> otherPlansAndDismiss(this, v));
    }

    private static void retryAndDismiss(ErrorConfirmPaymentDialog dialog, View view) {
        dialog.actionRetry.invoke(true);
        dialog.dismiss();
    }

    private static void otherPlansAndDismiss(ErrorConfirmPaymentDialog dialog, View view) {
        dialog.actionRetry.invoke(false);
        dialog.dismiss();
    }
}
