/*
 * Handles a click in a dialog opened by ChiefComplaintActivity, passing both the dialog and the
 * activity to a confirm or dismiss handler.
 */
package com.sydatra.ui.chief_complaint;

import android.app.Dialog;
import android.view.View;

public final class DialogActivityClickListener implements View.OnClickListener {
  public final int caseIndex;

  public final Dialog dialog;

  public final ChiefComplaintActivity activity;

  public DialogActivityClickListener(Dialog dialog, ChiefComplaintActivity activity, int caseIndex) {
    this.caseIndex = caseIndex;
    this.dialog = dialog;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // Index 0 runs the confirm handler, and any other value runs the dismiss handler.
    switch (caseIndex) {
      case 0:
        ChiefComplaintActivity.onDialogConfirmClick(dialog, activity, v);
        break;
      default:
        ChiefComplaintActivity.onDialogDismissClick(dialog, activity, v);
        break;
    }
  }
}
