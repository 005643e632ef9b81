/*
 * Dispatches option clicks on the profile screen to four static ProfileActivityFragment handlers.
 * An integer id set at construction decides which one runs on every click.
 */
package com.sydatra.ui.dashboard;

import android.view.View;

public final class ProfileActivityOptionListener implements View.OnClickListener {
    public final int actionId;
    public final ProfileActivityFragment fragment;

    public ProfileActivityOptionListener(ProfileActivityFragment profileActivityFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = profileActivityFragment;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 2 each name one handler, in order.
        switch (this.actionId) {
            case 0:
                ProfileActivityFragment.onFirstOptionClick(this.fragment, view);
                return;
            case 1:
                ProfileActivityFragment.onSecondOptionClick(this.fragment, view);
                return;
            case 2:
                ProfileActivityFragment.onThirdOptionClick(this.fragment, view);
                return;
            // Id 3 and any other unlisted value use the fourth handler.
            default:
                ProfileActivityFragment.onFourthOptionClick(this.fragment, view);
                return;
        }
    }
}
