/*
 * Sends a checkbox or switch change to one of two static handlers, chosen by caseIndex: 0 goes to
 * the chief-complaint activity, any other value to the conversation fragment.
 */
package com.sydatra.ui.chief_complaint;

import android.widget.CompoundButton;

import com.sydatra.ui.fragments.BaseConversationFragment;

public final class ChiefComplaintCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final int caseIndex;

  /**
   * This is typed as Object and is only cast when a change arrives, so a target that does not
   * match caseIndex throws ClassCastException then, not at construction.
   */
  public final Object target;

  public ChiefComplaintCheckedListener(Object target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final void onCheckedChanged(CompoundButton p0, boolean p1) {
    switch (caseIndex) {
      case 0:
        ChiefComplaintActivity.onOptionCheckedChanged((ChiefComplaintActivity) target, p0, p1);
        break;
      default:
        BaseConversationFragment.onToggleCheckedChanged((BaseConversationFragment) target, p0, p1);
        break;
    }
  }
}
