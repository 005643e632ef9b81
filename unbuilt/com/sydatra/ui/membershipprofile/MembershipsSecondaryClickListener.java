/*
 * Passes each click to one of two static secondary handlers on MembershipsActivity, picked by the
 * action code given at construction.
 */
package com.sydatra.ui.membershipprofile;

import android.view.View;

public final class MembershipsSecondaryClickListener implements View.OnClickListener {
    public final int action;
    public final MembershipsActivity activity;

    public MembershipsSecondaryClickListener(MembershipsActivity membershipsActivity, int action) {
        this.action = action;
        this.activity = membershipsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only code 0 calls onSecondaryClick; any other code, such as 1 or 3, calls
        // onSecondaryAlternateClick.
        switch (this.action) {
            case 0:
                MembershipsActivity.onSecondaryClick(this.activity, view);
                return;
            default:
                MembershipsActivity.onSecondaryAlternateClick(this.activity, view);
                return;
        }
    }
}
