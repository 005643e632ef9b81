/*
 * Binds a list of surgery records to RecyclerView rows, showing each surgery's name and either its
 * formatted date or a placeholder string. The adapter keeps the caller's list by reference and
 * reads it on every bind and size query, so whoever changes that list must notify the adapter. The
 * fragment is kept only to reach string resources when a row has no date.
 */
package com.sydatra.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppUtils;

import com.sydatra.R;
import com.sydatra.data.remote.reqres.MedicalHistoryResponse;

import java.util.ArrayList;

public final class GetSurgeryViewAdapter extends RecyclerView.Adapter<GetSurgeryViewAdapter.ViewHolder> {

    /**
     * Backing list, held as passed in; its size sets the row count and each position indexes it
     * directly.
     */
    private final ArrayList<MedicalHistoryResponse.Surgery> data;

    private final Fragment context;

    public GetSurgeryViewAdapter(ArrayList<MedicalHistoryResponse.Surgery> data, Fragment context) {
        this.data = data;
        this.context = context;
        // Starts as an empty list, so getSelectedItem returns a list rather than null until
        // setSelectedItem replaces it.
        selectedItem = new ArrayList<>();
    }

    private ArrayList<String> selectedItem;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.surgery_row_item, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        holder.getSurgeryTv().setText(data.get(position).getSurgery());

        // A null date is folded into an empty string so both cases show the none text; only a date
        // with at least one character goes to the formatter.
        if ((data.get(position).getDate() == null ? "" : data.get(position).getDate()).length() > 0) {

            // Formatting is left to AppUtils.Helper.formatDayMonthYear, which receives the raw
            // date string.
            holder.getSurgeryDateTv().setText(AppUtils.Helper.formatDayMonthYear(data.get(position).getDate()));

        } else {
            // Resources come from the fragment, so the fragment must be attached when rows are
            // bound.
            holder.getSurgeryDateTv().setText(context.getResources().getString(R.string.none_txt));
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public final Fragment getContext() {
        return context;
    }


    public final ArrayList<String> getSelectedItem() {
        return selectedItem;
    }

    public final void setSelectedItem(ArrayList<String> selectedItem) {
        this.selectedItem = selectedItem;
    }

    public final ArrayList<MedicalHistoryResponse.Surgery> getData() {
        return data;
    }


    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private TextView surgeryTv;
        private TextView surgeryDateTv;


        private LinearLayout itemLL;

        public ViewHolder(View itemView) {
            super(itemView);

            this.surgeryTv = itemView.findViewById(R.id.surgeryTv);
            this.surgeryDateTv = itemView.findViewById(R.id.surgeryDateTv);
            this.itemLL = itemView.findViewById(R.id.itemLL);

        }

        public final LinearLayout getItemLL() {
            return this.itemLL;
        }

        public final void setItemLL(LinearLayout itemLL) {
            this.itemLL = itemLL;
        }

        public final TextView getSurgeryDateTv() {
            return this.surgeryDateTv;
        }

        public final void setSurgeryDateTv(TextView surgeryDateTv) {
            this.surgeryDateTv = surgeryDateTv;
        }

        public final TextView getSurgeryTv() {
            return this.surgeryTv;
        }

        public final void setSurgeryTv(TextView surgeryTv) {
            this.surgeryTv = surgeryTv;
        }
    }
}
