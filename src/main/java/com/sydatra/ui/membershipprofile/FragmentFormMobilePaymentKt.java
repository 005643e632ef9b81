/*
 * Holds fifteen minutes in milliseconds as a private constant: 60000 × 15 = 900000.
 */
package com.sydatra.ui.membershipprofile;

public final class FragmentFormMobilePaymentKt {
   private static final long FIFTEEN_MINUTES = (long)((60000 * 15));
}
