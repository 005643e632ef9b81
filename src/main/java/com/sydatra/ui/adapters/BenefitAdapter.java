/*
 * Displays a list of strings, one text row per entry, using the item_benefits layout:
 * onCreateViewHolder inflates a row and onBindViewHolder puts the string at that position into its
 * text view.
 */
package com.sydatra.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydatra.R;

import java.util.List;

public final class BenefitAdapter extends RecyclerView.Adapter<BenefitAdapter.ViewHolder> {
   /**
    * Set at construction and there is no setter, so the shown items change only if the caller
    * changes this same list.
    */
   private final List<String> data;

   public BenefitAdapter(List<String> data) {
      this.data = data;
   }

   @Override
   public int getItemCount() {
      return this.data.size();
   }

   @Override
   public void onBindViewHolder(BenefitAdapter.ViewHolder holder, int position) {
      holder.bind(this.data.get(position));
   }

   @Override
   public BenefitAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_benefits, parent, false);
      return new BenefitAdapter.ViewHolder(view);
   }

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      private TextView txtBenefit;

      /**
       * The text view is found once here, so bind only has to set the text each time the row is
       * reused.
       */
      public ViewHolder(View itemView) {
         super(itemView);
         View view = itemView.findViewById(R.id.txt_benefit);
         this.txtBenefit = (TextView)view;
      }

      public final void bind(String data) {
         this.txtBenefit.setText(data);
      }
   }
}
