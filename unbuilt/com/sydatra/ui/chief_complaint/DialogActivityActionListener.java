/*
 * Handles a click in a dialog opened by ChiefComplaintActivity, passing both the dialog and the
 * activity to one of two static handlers.
 */
package com.sydatra.ui.chief_complaint;

import android.app.Dialog;
import android.view.View;

public final class DialogActivityActionListener implements View.OnClickListener {
  public final int caseIndex;

  public final Dialog dialog;

  public final ChiefComplaintActivity activity;

  public DialogActivityActionListener(Dialog dialog, ChiefComplaintActivity activity, int caseIndex) {
    this.caseIndex = caseIndex;
    this.dialog = dialog;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // Index 0 runs the action handler, and any other value runs the close handler.
    switch (caseIndex) {
      case 0:
        ChiefComplaintActivity.onDialogActionClick(dialog, activity, v);
        break;
      default:
        ChiefComplaintActivity.onDialogCloseClick(dialog, activity, v);
        break;
    }
  }
}
