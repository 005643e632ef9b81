/*
 * Forwards a list-item click to CustomDropDownAdapter or UploadImageAdapter, handing over the
 * adapter, the bound data item, its position and its view holder. The constructor used fixes which
 * handler runs, and every value is captured when the listener is created.
 */
package com.sydatra.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydatra.data.remote.reqres.DocumentsResponse;
import com.sydatra.data.remote.reqres.MedicalHistoryResponse;

/** Click listener for list items of CustomDropDownAdapter and UploadImageAdapter. */
public final class DocumentClickRouter implements View.OnClickListener {
    /**
     * 0 comes from the CustomDropDownAdapter constructor and 1 from the UploadImageAdapter one.
     * The two constructors take their arguments in different orders, so the parameter types, not
     * their positions, decide the kind.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;
    /**
     * A MedicalHistoryResponse.DiseasesIllnessesData for kind 0 and a
     * DocumentsResponse.GetDocumentData for kind 1.
     */
    public final Object item;
    /**
     * Typed as the base ViewHolder and cast back to CustomDropDownAdapter.SimpleViewHolder or
     * UploadImageAdapter.ViewHolder according to kind.
     */
    public final RecyclerView.ViewHolder holder;

    public DocumentClickRouter(CustomDropDownAdapter adapter, MedicalHistoryResponse.DiseasesIllnessesData item, int position, CustomDropDownAdapter.SimpleViewHolder holder) {
        this.kind = 0;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.holder = holder;
    }

    public DocumentClickRouter(int position, DocumentsResponse.GetDocumentData item, UploadImageAdapter.ViewHolder holder, UploadImageAdapter adapter) {
        this.kind = 1;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                CustomDropDownAdapter.onTagClicked((CustomDropDownAdapter) adapter, (MedicalHistoryResponse.DiseasesIllnessesData) item, position, (CustomDropDownAdapter.SimpleViewHolder) holder, view);
                break;
            default:
                UploadImageAdapter.onItemClick(position, (UploadImageAdapter) adapter, (DocumentsResponse.GetDocumentData) item, (UploadImageAdapter.ViewHolder) holder, view);
                break;
        }
    }
}
