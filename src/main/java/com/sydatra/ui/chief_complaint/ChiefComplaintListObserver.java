/*
 * Sends LiveData values for the chief-complaint activity to one of two static handlers, chosen by
 * caseIndex.
 */
package com.sydatra.ui.chief_complaint;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ChiefComplaintListObserver implements Observer {
  public final int caseIndex;

  public final ChiefComplaintActivity activity;

  public ChiefComplaintListObserver(ChiefComplaintActivity activity, int caseIndex) {
    this.caseIndex = caseIndex;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object p0) {
    switch (caseIndex) {
      case 0:
        // The value is cast per branch: index 0 needs a BookConsultationResult, and any other
        // index needs a List. A mismatch throws ClassCastException here.
        ChiefComplaintActivity.onConsultationBooked(activity, (BookConsultationResult) p0);
        break;
      default:
        ChiefComplaintActivity.onListLoaded(activity, (List) p0);
        break;
    }
  }
}
