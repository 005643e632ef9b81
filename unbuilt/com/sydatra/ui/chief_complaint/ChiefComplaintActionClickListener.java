/*
 * Sends clicks from the chief-complaint activity's views to one of thirteen static handlers on
 * that activity, chosen by caseIndex. Each instance stores the activity and an index, so the
 * activity can reuse this one class for many views by giving each view its own index.
 */
package com.sydatra.ui.chief_complaint;

import android.view.View;

public final class ChiefComplaintActionClickListener implements View.OnClickListener {
  public final int caseIndex;

  public final ChiefComplaintActivity activity;

  public ChiefComplaintActionClickListener(ChiefComplaintActivity activity, int caseIndex) {
    this.caseIndex = caseIndex;
    this.activity = activity;
  }

  /**
   * Indexes 0 through 11 each pick one handler by exact match. Every other value, such as 12, 20
   * or -1, runs onConfirmClick, so an index outside 0–12 fails silently and confirms instead.
   */
  @Override
  public final void onClick(View v) {
    switch (caseIndex) {
      case 0:
        ChiefComplaintActivity.onHelpClick(activity, v);
        break;
      case 1:
        ChiefComplaintActivity.onInfoClick(activity, v);
        break;
      case 2:
        ChiefComplaintActivity.onShareClick(activity, v);
        break;
      case 3:
        ChiefComplaintActivity.onUploadClick(activity, v);
        break;
      case 4:
        ChiefComplaintActivity.onCameraClick(activity, v);
        break;
      case 5:
        ChiefComplaintActivity.onGalleryClick(activity, v);
        break;
      case 6:
        ChiefComplaintActivity.onAttachClick(activity, v);
        break;
      case 7:
        ChiefComplaintActivity.onDateClick(activity, v);
        break;
      case 8:
        ChiefComplaintActivity.onTimeClick(activity, v);
        break;
      case 9:
        ChiefComplaintActivity.onSpecialityClick(activity, v);
        break;
      case 10:
        ChiefComplaintActivity.onDoctorClick(activity, v);
        break;
      case 11:
        ChiefComplaintActivity.onPaymentClick(activity, v);
        break;
      default:
        ChiefComplaintActivity.onConfirmClick(activity, v);
        break;
    }
  }
}
