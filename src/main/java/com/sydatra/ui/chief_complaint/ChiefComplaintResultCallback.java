/*
 * Acts as both a LiveData observer and a keyboard-visibility callback for ChiefComplaintActivity.
 * Observed values go to one of three static handlers chosen by caseIndex. Keyboard changes always
 * go to a single handler, whatever the index.
 */
package com.sydatra.ui.chief_complaint;

import androidx.lifecycle.Observer;

import app.ui.KeyboardVisibilityListener;

import com.sydatra.data.remote.reqmodel.Specialities;

public final class ChiefComplaintResultCallback implements Observer, KeyboardVisibilityListener.KeyboardCallback {
  public final int caseIndex;

  public final ChiefComplaintActivity activity;

  public ChiefComplaintResultCallback(ChiefComplaintActivity activity, int caseIndex) {
    this.caseIndex = caseIndex;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object p0) {
    // Index 0 needs a BookConsultationResult, index 1 a ChiefComplaintResult, and any other index
    // a Specialities value. A value of the wrong type throws ClassCastException during the cast.
    switch (caseIndex) {
      case 0:
        ChiefComplaintActivity.onBookConsultationResult(activity, (BookConsultationResult) p0);
        break;
      case 1:
        ChiefComplaintActivity.onChiefComplaintResult(activity, (ChiefComplaintResult) p0);
        break;
      default:
        ChiefComplaintActivity.onSpecialitiesLoaded(activity, (Specialities) p0);
        break;
    }
  }

  @Override
  public final void onVisibilityChanged(boolean p0) {
    // This ignores caseIndex, so an instance built for any index can be registered as the keyboard
    // callback.
    ChiefComplaintActivity.onKeyboardVisibilityChanged(activity, p0);
  }
}
