/*
 * Stand-in for the QuickBlox SDK (not served here): call settings.
 */
package com.quickblox.videochat.webrtc;

public final class QBRTCConfig {
    private QBRTCConfig() {
    }

    /** The in-memory calls write no log. */
    public static void setDebugEnabled(boolean enabled) {
    }
}
