/*
 * Forwards a row click to AddSurgeryViewAdapter's delete-or-clear handler or NotificationAdapter's
 * delete handler. The position and the two objects are fixed by whichever constructor was used.
 */
package com.sydatra.ui.adapters;

import android.view.View;

import com.sydatra.data.remote.reqres.NotificationResponseData;

/** Click listener for list items of AddSurgeryViewAdapter and NotificationAdapter. */
public final class PositionClickRouterAlt implements View.OnClickListener {
    public final int kind;
    /**
     * Bound at construction, so the handler gets the row position as it was when the listener was
     * created.
     */
    public final int position;
    /**
     * The AddSurgeryViewAdapter.ViewHolder for kind 0 and the NotificationAdapter for kind 1. The
     * argument field holds the other object, the AddSurgeryViewAdapter or the
     * NotificationResponseData.
     */
    public final Object owner;
    public final Object argument;

    public PositionClickRouterAlt(int position, AddSurgeryViewAdapter.ViewHolder owner, AddSurgeryViewAdapter argument) {
        this.kind = 0;
        this.position = position;
        this.owner = owner;
        this.argument = argument;
    }

    public PositionClickRouterAlt(NotificationAdapter owner, int position, NotificationResponseData argument) {
        this.kind = 1;
        this.owner = owner;
        this.position = position;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                AddSurgeryViewAdapter.onDeleteOrClearClicked(position, (AddSurgeryViewAdapter.ViewHolder) owner, (AddSurgeryViewAdapter) argument, view);
                break;
            default:
                NotificationAdapter.onDeleteClick((NotificationAdapter) owner, position, (NotificationResponseData) argument, view);
                break;
        }
    }
}
