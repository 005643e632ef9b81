/*
 * Stand-in for the QuickBlox SDK (not served here): the chat connection of one user to the
 * in-memory server (com.quickblox.LocalServer). Login checks the user's id and password there.
 */
package com.quickblox.chat;

import com.quickblox.LocalServer;
import com.quickblox.chat.connections.tcp.QBTcpChatConnectionFabric;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.Performer;
import com.quickblox.users.model.QBUser;

import org.jivesoftware.smack.ConnectionListener;

public class QBChatService {
    private static QBChatService instance;
    private volatile QBUser user;
    private QBVideoChatWebRTCSignalingManager signalingManager;

    public static synchronized QBChatService getInstance() {
        if (instance == null) instance = new QBChatService();
        return instance;
    }

    /** The in-memory chat writes no protocol log. */
    public static void setDebugEnabled(boolean enabled) {
    }

    /** The in-memory chat opens no socket, whatever the connection settings. */
    public static void setConnectionFabric(QBTcpChatConnectionFabric fabric) {
    }

    public boolean isLoggedIn() {
        return user != null;
    }

    /** The user given to login, while logged in. */
    public QBUser getUser() {
        return user;
    }

    public void login(QBUser user, QBEntityCallback<Void> callback) {
        new Performer<Void>(() -> {
            synchronized (this) {
                if (this.user != null) throw new QBResponseException(422, "You have already logged in chat");
                LocalServer.checkChatLogin(user);
                this.user = user;
                signalingManager = new QBVideoChatWebRTCSignalingManager();
            }
            return null;
        }).performAsync(callback);
    }

    public synchronized void logout() {
        user = null;
        signalingManager = null;
        LocalServer.leaveDialogs();
    }

    public void logout(QBEntityCallback<Void> callback) {
        new Performer<Void>(() -> {
            logout();
            return null;
        }).performAsync(callback);
    }

    /** Logs out and drops this instance; getInstance makes a new one. */
    public void destroy() {
        logout();
        synchronized (QBChatService.class) {
            if (instance == this) instance = null;
        }
    }

    /** Present while logged in (calls reach the user through it), null otherwise. */
    public QBVideoChatWebRTCSignalingManager getVideoChatWebRTCSignalingManager() {
        return signalingManager;
    }

    /** Told on the main thread when the connection drops and when it is restored. */
    public void addConnectionListener(ConnectionListener listener) {
        LocalServer.addConnectionListener(listener);
    }

    public void removeConnectionListener(ConnectionListener listener) {
        LocalServer.removeConnectionListener(listener);
    }
}
