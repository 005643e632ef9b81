/*
 * Stand-in for the QuickBlox SDK (not served here): a file attached to a chat message (here an
 * uploaded object's key and address).
 */
package com.quickblox.chat.model;

import java.io.Serializable;

public class QBAttachment implements Serializable {
    private String type;
    private String id;
    private String url;
    private String name;
    private String contentType;

    public QBAttachment(String type) {
        this.type = type;
    }

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getContentType() { return contentType; }
    public void setContentType(String contentType) { this.contentType = contentType; }
}
