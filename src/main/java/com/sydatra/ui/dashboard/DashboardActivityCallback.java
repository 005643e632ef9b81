/*
 * Adapts a Kotlin Function1 to both an RxJava Consumer and a LiveData Observer. Each value is
 * forwarded, together with that function, to a static handler picked by an integer id. The two
 * interfaces read the id differently: accept treats only 0 specially, while onChanged treats 2 to
 * 5.
 */
package com.sydatra.ui.dashboard;

import kotlin.jvm.functions.Function1;

public final class DashboardActivityCallback implements io.reactivex.functions.Consumer, androidx.lifecycle.Observer {
    public final int actionId;
    public final Function1 callback;

    public DashboardActivityCallback(Function1 callback, int actionId) {
        this.actionId = actionId;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.actionId) {
            case 0:
                DashboardActivity.onFirstCallbackAccepted(this.callback, obj);
                return;
            // Every id other than 0, including 2 to 5, reaches the second accept handler.
            default:
                DashboardActivity.onSecondCallbackAccepted(this.callback, obj);
                return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.actionId) {
            case 2:
                MedicalHistoryFragment.onCallbackChanged(this.callback, obj);
                return;
            case 3:
                MedicationFragment.onFirstCallbackChanged(this.callback, obj);
                return;
            case 4:
                MedicationFragment.onSecondCallbackChanged(this.callback, obj);
                return;
            case 5:
                ProfileActivityFragment.onFirstCallbackChanged(this.callback, obj);
                return;
            // Ids outside 2 to 5, such as 0 or 1, go to the second profile handler.
            default:
                ProfileActivityFragment.onSecondCallbackChanged(this.callback, obj);
                return;
        }
    }
}
