/*
 * Stand-in for the QuickBlox SDK (not served here): makes the call signaling when the first call
 * reaches the logged-in user and tells its listeners (createdLocally = false).
 */
package com.quickblox.chat;

import com.quickblox.chat.listeners.QBVideoChatSignalingManagerListener;
import com.quickblox.videochat.webrtc.QBRTCSession;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QBVideoChatWebRTCSignalingManager {
    private final List<QBVideoChatSignalingManagerListener> listeners = new CopyOnWriteArrayList<>();
    private QBWebRTCSignaling signaling;

    public void addSignalingManagerListener(QBVideoChatSignalingManagerListener listener) {
        listeners.add(listener);
    }

    public void removeSignalingManagerListener(QBVideoChatSignalingManagerListener listener) {
        listeners.remove(listener);
    }

    /** Called by the in-memory server on the main thread for a call to the logged-in user. */
    public void receiveCall(QBRTCSession session) {
        if (signaling == null) {
            signaling = new QBWebRTCSignaling();
            for (QBVideoChatSignalingManagerListener l : listeners) l.signalingCreated(signaling, false);
        }
        signaling.deliver(session);
    }
}
