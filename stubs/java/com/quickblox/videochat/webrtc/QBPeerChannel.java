/*
 * Stand-in for the QuickBlox SDK (not served here): the connection with one other user of a call.
 */
package com.quickblox.videochat.webrtc;

public class QBPeerChannel {
    private final Integer userId;
    volatile QBRTCTypes.QBRTCConnectionState state = QBRTCTypes.QBRTCConnectionState.QB_RTC_CONNECTION_NEW;

    QBPeerChannel(Integer userId) {
        this.userId = userId;
    }

    public Integer getUserID() {
        return userId;
    }

    public QBRTCTypes.QBRTCConnectionState getState() {
        return state;
    }
}
