package com.sydatra.ui.quickbloxcall;

/**
 * Holds the fragment tag and the request code the call screen uses for its permission-settings
 * round trip.
 */
public final class CallActivityKt {
   private static final String INCOME_CALL_FRAGMENT = "income_call_fragment";
   private static final int REQUEST_PERMISSION_SETTING = 545;
}
