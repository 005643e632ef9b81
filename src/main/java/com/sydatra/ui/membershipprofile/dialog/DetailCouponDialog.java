/*
 * Shows the details of one coupon (its discount, its description, a formatted expiry date and
 * conditions rendered from HTML) and reports through a callback whether the user redeems it.
 * onCreate inflates the layout, checks each required child view in turn, builds the binding, fills
 * the text views from the CouponData and attaches listeners to the accept and cancel buttons. The
 * listeners reach the static entry points below, which pass TRUE for redeem or FALSE for decline
 * and then dismiss. The expiry date is parsed with a fixed timestamp pattern, and a fixed string
 * takes its place when parsing or formatting fails.
 */
package com.sydatra.ui.membershipprofile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;

import com.sydatra.R;
import com.sydatra.data.remote.reqmodel.CouponData;

import app.ui.AppUtils;

import views.ViewFinder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import databinding.DetailCouponBinding;

public final class DetailCouponDialog extends Dialog {

    /**
     * Assigned in onCreate; each later read is null-checked and throws
     * UninitializedPropertyAccessException if onCreate has not run.
     */
    private DetailCouponBinding binding;
    /**
     * Only redeemAndDismiss and declineRedeemAndDismiss invoke this, with TRUE and FALSE
     * respectively.
     */
    private final Function1<Boolean, Unit> actionRedeem;
    /**
     * Supplies every value the dialog shows; getEndDate must return a non-null string in the
     * pattern used below.
     */
    private final CouponData couponData;

