/*
 * Sends clicks on the chief-complaint activity's navigation and form views to one of eleven static
 * handlers, chosen by caseIndex. The activity reference is passed to each handler together with
 * the clicked view.
 */
package com.sydatra.ui.chief_complaint;

import android.view.View;

public final class ChiefComplaintNavClickListener implements View.OnClickListener {
  public final int caseIndex;

  public final ChiefComplaintActivity activity;

  public ChiefComplaintNavClickListener(ChiefComplaintActivity activity, int caseIndex) {
    this.caseIndex = caseIndex;
    this.activity = activity;
  }

  /**
   * Indexes 0 through 9 match handlers exactly. Index 10 and every other value run onHomeClick, so
   * a wrong index sends the user there.
   */
  @Override
  public final void onClick(View v) {
    switch (caseIndex) {
      case 0:
        ChiefComplaintActivity.onSkipClick(activity, v);
        break;
      case 1:
        ChiefComplaintActivity.onContinueClick(activity, v);
        break;
      case 2:
        ChiefComplaintActivity.onProfileClick(activity, v);
        break;
      case 3:
        ChiefComplaintActivity.onFamilyMemberClick(activity, v);
        break;
      case 4:
        ChiefComplaintActivity.onSymptomClick(activity, v);
        break;
      case 5:
        ChiefComplaintActivity.onDurationClick(activity, v);
        break;
      case 6:
        ChiefComplaintActivity.onSeverityClick(activity, v);
        break;
      case 7:
        ChiefComplaintActivity.onHistoryClick(activity, v);
        break;
      case 8:
        ChiefComplaintActivity.onNotesClick(activity, v);
        break;
      case 9:
        ChiefComplaintActivity.onToolbarClick(activity, v);
        break;
      default:
        ChiefComplaintActivity.onHomeClick(activity, v);
        break;
    }
  }
}
