/*
 * Long-press listener that passes the position, data item, view holder and adapter bound at
 * creation to UploadImageAdapter.onItemLongClick.
 */
package com.sydatra.ui.adapters;

import android.view.View;

import com.sydatra.data.remote.reqres.DocumentsResponse;

/** Long-click listener for list items of UploadImageAdapter. */
public final class UploadLongClickListener implements View.OnLongClickListener {
    public final int position;
    public final UploadImageAdapter adapter;
    public final DocumentsResponse.GetDocumentData item;
    public final UploadImageAdapter.ViewHolder holder;

    public UploadLongClickListener(int position, DocumentsResponse.GetDocumentData item, UploadImageAdapter.ViewHolder holder, UploadImageAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    /**
     * Returns whatever onItemLongClick returns. A true result tells Android the long press was
     * consumed, so no regular click is delivered for that press.
     */
    @Override
    public boolean onLongClick(View v) {
        return UploadImageAdapter.onItemLongClick(position, adapter, item, holder, v);
    }
}