    public DetailCouponDialog(Context context, CouponData couponData, Function1<? super Boolean, Unit> actionRedeem) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(couponData, "couponData");
        Intrinsics.checkNotNullParameter(actionRedeem, "actionRedeem");
        this.couponData = couponData;
        this.actionRedeem = (Function1<Boolean, Unit>) actionRedeem;
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_detail_coupon, null, false);
        // missingId follows the lookup in progress, so the exception names the first absent view;
        // a layout that lacks description but holds the three earlier views reports description.
        int missingId = R.id.btn_accept;
        Button acceptButton = (Button) ViewFinder.findChildViewById(R.id.btn_accept, view);
        if (acceptButton != null) {
            missingId = R.id.btn_cancel;
            TextView cancelButton = (TextView) ViewFinder.findChildViewById(R.id.btn_cancel, view);
            if (cancelButton != null) {
                missingId = R.id.conditions;
                TextView conditionsView = (TextView) ViewFinder.findChildViewById(R.id.conditions, view);
                if (conditionsView != null) {
                    missingId = R.id.description;
                    TextView descriptionView = (TextView) ViewFinder.findChildViewById(R.id.description, view);
                    if (descriptionView != null) {
                        missingId = R.id.discount;
                        TextView discountView = (TextView) ViewFinder.findChildViewById(R.id.discount, view);
                        if (discountView != null) {
                            missingId = R.id.expiration;
                            TextView expirationView = (TextView) ViewFinder.findChildViewById(R.id.expiration, view);
                            if (expirationView != null) {
                                missingId = R.id.tabIndicator;
                                if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.tabIndicator, view) != null) {
                                    // The layout root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    this.binding = new DetailCouponBinding(root, acceptButton, cancelButton, conditionsView, descriptionView, discountView, expirationView);
                                    setContentView(root);
                                    DetailCouponBinding detailCouponBinding = this.binding;
                                    if (detailCouponBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The coupon's getters feed the text views directly, so their
                                    // values appear exactly as returned.
                                    detailCouponBinding.discount.setText(this.couponData.getDiscount());
                                    DetailCouponBinding detailCouponBinding3 = this.binding;
                                    if (detailCouponBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    detailCouponBinding3.description.setText(this.couponData.getDescription());
                                    DetailCouponBinding detailCouponBinding4 = this.binding;
                                    if (detailCouponBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    TextView expirationText = detailCouponBinding4.expiration;
                                    Context context = getContext();
                                    Object[] formatArgs = new Object[1];
                                    // Reading the field makes sure AppUtils is initialised.
                                    String tag = AppUtils.TAG;
                                    String endDate = this.couponData.getEndDate();
                                    // This check sits outside the try, so a null end date throws
                                    // NullPointerException out of onCreate instead of using the
                                    // fallback string.
                                    Intrinsics.checkNotNullParameter(endDate, "dateTime");
                                    String formattedDate;
                                    try {
                                        // The pattern needs milliseconds after the seconds, so a
                                        // value without them fails and takes the fallback;
                                        // parse(String) ignores any characters after the matched
                                        // part, such as a trailing zone letter. The parser reads
                                        // the time in the default time zone.
                                        Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(endDate);
                                        // This is the device's default zone; the offset added
                                        // below is its offset at the parsed instant, including any
                                        // daylight saving.
                                        String timeZoneId = Calendar.getInstance().getTimeZone().getID();
                                        Locale locale = Locale.getDefault();
                                        DateFormat format = new SimpleDateFormat("dd/MM/yy", locale);
                                        // Shift the server time by the local zone offset before formatting.
                                        long localTime = date.getTime() + TimeZone.getTimeZone(timeZoneId).getOffset(date.getTime());
                                        formattedDate = format.format(new Date(localTime));
                                        Intrinsics.checkNotNullExpressionValue(formattedDate, "dateTime");
                                    } catch (Exception e) {
                                        // Any exception in parsing or formatting lands here, not
                                        // only a parse error, and this fixed text is shown in
                                        // place of a date.
                                        formattedDate = "01/00/00";
                                    }
                                    formatArgs[0] = formattedDate;
                                    // expires_on is a format string with one argument, filled with
                                    // the formatted date or the fallback.
                                    expirationText.setText(context.getString(R.string.expires_on, formatArgs));
                                    // The conditions label and the coupon's condition text are
                                    // joined with a <br/> tag so they render on separate lines
                                    // after HTML parsing; any markup inside the condition text is
                                    // parsed too.
                                    String str = getContext().getString(R.string.conditions) + "<br/>" + this.couponData.getCondition();
                                    // Flag 0 is the legacy HTML mode; older releases use the
                                    // single-argument Html.fromHtml, so both branches yield a
                                    // Spanned.
                                    Spanned spanned = Build.VERSION.SDK_INT >= 24 ? HtmlCompat.fromHtml(str, 0) : Html.fromHtml(str);
                                    DetailCouponBinding detailCouponBinding5 = this.binding;
                                    if (detailCouponBinding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    detailCouponBinding5.conditions.setText(spanned);
                                    DetailCouponBinding detailCouponBinding6 = this.binding;
                                    if (detailCouponBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Code 24 selects this dialog's redeem handler in the shared
                                    // listener class; the cancel handler is called directly.
                                    detailCouponBinding6.btnAccept.setOnClickListener(new com.sydatra.ui.changepassword.DialogDismissClickListener(this, 24));
                                    DetailCouponBinding detailCouponBinding7 = this.binding;
                                    if (detailCouponBinding7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    detailCouponBinding7.btnCancel.setOnClickListener(new com.sydatra.ui.adapters.ActivityClickRouter(this, 24));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing; the message names that view by its
        // resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    // Entry points used by the shared click listeners.
    public static void onRedeemClick(DetailCouponDialog dialog, View view) {
        redeemAndDismiss(dialog, view);
    }

    public static void onCancelRedeemClick(DetailCouponDialog dialog, View view) {
        declineRedeemAndDismiss(dialog, view);
    }

    /**
     * Reports TRUE before dismissing, so the callback runs while the dialog is still showing.
     */
    private static final void redeemAndDismiss(DetailCouponDialog detailCouponDialog, View view) {
        Intrinsics.checkNotNullParameter(detailCouponDialog, "this$0");
        detailCouponDialog.actionRedeem.invoke(Boolean.TRUE);
        detailCouponDialog.dismiss();
    }

    /**
     * Reports FALSE and then dismisses, the same as the redeem path apart from the value.
     */
    private static final void declineRedeemAndDismiss(DetailCouponDialog detailCouponDialog, View view) {
        Intrinsics.checkNotNullParameter(detailCouponDialog, "this$0");
        detailCouponDialog.actionRedeem.invoke(Boolean.FALSE);
        detailCouponDialog.dismiss();
    }
}
