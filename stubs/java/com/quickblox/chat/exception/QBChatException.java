/*
 * Stand-in for the QuickBlox SDK (not served here): an error about one chat message.
 */
package com.quickblox.chat.exception;

public class QBChatException extends Exception {
    public QBChatException(String message) {
        super(message);
    }
}
