/*
 * Stand-in for the QuickBlox SDK (not served here): a chat dialog as answered by the in-memory
 * server (a copy; the server keeps its own). Sending goes through the logged-in QBChatService.
 */
package com.quickblox.chat.model;

import com.quickblox.LocalServer;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.server.Performer;

import org.jivesoftware.smack.SmackException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QBChatDialog implements Serializable {
    private String dialogId;
    private String name;
    private QBDialogType type;
    private Integer userId;
    private ArrayList<Integer> occupantsIds = new ArrayList<>();
    private String lastMessage;
    private long lastMessageDateSent;

    public String getDialogId() { return dialogId; }
    public void setDialogId(String dialogId) { this.dialogId = dialogId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public QBDialogType getType() { return type; }
    public void setType(QBDialogType type) { this.type = type; }
    /** The owner's id. */
    public Integer getUserId() { return userId; }
    public void setUserId(Integer userId) { this.userId = userId; }
    public List<Integer> getOccupants() { return occupantsIds; }
    public void setOccupantsIds(List<Integer> ids) { occupantsIds = new ArrayList<>(ids); }
    public String getLastMessage() { return lastMessage; }
    public void setLastMessage(String lastMessage) { this.lastMessage = lastMessage; }
    public long getLastMessageDateSent() { return lastMessageDateSent; }
    public void setLastMessageDateSent(long seconds) { lastMessageDateSent = seconds; }

    /** The stand-in has one chat service, so any dialog can send once it is logged in. */
    public void initForChat(QBChatService chatService) {
    }

    /** Sends as the logged-in chat user; kept in the dialog's history when saveToHistory is set. */
    public void sendMessage(QBChatMessage message) throws SmackException.NotConnectedException {
        checkConnected();
        LocalServer.sendFromChat(dialogId, message);
    }

    public void sendIsTypingNotification() throws SmackException.NotConnectedException {
        checkConnected();
        LocalServer.setTyping(dialogId, true);
    }

    public void sendStopTypingNotification() throws SmackException.NotConnectedException {
        checkConnected();
        LocalServer.setTyping(dialogId, false);
    }

    /** Joins a group dialog's room: its messages reach this connection until the connection drops. */
    public void join(QBEntityCallback<Void> callback) {
        new Performer<Void>(() -> {
            LocalServer.joinDialog(dialogId);
            return null;
        }).performAsync(callback);
    }

    private static void checkConnected() throws SmackException.NotConnectedException {
        if (!QBChatService.getInstance().isLoggedIn()) throw new SmackException.NotConnectedException();
    }

    /** Called on the main thread for each message other users send to this dialog. */
    public void addMessageListener(QBChatDialogMessageListener listener) {
        LocalServer.addMessageListener(dialogId, listener);
    }

    public void removeMessageListener(QBChatDialogMessageListener listener) {
        LocalServer.removeMessageListener(dialogId, listener);
    }
}
