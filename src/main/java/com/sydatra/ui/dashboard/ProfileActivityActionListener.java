/*
 * Sends action clicks on the profile screen to four static ProfileActivityFragment handlers chosen
 * by an integer id, forwarding the fragment and the clicked view.
 */
package com.sydatra.ui.dashboard;

import android.view.View;

public final class ProfileActivityActionListener implements View.OnClickListener {
    public final int actionId;
    public final ProfileActivityFragment fragment;

    public ProfileActivityActionListener(ProfileActivityFragment profileActivityFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = profileActivityFragment;
    }

    @Override
    public final void onClick(View view) {
        // For example, id 2 calls the third handler.
        switch (this.actionId) {
            case 0:
                ProfileActivityFragment.onFirstActionClick(this.fragment, view);
                return;
            case 1:
                ProfileActivityFragment.onSecondActionClick(this.fragment, view);
                return;
            case 2:
                ProfileActivityFragment.onThirdActionClick(this.fragment, view);
                return;
            // Ids 3 and above, and negatives, reach the fourth handler.
            default:
                ProfileActivityFragment.onFourthActionClick(this.fragment, view);
                return;
        }
    }
}
