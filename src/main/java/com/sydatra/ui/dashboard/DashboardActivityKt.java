/*
 * Holds one integer request-id constant, 165, for dashboard code.
 */
package com.sydatra.ui.dashboard;

public final class DashboardActivityKt {
    public static final int REQUEST_DIALOG_ID_FOR_UPDATE = 165;
}
