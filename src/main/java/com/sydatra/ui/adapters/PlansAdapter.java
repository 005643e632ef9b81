/*
 * Shows purchasable plans in a RecyclerView, each row with a radio button, a price with its
 * periodicity, an optional struck-through original price, a discount banner and a benefits area.
 * addItems replaces the adapter-owned list and refreshes all rows. Each ViewHolder receives the
 * adapter's two-argument callback, and in bind it sets the texts and three click listeners. Taps
 * on the radio button or on the row body both end in onClickRadio and report
 * PlanClickAction.CLICK_RADIO, while the benefits area reports CLICK_SHOW_BENEFITS. The radio's
 * checked state is reset from the item's selected flag on each bind.
 */
package com.sydatra.ui.adapters;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sydatra.ui.adapterchat.ClickDispatcher;
import utils.Utils;

import com.sydatra.R;
import com.sydatra.data.remote.reqres.ProductInfo;
import com.sydatra.utils.textView.SlantedTextView;

import java.util.ArrayList;
import java.util.List;

import com.sydatra.utils.enums.PlanClickAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.ViewHolder> {

    private final List<ProductInfo> data;

    public final void addItems(List<ProductInfo> elements) {
        // Clearing first makes addItems a full replacement; notifyDataSetChanged then rebinds
        // every row, which is also how changed selected flags reach the radio buttons.
        this.data.clear();
        this.data.addAll(elements);
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Function2 onClickElement = this.onClickElement;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plans, parent, false);
        return new ViewHolder(onClickElement, view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object item = this.data.get(position);
        ProductInfo data = (ProductInfo) item;
        holder.bind(data);
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    public final List<ProductInfo> getData() {
        return this.data;
    }

    private final Function2<ProductInfo, PlanClickAction, Unit> onClickElement;

    public PlansAdapter(Function2<? super ProductInfo, ? super PlanClickAction, Unit> onClickElement) {
        super();
        this.onClickElement = (Function2<ProductInfo, PlanClickAction, Unit>)onClickElement;
        this.data = (List<ProductInfo>)(new ArrayList());
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final Function2<ProductInfo, PlanClickAction, Unit> onClickElement;

        private RadioButton radioMembership;
        private TextView planCost;
        private TextView planDiscount;
        private TextView subscriptionDetail;
        private ConstraintLayout itemLL;
        private LinearLayoutCompat contentShowBenefits;
        private SlantedTextView slantedText;

        public static void onBenefitsClick(ViewHolder holder, ProductInfo data, View v) {
            invokeBenefits(holder, data, v);
        }

        private static final void invokeBenefits(ViewHolder holder, ProductInfo data, View it) {
            holder.onClickElement.invoke(data, PlanClickAction.CLICK_SHOW_BENEFITS);
        }

        /**
         * Entry for a tap on the row body; it shares onClickRadio with the radio button, so both
         * report CLICK_RADIO.
         */
        public static void onItemClick(ViewHolder holder, ProductInfo data, View v) {
            invokeItemClick(holder, data, v);
        }

        private static final void invokeRadio(ViewHolder holder, ProductInfo data, View it) {
            holder.onClickRadio(data);
        }

        private static final void invokeItemClick(ViewHolder holder, ProductInfo data, View it) {
            holder.onClickRadio(data);
        }

        public static void onRadioButtonClick(ViewHolder holder, ProductInfo data, View v) {
            invokeRadio(holder, data, v);
        }

        /**
         * Single place that reports a selection, used by both the radio and the row paths.
         */
        private final void onClickRadio(ProductInfo data) {
            this.onClickElement.invoke(data, PlanClickAction.CLICK_RADIO);
        }

        @SuppressLint("SetTextI18n")
        public final void bind(ProductInfo data) {
            // The banner is visible only for discounted plans, and its text is set further down
            // under the same condition.
            this.slantedText.setVisibility(data.getDiscount() ? View.VISIBLE : View.GONE);
            String periodicity;

            // Each of the three listed periodicities maps to its own suffix string; any other
            // value gets the per-consultation text.
            switch (data.getEnumPeriodicity()) {
                case MONTHLY:
                    periodicity = this.itemView.getContext().getString(R.string.per_month);
                    break;
                case ANNUAL:
                    periodicity = this.itemView.getContext().getString(R.string.per_year);
                    break;
                case DAILY:
                    periodicity = this.itemView.getContext().getString(R.string.per_day);
                    break;
                default:
                    periodicity = this.itemView.getContext().getString(R.string.per_consultation);
            }

            if (data.getDiscount()) {
                SlantedTextView slantedTextView = this.slantedText;
                Integer discountRate = data.getDiscountRate();
                // A missing discount rate shows as 0; a rate of 15 gives "15" followed by the
                // percent label.
                StringBuilder discountBuilder = (new StringBuilder()).append(discountRate != null ? discountRate.intValue() : 0);
                String discountLabel = this.itemView.getContext().getString(R.string.percent_discount);
                String str = discountBuilder.append(discountLabel).toString();
                slantedTextView.setText(str);
            }

            TextView planCostView = this.planCost;
            // Price text is currency, space, formatted amount, space, periodicity. A discounted
            // plan shows its discounted amount here and its full amount in planDiscount; for
            // example amount 100, discount amount 80, monthly shows the currency, then 80 as
            // formatted by Utils.formatAmount, then the per-month text.
            StringBuilder builderplcost = (new StringBuilder())
                    .append(data.getCurrency()).append(' ')
                    .append(Utils.formatAmount(data.getDiscount() ? data.getAmountDiscount() : data.getAmount()))
                    .append(' ').append(periodicity);
            String text = builderplcost.toString();
            planCostView.setText(text);

            TextView textView = this.planDiscount;
            // The strike-through flag is OR-ed into the existing paint flags, so the other flags
            // are kept.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            this.subscriptionDetail.setText(data.getName());
            this.planDiscount.setVisibility(data.getDiscount() ? View.VISIBLE : View.GONE);

            // For plans without a discount the text is cleared, so a recycled row does not keep an
            // old original price.
            this.planDiscount.setText(data.getDiscount() ? data.getCurrency() + " " + Utils.formatAmount((data.getAmount())) : "");

            // Checked state is taken from the data on each bind so a recycled radio button does
            // not keep the previous row's state.
            this.radioMembership.setChecked(data.getSelected());
            // Listeners are replaced on each bind so they carry the plan this holder now shows.
            this.contentShowBenefits.setOnClickListener(new ItemClickRouter(4, this, data));
            this.radioMembership.setOnClickListener(new ClickDispatcher(7, this, data));
            this.itemLL.setOnClickListener(new ItemClickRouterAlt(6, this, data));
        }

        public ViewHolder(Function2<? super ProductInfo, ? super PlanClickAction, Unit> onClickElement, View itemView) {
            super(itemView);
            this.onClickElement = (Function2<ProductInfo, PlanClickAction, Unit>) onClickElement;
            View view = itemView.findViewById(R.id.radio_membership);
            this.radioMembership = (RadioButton) view;
            view = itemView.findViewById(R.id.plan_cost);
            this.planCost = (TextView) view;
            view = itemView.findViewById(R.id.plan_discount);
            this.planDiscount = (TextView) view;
            view = itemView.findViewById(R.id.subscription_detail);

            this.subscriptionDetail = (TextView) view;
            view = itemView.findViewById(R.id.itemLL);
            this.itemLL = (ConstraintLayout) view;
            view = itemView.findViewById(R.id.content_show_benefits);
            this.contentShowBenefits = (LinearLayoutCompat) view;
            view = itemView.findViewById(R.id.slanted_text);
            this.slantedText = (SlantedTextView) view;
        }
    }
}
