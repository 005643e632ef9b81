/*
 * Stand-in for the QuickBlox SDK (not served here): one call. It only changes state: accepting
 * connects every other user (and hands out plain video tracks for video calls); rejecting, hanging
 * up, or the other users all hanging up closes it. Listeners are told on the main thread.
 */
package com.quickblox.videochat.webrtc;

import android.os.Handler;
import android.os.Looper;

import com.quickblox.videochat.webrtc.callbacks.QBRTCClientSessionCallbacks;
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientVideoTracksCallbacks;
import com.quickblox.videochat.webrtc.callbacks.QBRTCSessionEventsCallback;
import com.quickblox.videochat.webrtc.callbacks.QBRTCSessionStateCallback;
import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import static com.quickblox.videochat.webrtc.BaseSession.QBRTCSessionState.QB_RTC_SESSION_CLOSED;
import static com.quickblox.videochat.webrtc.BaseSession.QBRTCSessionState.QB_RTC_SESSION_CONNECTED;
import static com.quickblox.videochat.webrtc.BaseSession.QBRTCSessionState.QB_RTC_SESSION_PENDING;
import static com.quickblox.videochat.webrtc.QBRTCTypes.QBRTCConnectionState.QB_RTC_CONNECTION_CLOSED;
import static com.quickblox.videochat.webrtc.QBRTCTypes.QBRTCConnectionState.QB_RTC_CONNECTION_CONNECTED;

public class QBRTCSession extends BaseSession {
    private final Map<Integer, QBPeerChannel> channels = new LinkedHashMap<>();
    private final QBMediaStreamManager mediaStreamManager;
    private final List<QBRTCSessionStateCallback<QBRTCSession>> stateCallbacks = new CopyOnWriteArrayList<>();
    private final List<QBRTCSessionEventsCallback> eventsCallbacks = new CopyOnWriteArrayList<>();
    private final List<QBRTCClientVideoTracksCallbacks<QBRTCSession>> videoCallbacks = new CopyOnWriteArrayList<>();
    volatile QBRTCClient client;

    /** A call from callerId to the opponents, as seen by currentUserId (one of the opponents). */
    public QBRTCSession(String sessionId, Integer callerId, List<Integer> opponents,
                        QBRTCTypes.QBConferenceType type, Map<String, String> userInfo, Integer currentUserId) {
        super(sessionId, callerId, opponents, type, userInfo);
        List<Integer> others = new ArrayList<>(opponents);
        others.add(0, callerId);
        for (Integer id : others) if (!id.equals(currentUserId)) channels.put(id, new QBPeerChannel(id));
        mediaStreamManager = new QBMediaStreamManager(type == QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_VIDEO);
        state = QB_RTC_SESSION_PENDING;
    }

    public void addSessionCallbacksListener(QBRTCSessionStateCallback<QBRTCSession> callback) { stateCallbacks.add(callback); }
    public void removeSessionCallbacksListener(QBRTCSessionStateCallback<QBRTCSession> callback) { stateCallbacks.remove(callback); }
    public void addEventsCallback(QBRTCSessionEventsCallback callback) { eventsCallbacks.add(callback); }
    public void removeEventsCallback(QBRTCSessionEventsCallback callback) { eventsCallbacks.remove(callback); }
    public void addVideoTrackCallbacksListener(QBRTCClientVideoTracksCallbacks<QBRTCSession> callback) { videoCallbacks.add(callback); }
    public void removeVideoTrackCallbacksListener(QBRTCClientVideoTracksCallbacks<QBRTCSession> callback) { videoCallbacks.remove(callback); }

    public QBMediaStreamManager getMediaStreamManager() {
        return mediaStreamManager;
    }

    /** The connection with that user, or null when the user is not in the call. */
    public QBPeerChannel getPeerChannel(Integer userId) {
        return channels.get(userId);
    }

    /**
     * The userInfo argument is ignored here, while the SDK sends it to the caller together with
     * the acceptance.
     */
    public synchronized void acceptCall(Map<String, String> userInfo) {
        if (state != QB_RTC_SESSION_PENDING) return;
        QBRTCVideoTrack local = mediaStreamManager.getLocalVideoTrack();
        if (local != null) post(() -> { for (QBRTCClientVideoTracksCallbacks<QBRTCSession> c : videoCallbacks) c.onLocalVideoTrackReceive(this, local); });
        for (QBPeerChannel channel : channels.values()) {
            channel.state = QB_RTC_CONNECTION_CONNECTED;
            Integer id = channel.getUserID();
            if (local != null) {
                QBRTCVideoTrack remote = new QBRTCVideoTrack();
                post(() -> { for (QBRTCClientVideoTracksCallbacks<QBRTCSession> c : videoCallbacks) c.onRemoteVideoTrackReceive(this, remote, id); });
            }
            post(() -> { for (QBRTCSessionStateCallback<QBRTCSession> c : stateCallbacks) c.onConnectedToUser(this, id); });
        }
        setState(QB_RTC_SESSION_CONNECTED);
    }

    /**
     * The userInfo argument is ignored here, while the SDK sends it to the caller together with
     * the rejection.
     */
    public synchronized void rejectCall(Map<String, String> userInfo) {
        if (state != QB_RTC_SESSION_PENDING) return;
        close();
    }

    /**
     * The userInfo argument is ignored here, while the SDK sends it to the other users together
     * with the hang-up.
     */
    public synchronized void hangUp(Map<String, String> userInfo) {
        if (state == QB_RTC_SESSION_CLOSED) return;
        close();
    }

    /** Another user hung up (called by the in-memory server). */
    public synchronized void receiveHangUp(Integer userId, Map<String, String> userInfo) {
        if (state == QB_RTC_SESSION_CLOSED) return;
        notifyEvents(c -> c.onReceiveHangUpFromUser(this, userId, userInfo));
        QBPeerChannel channel = channels.get(userId);
        if (channel != null) closeChannel(channel);
        for (QBPeerChannel c : channels.values()) if (c.state != QB_RTC_CONNECTION_CLOSED) return;
        close();
    }

    private void close() {
        for (QBPeerChannel channel : channels.values()) closeChannel(channel);
        QBRTCClient owner = client;
        if (owner != null) post(() -> { for (QBRTCClientSessionCallbacks c : owner.callbacks) c.onSessionStartClose(this); });
        setState(QB_RTC_SESSION_CLOSED);
        notifyEvents(c -> c.onSessionClosed(this));
    }

    private void closeChannel(QBPeerChannel channel) {
        boolean wasConnected = channel.state == QB_RTC_CONNECTION_CONNECTED;
        channel.state = QB_RTC_CONNECTION_CLOSED;
        Integer id = channel.getUserID();
        if (wasConnected) post(() -> { for (QBRTCSessionStateCallback<QBRTCSession> c : stateCallbacks) c.onConnectionClosedForUser(this, id); });
    }

    private void setState(QBRTCSessionState newState) {
        state = newState;
        post(() -> { for (QBRTCSessionStateCallback<QBRTCSession> c : stateCallbacks) c.onStateChanged(this, newState); });
    }

    /** Session events go to the session's listeners and to the client's. */
    private void notifyEvents(Consumer<QBRTCSessionEventsCallback> event) {
        QBRTCClient owner = client;
        post(() -> {
            for (QBRTCSessionEventsCallback c : eventsCallbacks) event.accept(c);
            if (owner != null) for (QBRTCClientSessionCallbacks c : owner.callbacks) event.accept(c);
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
