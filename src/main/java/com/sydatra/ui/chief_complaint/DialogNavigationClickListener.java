/*
 * Handles a click on a view inside a Dialog and sends it to the static handler of one of several
 * screens, chosen by caseIndex. Only the dialog is stored; each handler receives that dialog along
 * with the clicked view. Indexes 0 through 5 each have a branch, and any other value goes to the
 * chat screen.
 */
package com.sydatra.ui.chief_complaint;

import android.app.Dialog;
import android.view.View;

import com.sydatra.ui.familymember.FamilyMembersListActivity;
import com.sydatra.ui.fragments.VideoConversationFragment;
import com.sydatra.ui.notification.NotificationActivity;
import com.sydatra.ui.photoexpandtagview.PhotoExpandedViewTagActivity;
import com.sydatra.ui.quickbloxchatmessage.ChatActivity;

public final class DialogNavigationClickListener implements View.OnClickListener {
  public final int caseIndex;

  /**
   * The dialog is held by this listener for as long as the listener stays attached to a view.
   */
  public final Dialog dialog;

  public DialogNavigationClickListener(Dialog dialog, int caseIndex) {
    this.caseIndex = caseIndex;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    switch (caseIndex) {
      case 0:
        // Indexes 0 and 1 both go to the chief-complaint activity but to different handlers.
        // Swapping them changes which handler runs.
        ChiefComplaintActivity.onDialogDismiss(dialog, v);
        break;
      case 1:
        ChiefComplaintActivity.onDialogClose(dialog, v);
        break;
      case 2:
        FamilyMembersListActivity.onDialogCloseClick(dialog, v);
        break;
      case 3:
        VideoConversationFragment.onDialogCloseClick(dialog, v);
        break;
      case 4:
        NotificationActivity.onDialogCloseClick(dialog, v);
        break;
      case 5:
        PhotoExpandedViewTagActivity.onDialogCancelClicked(dialog, v);
        break;
      default:
        // This covers 6 and every unlisted value, including negatives.
        ChatActivity.onDialogCloseClick(dialog, v);
        break;
    }
  }
}
