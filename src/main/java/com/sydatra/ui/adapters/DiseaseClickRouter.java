/*
 * Binds a list-item click to one of two adapter handlers, fixing the adapter, the item position
 * and one extra object when the row's listener is created.
 */
package com.sydatra.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydatra.data.remote.reqmodel.User;

/** Click listener for list items of DiseasesIllnessesAdapter and FamilyMembersProfileAdapter. */
public final class DiseaseClickRouter implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 for DiseasesIllnessesAdapter and 1 for
     * FamilyMembersProfileAdapter, so callers never pass it directly.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * Captured once at construction, so the handler receives the position the row had when this
     * listener was made, not its current one.
     */
    public final int position;
    /**
     * Holds a DiseasesIllnessesAdapter.ViewHolder when kind is 0 and a User when kind is 1.
     * onClick casts it back according to kind.
     */
    public final Object argument;

    public DiseaseClickRouter(DiseasesIllnessesAdapter adapter, int position, DiseasesIllnessesAdapter.ViewHolder argument) {
        this.kind = 0;
        this.adapter = adapter;
        this.position = position;
        this.argument = argument;
    }

    public DiseaseClickRouter(FamilyMembersProfileAdapter adapter, User argument, int position) {
        this.kind = 1;
        this.adapter = adapter;
        this.argument = argument;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                DiseasesIllnessesAdapter.onItemClick((DiseasesIllnessesAdapter) adapter, position, (DiseasesIllnessesAdapter.ViewHolder) argument, view);
                break;
            default:
                FamilyMembersProfileAdapter.onDeleteClick((FamilyMembersProfileAdapter) adapter, (User) argument, position, view);
                break;
        }
    }
}
