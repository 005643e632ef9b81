/*
 * Stand-in for the QuickBlox SDK (not served here): receives the calls to the logged-in chat user
 * (through the signaling added to it, once prepareToProcessCalls was called) and tells its
 * listeners on the main thread.
 */
package com.quickblox.videochat.webrtc;

import android.content.Context;

import com.quickblox.chat.QBWebRTCSignaling;
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientSessionCallbacks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QBRTCClient {
    private static QBRTCClient instance;
    final List<QBRTCClientSessionCallbacks> callbacks = new CopyOnWriteArrayList<>();
    private volatile boolean processing;

    public static synchronized QBRTCClient getInstance(Context context) {
        if (instance == null) instance = new QBRTCClient();
        return instance;
    }

    public void addSessionCallbacksListener(QBRTCClientSessionCallbacks callback) {
        callbacks.add(callback);
    }

    public void removeSessionsCallbacksListener(QBRTCClientSessionCallbacks callback) {
        callbacks.remove(callback);
    }

    public void addSignaling(QBWebRTCSignaling signaling) {
        signaling.attach(this);
    }

    public void prepareToProcessCalls() {
        processing = true;
    }

    /** Stops taking calls and drops the listeners; getInstance makes a new client. */
    public void destroy() {
        processing = false;
        callbacks.clear();
        synchronized (QBRTCClient.class) {
            if (instance == this) instance = null;
        }
    }

    /** Called by the signaling on the main thread for a new incoming call. */
    public void receiveSession(QBRTCSession session) {
        if (!processing) return;
        session.client = this;
        for (QBRTCClientSessionCallbacks c : callbacks) c.onReceiveNewSession(session);
    }
}
