/*
 * Maps item clicks on the profile screen to six static ProfileActivityFragment handlers through an
 * integer id. A single class serves every clickable item, and each instance targets just one
 * handler.
 */
package com.sydatra.ui.dashboard;

import android.view.View;

public final class ProfileActivityClickListener implements View.OnClickListener {
    public final int actionId;
    public final ProfileActivityFragment fragment;

    public ProfileActivityClickListener(ProfileActivityFragment profileActivityFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = profileActivityFragment;
    }

    @Override
    public final void onClick(View view) {
        // Id n from 0 to 4 selects handler n+1; for example, 4 selects the fifth.
        switch (this.actionId) {
            case 0:
                ProfileActivityFragment.onFirstItemClick(this.fragment, view);
                return;
            case 1:
                ProfileActivityFragment.onSecondItemClick(this.fragment, view);
                return;
            case 2:
                ProfileActivityFragment.onThirdItemClick(this.fragment, view);
                return;
            case 3:
                ProfileActivityFragment.onFourthItemClick(this.fragment, view);
                return;
            case 4:
                ProfileActivityFragment.onFifthItemClick(this.fragment, view);
                return;
            // Id 5 and all unlisted values go to the sixth handler.
            default:
                ProfileActivityFragment.onSixthItemClick(this.fragment, view);
                return;
        }
    }
}
