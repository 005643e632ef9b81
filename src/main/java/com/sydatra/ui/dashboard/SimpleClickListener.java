package com.sydatra.ui.dashboard;

import android.view.View;

import com.sydatra.ui.membershipprofile.FragmentErrorTransaction;

/** Click listener for handlers that need only the clicked view, selected by {@code kind}. */
public final class SimpleClickListener implements View.OnClickListener {
    public final int kind;

    public SimpleClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 1 is handled. Any other kind is accepted by the constructor but throws on the
        // first click.
        switch (kind) {
            case 1:
                FragmentErrorTransaction.onTryAgainClick(view);
                break;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
