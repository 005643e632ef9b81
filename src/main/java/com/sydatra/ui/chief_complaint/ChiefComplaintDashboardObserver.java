/*
 * Receives LiveData values for the chief-complaint activity and sends each one to one of two
 * static handlers, chosen by caseIndex.
 */
package com.sydatra.ui.chief_complaint;

import androidx.lifecycle.Observer;

import com.sydatra.ui.dashboard.DashboardResult;

public final class ChiefComplaintDashboardObserver implements Observer {
  public final int caseIndex;

  public final ChiefComplaintActivity activity;

  public ChiefComplaintDashboardObserver(ChiefComplaintActivity activity, int caseIndex) {
    this.caseIndex = caseIndex;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object p0) {
    switch (caseIndex) {
      case 0:
        // The raw value is cast to what the chosen handler expects, so this instance must only
        // observe data of that type: index 0 needs a ChiefComplaintResult, and others need a
        // DashboardResult.
        ChiefComplaintActivity.onChiefComplaintSaved(activity, (ChiefComplaintResult) p0);
        break;
      default:
        ChiefComplaintActivity.onDashboardResult(activity, (DashboardResult) p0);
        break;
    }
  }
}
