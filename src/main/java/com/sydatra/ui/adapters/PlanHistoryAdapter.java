/*
 * Lists plan history entries in a RecyclerView, each row showing cost, name and date, and reports
 * a tapped entry to a two-argument callback. addItems replaces the adapter-owned list and
 * refreshes all rows. onCreateViewHolder hands the callback to each ViewHolder, whose bind fills
 * the texts and sets a click listener. The static onElementClick path passes the entry together
 * with PlanClickAction.CLICK_HISTORY_DETAIL.
 */
package com.sydatra.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydatra.R;
import com.sydatra.data.remote.reqres.PlanData;

import java.util.ArrayList;
import java.util.List;

import com.sydatra.utils.enums.PlanClickAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlanHistoryAdapter extends RecyclerView.Adapter<PlanHistoryAdapter.ViewHolder> {

    private final List<PlanData> data;

    public final void addItems(List<PlanData> elements) {
        // Clearing first makes each call a full replacement of the shown entries.
        this.data.clear();
        this.data.addAll(elements);
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The raw Function2 is passed through, and the holder constructor casts it back to the
        // typed callback.
        Function2 onClickElement = this.onClickElement;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_membership_history, parent, false);
        return new ViewHolder(onClickElement, view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object item = this.data.get(position);
        PlanData data = (PlanData) item;
        holder.bind(data);
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    public final List<PlanData> getData() {
        return this.data;
    }

    private final Function2<PlanData, PlanClickAction, Unit> onClickElement;

    public PlanHistoryAdapter(Function2<? super PlanData, ? super PlanClickAction, Unit> onClickElement) {
        super();
        this.onClickElement = (Function2<PlanData, PlanClickAction, Unit>) onClickElement;
        // The list begins empty, so rows appear only after addItems.
        this.data = (List<PlanData>)(new ArrayList());
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final Function2<PlanData, PlanClickAction, Unit> onClickElement;

        private TextView txtBenefitDate;
        private TextView txtBenefitType;
        private TextView txtBenefitCost;

        public static void onElementClick(ViewHolder holder, PlanData data, View v) {
            invokeOnClickElement(holder, data, v);
        }

        private static final void invokeOnClickElement(ViewHolder holder, PlanData data, View it) {
            // The action argument is fixed, so the callback can tell a history tap apart from
            // other PlanClickAction values.
            holder.onClickElement.invoke(data, PlanClickAction.CLICK_HISTORY_DETAIL);
        }

        public final void bind(PlanData data) {
            // Cost, name and date are shown as PlanData gives them, with no formatting applied
            // here.
            this.txtBenefitCost.setText(data.getCost());
            this.txtBenefitType.setText(data.getName());
            this.txtBenefitDate.setText(data.getDate());
            // Rebinding replaces the listener so a recycled row reports its current entry.
            this.itemView.setOnClickListener(new ItemClickRouterAlt(5, this, data));
        }

        public ViewHolder(Function2<? super PlanData, ? super PlanClickAction, Unit> onClickElement, View itemView) {
            super(itemView);
            this.onClickElement = (Function2<PlanData, PlanClickAction, Unit>) onClickElement;
            View view = itemView.findViewById(R.id.txt_benefit_date);
            this.txtBenefitDate = (TextView) view;
            view = itemView.findViewById(R.id.txt_benefit_type);
            this.txtBenefitType = (TextView) view;
            view = itemView.findViewById(R.id.txt_benefit_cost);
            this.txtBenefitCost = (TextView) view;
        }
    }
}
