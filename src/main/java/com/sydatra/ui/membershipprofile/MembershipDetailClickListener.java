/*
 * Adapts a detail fragment and a fixed kind into one click listener that can serve two buttons:
 * kind 0 calls onFirstActionClick, and any other value, negative ones included, calls
 * onSecondActionClick, each receiving the fragment and the clicked view.
 */
package com.sydatra.ui.membershipprofile;

import android.view.View;

// Routes a click to one of two FragmentMembershipDetail handlers, chosen by kind.
public final class MembershipDetailClickListener implements View.OnClickListener {
   public final int kind;
   public final FragmentMembershipDetail detail;

   public MembershipDetailClickListener(FragmentMembershipDetail detail, int kind) {
      this.kind = kind;
      this.detail = detail;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         FragmentMembershipDetail.onFirstActionClick(this.detail, view);
         return;
      default:
         FragmentMembershipDetail.onSecondActionClick(this.detail, view);
      }
   }
}
