/*
 * Shows a redeemed coupon in a dialog. onCreate inflates the layout, decodes the coupon's Base64
 * QR image into a bitmap, and fills in the coupon id and the patient identification line. The
 * cancel button only dismisses. The download button goes through captureAndDismiss, which saves
 * the content container as an image named from the patient and coupon, runs the caller's
 * actionDownload callback, then dismisses. The binding field is set only in onCreate, so capture
 * depends on onCreate having run.
 */
package com.sydatra.ui.membershipprofile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.ImageFileUtils;

import com.sydatra.R;
import com.sydatra.data.remote.reqmodel.CouponData;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import databinding.DetailCouponRedeemedBinding;

public final class DetailCouponRedeemedDialog extends Dialog {
    private final CouponData couponData;
    private final Function0<Unit> actionDownload;
    private DetailCouponRedeemedBinding binding;

    public DetailCouponRedeemedDialog(
            @NonNull Context context,
            @NonNull CouponData couponData,
            @NonNull Function0<Unit> actionDownload) {
        super(context);

        this.couponData = couponData;
        this.actionDownload = actionDownload;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView below, because Android rejects window feature
        // requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        DetailCouponRedeemedBinding binding = DetailCouponRedeemedBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.getRoot());

        try {
            // The QR code may carry a data-URI prefix; only the part after the last comma is Base64
            byte[] decodedString = Base64.decode(CollectionsKt.last(StringsKt.split(couponData.getQrCode(), new String[]{","}, false, 0)), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            binding.qr.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.couponId.setText(couponData.getIdCoupon());
        binding.user.setText(getContext().getString(R.string.user_dni, couponData.getPatient().getIdentificationNumber()));

        binding.btnCancel.setOnClickListener(v -> dismissDialog(this, v));

        binding.download.setOnClickListener(v -> captureAndDismiss(this, v));
    }

    /**
     * Builds the saved image name; for first name A, last name B and coupon id 7 it gives
     * Cupon_A_B_7.jpg.
     */
    private String getFileName() {
        return "Cupon_" + couponData.getPatient().getFirstName() + "_" + couponData.getPatient().getLastName() + "_" + couponData.getIdCoupon() + ".jpg";
    }

    private static void dismissDialog(DetailCouponRedeemedDialog dialog, View view) {
        dialog.dismiss();
    }

    private void capture() {
        LinearLayoutCompat contentImage = binding.contentImage;
        // Saves first, then notifies the caller, then dismisses, so the callback runs after the
        // save request has been made.
        ImageFileUtils.saveViewAsImage(contentImage, getFileName());
        actionDownload.invoke();
        this.dismiss();
    }

    private static void captureAndDismiss(DetailCouponRedeemedDialog dialog, View view) {
        dialog.capture();
        dialog.dismiss();
    }
}
