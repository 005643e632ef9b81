/*
 * Sends a switch or checkbox change to one of two static handlers, chosen by caseIndex: 0 goes to
 * ChiefComplaintActivity, any other value to VideoConversationFragment.
 */
package com.sydatra.ui.chief_complaint;

import android.widget.CompoundButton;

import com.sydatra.ui.fragments.VideoConversationFragment;

public final class VideoConversationCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final int caseIndex;

  /**
   * The target is kept as Object and cast only when a change arrives. It must be a
   * ChiefComplaintActivity for index 0, and a VideoConversationFragment otherwise.
   */
  public final Object target;

  public VideoConversationCheckedListener(Object target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final void onCheckedChanged(CompoundButton p0, boolean p1) {
    switch (caseIndex) {
      case 0:
        ChiefComplaintActivity.onSwitchCheckedChanged((ChiefComplaintActivity) target, p0, p1);
        break;
      default:
        VideoConversationFragment.onToggleCheckedChanged((VideoConversationFragment) target, p0, p1);
        break;
    }
  }
}
