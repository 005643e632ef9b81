/*
 * Stand-in for the QuickBlox SDK (not served here): makes the chat's TCP connections from a
 * configuration; the in-memory chat opens none.
 */
package com.quickblox.chat.connections.tcp;

public class QBTcpChatConnectionFabric {
    public QBTcpChatConnectionFabric(QBTcpConfigurationBuilder configuration) {
    }
}
