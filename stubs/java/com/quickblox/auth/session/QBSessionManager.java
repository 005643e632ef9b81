/*
 * Stand-in for the QuickBlox SDK (not served here): tells listeners when a REST session is created
 * (sign in) or deleted (sign out). Listeners are called on the main thread.
 */
package com.quickblox.auth.session;

import com.quickblox.LocalServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QBSessionManager {
    /**
     * This stub only calls onSessionCreated and onSessionDeleted; the SDK also reports restored
     * and expired sessions.
     */
    public interface QBSessionListener {
        void onSessionCreated(QBSession session);

        void onSessionUpdated(QBSessionParameters sessionParameters);

        void onSessionDeleted();

        void onSessionRestored(QBSession session);

        void onSessionExpired();

        void onProviderSessionExpired(String provider);
    }

    private static final QBSessionManager INSTANCE = new QBSessionManager();
    private final List<QBSessionListener> listeners = new CopyOnWriteArrayList<>();

    public static QBSessionManager getInstance() {
        return INSTANCE;
    }

    public void addListener(QBSessionListener listener) {
        listeners.add(listener);
    }

    public void removeListener(QBSessionListener listener) {
        listeners.remove(listener);
    }

    /** Called by the in-memory server when a user signs in. */
    public void notifyCreated(QBSession session) {
        for (QBSessionListener l : listeners) LocalServer.post(() -> l.onSessionCreated(session));
    }

    /** Called by the in-memory server when the user signs out. */
    public void notifyDeleted() {
        for (QBSessionListener l : listeners) LocalServer.post(l::onSessionDeleted);
    }

    /** Drops every listener (a new test or process). */
    public void clearListeners() {
        listeners.clear();
    }
}
