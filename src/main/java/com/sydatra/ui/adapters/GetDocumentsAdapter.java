/*
 * Shows attachments as thumbnail rows and lets the user mark one of them. URLs for images load
 * through Glide using shared crop, cache and placeholder options. URLs ending in known document
 * extensions get a fixed placeholder for their type instead. The selection is kept as a position
 * plus the matching document. selectDocument records both and rebinds every row, and
 * onBindViewHolder shows the overlay and check box only on the row whose position equals
 * selectedItem.
 */
package com.sydatra.ui.adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sydatra.R;
import com.sydatra.data.remote.reqres.DocumentsResponse;
import com.sydatra.utils.RoundRectCornerImageView;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class GetDocumentsAdapter extends RecyclerView.Adapter<GetDocumentsAdapter.ViewHolder> {
   private final Activity context;
   private final ArrayList<DocumentsResponse.GetDocumentData> data;
   /**
    * The last document chosen through selectDocument or setGetDocumentData. It is null until one
    * of those runs.
    */
   private DocumentsResponse.GetDocumentData getDocumentData;
   private RequestOptions options;
   /**
    * Position of the marked row. The starting value -1 means nothing is marked, since no adapter
    * position is negative.
    */
   private int selectedItem;

   public GetDocumentsAdapter(ArrayList<DocumentsResponse.GetDocumentData> data, Activity context) {
      this.data = data;
      this.context = context;
      this.selectedItem = -1;
      // One option set is shared by all image loads: images are center-cropped, all cache kinds
      // are kept on disk, and the same attachment placeholder is shown both while loading and on
      // error.
      RequestOptions requestOptions = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.attachment_placholder_image);
      this.options = requestOptions.error(R.drawable.attachment_placholder_image);
   }

   /**
    * Both fields are set before notifyDataSetChanged, so the rebind marks the new position and
    * clears the old one. The View argument is not read.
    */
   public static final void selectDocument(
           GetDocumentsAdapter adapter, DocumentsResponse.GetDocumentData getDocData, int position, View it) {
      adapter.getDocumentData = getDocData;
      adapter.selectedItem = position;
      adapter.notifyDataSetChanged();
   }

   public final Activity getContext() {
      return this.context;
   }

   public final ArrayList<DocumentsResponse.GetDocumentData> getData() {
      return this.data;
   }

   public final DocumentsResponse.GetDocumentData getGetDocumentData() {
      return this.getDocumentData;
   }

   @Override
   public int getItemCount() {
      return this.data.size();
   }

   @Override
   public void onBindViewHolder(GetDocumentsAdapter.ViewHolder holder, int position) {
      DocumentsResponse.GetDocumentData getDocData = this.data.get(position);
      RequestBuilder<Drawable> builder;
      // The extension checks are case-sensitive because ignoreCase is false. So "scan.PDF" falls
      // into this branch and loads as an image, while "scan.pdf" does not. thumbnail(0.2F) first
      // shows a copy at a fifth of the full size.
      if (!StringsKt.endsWith(getDocData.getUrl(), ".pdf", false) && !StringsKt.endsWith(getDocData.getUrl(), ".doc", false) && !StringsKt.endsWith(getDocData.getUrl(), ".docx", false) && !StringsKt.endsWith(getDocData.getUrl(), ".xls", false) && !StringsKt.endsWith(getDocData.getUrl(), ".xlsx", false) && !StringsKt.endsWith(getDocData.getUrl(), ".txt", false)) {
         builder = Glide.with(this.context).load(getDocData.getUrl()).apply(this.options).thumbnail(0.2F);
      } else {
         // Documents get a placeholder image matching their type
         int modifiedImage = R.drawable.attachment_placholder_text_image;
         // In this branch the URL already ends with one of the six dotted extensions, so matching
         // without the dot picks the same type. For example, "a.docx" fails "pdf" and "doc" but
         // matches "docx" and gets the word_image placeholder. ".txt" keeps the text default.
         if (StringsKt.endsWith(getDocData.getUrl(), "pdf", false)) {
            modifiedImage = R.drawable.attachment_placholder_pdf_image;
         } else if (StringsKt.endsWith(getDocData.getUrl(), "doc", false) || StringsKt.endsWith(getDocData.getUrl(), "docx", false)) {
            modifiedImage = R.drawable.attachment_placholder_word_image;
         } else if (StringsKt.endsWith(getDocData.getUrl(), "xls", false) || StringsKt.endsWith(getDocData.getUrl(), "xlsx", false)) {
            modifiedImage = R.drawable.attachment_placholder_excel_image;
         }

         // Loads a local drawable by resource id, so these types make no network request.
         builder = Glide.with(this.context).load(Integer.valueOf(modifiedImage));
      }

      builder.into(holder.getPicture());
      // 8 is View.GONE, so the add-photo label is hidden on every row of this list.
      holder.getAddPhotoIV().setVisibility(8);
      holder.getAddPhotoIV().setVisibility(8);
      // Both branches set both views, so a recycled row never keeps an overlay left from an
      // earlier position. 0 is View.VISIBLE.
      if (this.selectedItem == position) {
         holder.getTranslucentView().setVisibility(0);
         holder.getSelectedIV().setVisibility(0);
      } else {
         holder.getTranslucentView().setVisibility(8);
         holder.getSelectedIV().setVisibility(8);
      }

      // A new listener on each bind captures this row's document and position. The trailing 1 is
      // passed as given.
      holder.getItemLL().setOnClickListener(new PositionClickRouter(this, getDocData, position, 1));
   }

   @Override
   public GetDocumentsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_attachment_row, parent, false);
      return new GetDocumentsAdapter.ViewHolder(v);
   }

   public final void setGetDocumentData(DocumentsResponse.GetDocumentData getDocumentData) {
      this.getDocumentData = getDocumentData;
   }

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      private TextView addPhotoIV;
      private RelativeLayout itemLL;
      private RoundRectCornerImageView picture;
      private CheckBox selectedIV;
      private View translucentView;

      /**
       * Views are looked up once per inflated row. Each cast requires layout_attachment_row to
       * declare that id with a matching type.
       */
      public ViewHolder(View itemView) {
         super(itemView);
         View view = itemView.findViewById(R.id.imgPhoto);
         this.picture = (RoundRectCornerImageView)view;
         view = itemView.findViewById(R.id.addPhotoIV);
         this.addPhotoIV = (TextView)view;
         view = itemView.findViewById(R.id.selectedIV);
         this.selectedIV = (CheckBox)view;
         view = itemView.findViewById(R.id.itemLL);
         this.itemLL = (RelativeLayout)view;
         view = itemView.findViewById(R.id.translucentView);
         this.translucentView = view;
      }

      public final TextView getAddPhotoIV() {
         return this.addPhotoIV;
      }

      public final RelativeLayout getItemLL() {
         return this.itemLL;
      }

      public final RoundRectCornerImageView getPicture() {
         return this.picture;
      }

      public final CheckBox getSelectedIV() {
         return this.selectedIV;
      }

      public final View getTranslucentView() {
         return this.translucentView;
      }

      public final void setAddPhotoIV(TextView addPhotoIV) {
         this.addPhotoIV = addPhotoIV;
      }

      public final void setItemLL(RelativeLayout itemLL) {
         this.itemLL = itemLL;
      }

      public final void setPicture(RoundRectCornerImageView picture) {
         this.picture = picture;
      }

      public final void setSelectedIV(CheckBox selectedIV) {
         this.selectedIV = selectedIV;
      }

      public final void setTranslucentView(View translucentView) {
         this.translucentView = translucentView;
      }
   }
}
