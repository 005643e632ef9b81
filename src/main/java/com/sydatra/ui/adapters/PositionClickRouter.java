/*
 * Forwards a list-item click to one of three adapter handlers, passing the adapter, a second
 * object and the item position captured when the listener is built. The general constructor takes
 * the kind from its caller, while the MedicationFragment.SimpleAdapter constructor fixes it to 2.
 */
package com.sydatra.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydatra.data.remote.reqres.DocumentsResponse;
import com.sydatra.ui.dashboard.MedicationFragment;

/** Click listener for list items of AddSurgeryViewAdapter, GetDocumentsAdapter and MedicationFragment.SimpleAdapter. */
public final class PositionClickRouter implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * Despite its name, holds a view holder for kinds 0 and 2 but a
     * DocumentsResponse.GetDocumentData item for kind 1.
     */
    public final Object holder;
    public final int position;

    /**
     * Callers pass kind 0 with an AddSurgeryViewAdapter and its ViewHolder, or 1 with a
     * GetDocumentsAdapter and a document item. Any other kind, 5 for instance, is routed to the
     * MedicationFragment handler, which then needs a SimpleAdapter and a SimpleViewHolder.
     */
    public PositionClickRouter(RecyclerView.Adapter adapter, Object holder, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public PositionClickRouter(MedicationFragment.SimpleAdapter adapter, int position, MedicationFragment.SimpleAdapter.SimpleViewHolder holder) {
        this.kind = 2;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                AddSurgeryViewAdapter.onSurgeryDateClicked(position, (AddSurgeryViewAdapter.ViewHolder) holder, (AddSurgeryViewAdapter) adapter, view);
                break;
            case 1:
                GetDocumentsAdapter.selectDocument((GetDocumentsAdapter) adapter, (DocumentsResponse.GetDocumentData) holder, position, view);
                break;
            default:
                MedicationFragment.SimpleAdapter.handleDeleteClick((MedicationFragment.SimpleAdapter) adapter, position, (MedicationFragment.SimpleAdapter.SimpleViewHolder) holder, view);
                break;
        }
    }
}
