/*
 * Stand-in for the QuickBlox SDK (not served here): a chat message. The id, dialog, sender and
 * date (seconds) are set when it is sent.
 */
package com.quickblox.chat.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class QBChatMessage implements Serializable {
    private String id;
    private String dialogId;
    private Integer senderId;
    private String body;
    private long dateSent;
    private boolean saveToHistory;
    private final ArrayList<QBAttachment> attachments = new ArrayList<>();
    private final HashMap<String, String> properties = new HashMap<>();

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getDialogId() { return dialogId; }
    public void setDialogId(String dialogId) { this.dialogId = dialogId; }
    public Integer getSenderId() { return senderId; }
    public void setSenderId(Integer senderId) { this.senderId = senderId; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public long getDateSent() { return dateSent; }
    public void setDateSent(long dateSent) { this.dateSent = dateSent; }
    public void setSaveToHistory(boolean saveToHistory) { this.saveToHistory = saveToHistory; }
    public boolean isSaveToHistory() { return saveToHistory; }

    public Collection<QBAttachment> getAttachments() {
        return attachments;
    }

    public void addAttachment(QBAttachment attachment) {
        attachments.add(attachment);
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }

    public void setProperty(String name, String value) {
        properties.put(name, value);
    }

    public Map<String, String> getProperties() {
        return properties;
    }
}
