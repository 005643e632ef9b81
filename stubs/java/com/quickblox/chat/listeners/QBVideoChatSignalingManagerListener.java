/*
 * Stand-in for the QuickBlox SDK (not served here): told when the chat makes a call signaling.
 */
package com.quickblox.chat.listeners;

import com.quickblox.chat.QBSignaling;

public interface QBVideoChatSignalingManagerListener {
    void signalingCreated(QBSignaling signaling, boolean createdLocally);
}
