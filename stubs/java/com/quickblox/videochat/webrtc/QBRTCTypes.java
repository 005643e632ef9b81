/*
 * Stand-in for the QuickBlox SDK (not served here): kinds and states of calls.
 */
package com.quickblox.videochat.webrtc;

public final class QBRTCTypes {
    private QBRTCTypes() {
    }

    public enum QBConferenceType { QB_CONFERENCE_TYPE_VIDEO, QB_CONFERENCE_TYPE_AUDIO }

    /** The connection with one other user of a call. */
    public enum QBRTCConnectionState { QB_RTC_CONNECTION_NEW, QB_RTC_CONNECTION_CONNECTED, QB_RTC_CONNECTION_CLOSED }

    /** The in-memory calls never lose their connection, so no reconnection state is reported. */
    public enum QBRTCReconnectionState { RECONNECTION_STATE_RECONNECTING, RECONNECTION_STATE_RECONNECTED, RECONNECTION_STATE_FAILED }
}
