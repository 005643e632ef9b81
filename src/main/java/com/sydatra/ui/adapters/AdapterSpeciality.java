/*
 * Shows provider medical specialities as tappable rows, each with a name, an icon and a
 * background, and draws highlighted any row whose id matches the stored selection. The selection
 * lives in specialitySelected: selectItem replaces it, passes the chosen item to the onClickItem
 * callback, and rebinds every row so that background, text colour and icon switch together. Row
 * names come from the speciality's getEs text, with the sub-speciality's getEs text used when that
 * is missing. Icons load through Glide from the metadata file URL. setData swaps the list but does
 * not refresh the view.
 */
package com.sydatra.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sydatra.R;
import com.sydatra.data.remote.reqmodel.MedicalSpecialty;
import com.sydatra.data.remote.reqmodel.ProviderMedicalSpecialty;
import com.sydatra.data.remote.reqmodel.SpecialitiesMeta;
import com.sydatra.data.remote.reqmodel.SpecialityData;
import com.sydatra.data.remote.reqmodel.SpecialityX;
import com.sydatra.data.remote.reqmodel.SubSpecialityData;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdapterSpeciality extends RecyclerView.Adapter<AdapterSpeciality.ViewHolder> {
   /**
    * Rows to show. This must be non-null, because getItemCount and onBindViewHolder both read it
    * directly.
    */
   private List<ProviderMedicalSpecialty> data;
   private final SpecialitiesMeta metadata;
   /**
    * The current choice, matched to rows by id in onBindViewHolder. When it is null, nothing is
    * highlighted, except a row whose own id is also null.
    */
   private ProviderMedicalSpecialty specialitySelected;
   /**
    * Receives the item chosen through selectItem.
    */
   private final Function1<ProviderMedicalSpecialty, Unit> onClickItem;

   public AdapterSpeciality(SpecialitiesMeta metadata, ProviderMedicalSpecialty specialitySelected, List<ProviderMedicalSpecialty> data, Function1<? super ProviderMedicalSpecialty, Unit> onClickItem) {
      this.metadata = metadata;
      this.specialitySelected = specialitySelected;
      this.data = data;
      // An unchecked cast narrows the wildcard type. The adapter only ever passes
      // ProviderMedicalSpecialty values to this callback.
      this.onClickItem = (Function1<ProviderMedicalSpecialty, Unit>) onClickItem;
   }

   // Default-argument constructor: bit 2 of the mask leaves the selected speciality unset.
   public AdapterSpeciality(SpecialitiesMeta metadata, ProviderMedicalSpecialty specialitySelected, List data, Function1 onClickItem, int mask, DefaultConstructorMarker marker) {
      // All other arguments pass through unchanged, so a mask with bit 2 clear keeps the given
      // selection.
      this(metadata, (mask & 2) != 0 ? null : specialitySelected, data, onClickItem);
   }

   /**
    * The selection is stored first and the callback runs next. notifyDataSetChanged then rebinds
    * all rows, so the previous row loses its highlight and the new one gains it. The View argument
    * is not read.
    */
   public static final void selectItem(AdapterSpeciality adapter, ProviderMedicalSpecialty specialityData, View it) {
      adapter.specialitySelected = specialityData;
      adapter.onClickItem.invoke(specialityData);
      adapter.notifyDataSetChanged();
   }

   public final List<ProviderMedicalSpecialty> getData() {
      return this.data;
   }

   public final Function1<ProviderMedicalSpecialty, Unit> getOnClickItem() {
      return this.onClickItem;
   }

   @Override
   public int getItemCount() {
      return this.data.size();
   }

   @Override
   @SuppressLint("SetTextI18n")
   public void onBindViewHolder(ViewHolder holder, int position) {
      ProviderMedicalSpecialty specialityData = this.data.get(position);
      ProviderMedicalSpecialty selected = this.specialitySelected;
      // Objects.equals handles a null on either side. With no selection the left side is null, so
      // a row counts as selected only if its own id is also null. For example, selection id "a"
      // against row id "b" gives false, and the row gets the white shape.
      boolean isSelected = Objects.equals(selected != null ? selected.get_id() : null, specialityData.get_id());
      View itemLL = holder.getItemLL();
      Context context = holder.getItemLL().getContext();
      int background = isSelected ? R.drawable.shape_rect_blue_filled_selected : R.drawable.shape_rect_white_filled;
      itemLL.setBackground(ContextCompat.getDrawable(context, background));
      MedicalSpecialty medicalSpecialty = specialityData.getMedicalSpecialty();
      SpecialityData speciality;
      SpecialityX specialityX;
      String specialityName;
      // Any getter in this chain may return null. The assignments inside the condition keep each
      // result, and the first null skips straight to the fallback.
      if (medicalSpecialty == null || (speciality = medicalSpecialty.getSpeciality()) == null
            || (specialityX = speciality.getSpeciality()) == null || (specialityName = specialityX.getEs()) == null) {
         // No speciality name, fall back to the sub-speciality name
         MedicalSpecialty subSource = specialityData.getMedicalSpecialty();
         if (subSource != null) {
            SubSpecialityData subSpeciality = subSource.getSubSpeciality();
            if (subSpeciality != null) {
               SpecialityX subSpecialityX = subSpeciality.getSubSpeciality();
               if (subSpecialityX != null) {
                  // This can still be null if the sub-speciality has no getEs text.
                  specialityName = subSpecialityX.getEs();
               } else {
                  specialityName = "";
               }
            } else {
               specialityName = "";
            }
         } else {
            specialityName = "";
         }
      }

      holder.getSpecialityName().setText(specialityName);
      // The text colour follows the background choice: white text on the selected blue shape, dark
      // blue text on the white shape.
      holder.getSpecialityName().setTextColor(ContextCompat.getColor(holder.getItemLL().getContext(), isSelected ? R.color.white : R.color.color_dark_blue_qb));
      MedicalSpecialty iconSource = specialityData.getMedicalSpecialty();
      // Selected rows use the active icon variant. When there is no medical speciality, icon stays
      // null.
      String icon = iconSource == null ? null : isSelected ? iconSource.getIconActive() : iconSource.getIcon();
      // The URL is the metadata file URL, then a slash, then the icon name. For example, base
      // "files" and icon "a.png" give "files/a.png".
      Glide.with(holder.itemView.getContext()).load(this.metadata.getFileUrl() + '/' + icon).into(holder.getIconSpeciality());
      // A new listener is made on every bind so that it carries this row's item. The integer 2 is
      // passed as given.
      holder.getItemLL().setOnClickListener(new ItemClickRouterAlt(2, this, specialityData));
   }

   @Override
   public AdapterSpeciality.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_speciality, parent, false);
      return new AdapterSpeciality.ViewHolder(v);
   }

   /**
    * This does not notify the adapter, so callers must trigger a refresh for the new list to
    * appear.
    */
   public final void setData(List<ProviderMedicalSpecialty> data) {
      this.data = data;
   }

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      private AppCompatImageView iconSpeciality;
      private View itemLL;
      private TextView specialityName;

      /**
       * Views are looked up once per inflated row and reused across binds. The casts assume
       * item_speciality declares these ids with matching types.
       */
      public ViewHolder(View itemView) {
         super(itemView);
         this.itemLL = itemView.findViewById(R.id.itemSpeciality);
         View view = itemView.findViewById(R.id.iconSpeciality);
         this.iconSpeciality = (AppCompatImageView)view;
         view = itemView.findViewById(R.id.specialityName);
         this.specialityName = (TextView)view;
      }

      public final AppCompatImageView getIconSpeciality() {
         return this.iconSpeciality;
      }

      public final View getItemLL() {
         return this.itemLL;
      }

      public final TextView getSpecialityName() {
         return this.specialityName;
      }

      public final void setIconSpeciality(AppCompatImageView iconSpeciality) {
         this.iconSpeciality = iconSpeciality;
      }

      public final void setItemLL(View itemLL) {
         this.itemLL = itemLL;
      }

      public final void setSpecialityName(TextView specialityName) {
         this.specialityName = specialityName;
      }
   }
}
