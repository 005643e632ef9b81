/*
 * Stand-in for the QuickBlox SDK (not served here): the call signaling of the logged-in chat user;
 * it hands incoming calls to the QBRTCClient it was added to.
 */
package com.quickblox.chat;

import com.quickblox.videochat.webrtc.QBRTCClient;
import com.quickblox.videochat.webrtc.QBRTCSession;

public class QBWebRTCSignaling implements QBSignaling {
    private QBRTCClient client;

    /** Called by QBRTCClient.addSignaling. */
    public void attach(QBRTCClient client) {
        this.client = client;
    }

    /** An incoming call (main thread); dropped when no client was added. */
    void deliver(QBRTCSession session) {
        if (client != null) client.receiveSession(session);
    }
}
