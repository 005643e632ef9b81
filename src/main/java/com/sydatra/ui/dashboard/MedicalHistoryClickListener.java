/*
 * Routes clicks from medical history items to one of three static fragment handlers, picked by an
 * integer id stored at construction. The fragment and the clicked view are passed through.
 */
package com.sydatra.ui.dashboard;

import android.view.View;

public final class MedicalHistoryClickListener implements View.OnClickListener {
    public final int actionId;
    public final MedicalHistoryFragment fragment;

    public MedicalHistoryClickListener(MedicalHistoryFragment medicalHistoryFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = medicalHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                MedicalHistoryFragment.onFirstItemClick(this.fragment, view);
                return;
            case 1:
                MedicalHistoryFragment.onSecondItemClick(this.fragment, view);
                return;
            // Ids other than 0 and 1, including negatives, reach the third handler.
            default:
                MedicalHistoryFragment.onThirdItemClick(this.fragment, view);
                return;
        }
    }
}
