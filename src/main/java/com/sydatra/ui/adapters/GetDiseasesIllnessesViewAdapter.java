/*
 * Lists disease or illness entries by name, writing each entry's getName into the diseasesTV text
 * of a diseases_row_item row. The adapter also holds a Fragment and a list of selected strings,
 * and both are exposed through getters. The selected list starts empty and can be replaced through
 * setSelectedItem.
 */
package com.sydatra.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sydatra.R;
import com.sydatra.data.remote.reqres.MedicalHistoryResponse;

import java.util.ArrayList;

public final class GetDiseasesIllnessesViewAdapter extends RecyclerView.Adapter<GetDiseasesIllnessesViewAdapter.ViewHolder> {
   private final Fragment context;
   private final ArrayList<MedicalHistoryResponse.DiseasesIllnessesData> data;
   /**
    * Starts as an empty list. The getter returns this same instance, so callers can add to it
    * directly, and setSelectedItem swaps in a different list.
    */
   private ArrayList<String> selectedItem;

   public GetDiseasesIllnessesViewAdapter(ArrayList<MedicalHistoryResponse.DiseasesIllnessesData> data, Fragment context) {
      this.data = data;
      this.context = context;
      this.selectedItem = new ArrayList<>();
   }

   public final Fragment getContext() {
      return this.context;
   }

   public final ArrayList<MedicalHistoryResponse.DiseasesIllnessesData> getData() {
      return this.data;
   }

   @Override
   public int getItemCount() {
      // The list passed to the constructor must be non-null, because its size is read here with no
      // check.
      return this.data.size();
   }

   public final ArrayList<String> getSelectedItem() {
      return this.selectedItem;
   }

   @Override
   public void onBindViewHolder(GetDiseasesIllnessesViewAdapter.ViewHolder holder, int position) {
      holder.getDiseasesTV().setText(this.data.get(position).getName());
   }

   @Override
   public GetDiseasesIllnessesViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.diseases_row_item, parent, false);
      return new GetDiseasesIllnessesViewAdapter.ViewHolder(itemView);
   }

   public final void setSelectedItem(ArrayList<String> selectedItem) {
      this.selectedItem = selectedItem;
   }

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      private TextView diseasesTV;
      private LinearLayout itemLL;

      /**
       * Both views are resolved once per inflated row. The casts require diseases_row_item to
       * declare diseasesTV as a TextView and itemLL as a LinearLayout.
       */
      public ViewHolder(View itemView) {
         super(itemView);
         View view = itemView.findViewById(R.id.diseasesTV);
         this.diseasesTV = (TextView)view;
         view = itemView.findViewById(R.id.itemLL);
         this.itemLL = (LinearLayout)view;
      }

      public final TextView getDiseasesTV() {
         return this.diseasesTV;
      }

      public final LinearLayout getItemLL() {
         return this.itemLL;
      }

      public final void setDiseasesTV(TextView diseasesTV) {
         this.diseasesTV = diseasesTV;
      }

      public final void setItemLL(LinearLayout itemLL) {
         this.itemLL = itemLL;
      }
   }
}
