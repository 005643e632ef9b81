/*
 * Stand-in for the QuickBlox SDK (not served here): settings of the chat's TCP connection. The
 * in-memory chat opens no socket, so they change nothing.
 */
package com.quickblox.chat.connections.tcp;

public class QBTcpConfigurationBuilder {
    public QBTcpConfigurationBuilder setSocketTimeout(int seconds) {
        return this;
    }
}
