/*
 * Sends clicks on the chief-complaint activity's views to one of thirteen static handlers, chosen
 * by caseIndex. The activity and index are fixed when the listener is built, so one class serves
 * many views, each with its own index.
 */
package com.sydatra.ui.chief_complaint;

import android.view.View;

public final class ChiefComplaintActivityClickListener implements View.OnClickListener {
  public final int caseIndex;

  public final ChiefComplaintActivity activity;

  public ChiefComplaintActivityClickListener(ChiefComplaintActivity activity, int caseIndex) {
    this.caseIndex = caseIndex;
    this.activity = activity;
  }

  /**
   * Indexes 0 through 11 select handlers directly. Any other value, for example 12 or 99, runs
   * onCloseClick, so an out-of-range index closes rather than failing.
   */
  @Override
  public final void onClick(View v) {
    switch (caseIndex) {
      case 0:
        ChiefComplaintActivity.onBackClick(activity, v);
        break;
      case 1:
        ChiefComplaintActivity.onNextClick(activity, v);
        break;
      case 2:
        ChiefComplaintActivity.onSubmitClick(activity, v);
        break;
      case 3:
        ChiefComplaintActivity.onCancelClick(activity, v);
        break;
      case 4:
        ChiefComplaintActivity.onSaveClick(activity, v);
        break;
      case 5:
        ChiefComplaintActivity.onEditClick(activity, v);
        break;
      case 6:
        ChiefComplaintActivity.onDeleteClick(activity, v);
        break;
      case 7:
        ChiefComplaintActivity.onAddClick(activity, v);
        break;
      case 8:
        ChiefComplaintActivity.onRemoveClick(activity, v);
        break;
      case 9:
        ChiefComplaintActivity.onSelectClick(activity, v);
        break;
      case 10:
        ChiefComplaintActivity.onClearClick(activity, v);
        break;
      case 11:
        ChiefComplaintActivity.onRetryClick(activity, v);
        break;
      default:
        ChiefComplaintActivity.onCloseClick(activity, v);
        break;
    }
  }
}
