/*
 * Stand-in for the QuickBlox SDK (not served here): a signaling channel made by the chat.
 */
package com.quickblox.chat;

public interface QBSignaling {
}
