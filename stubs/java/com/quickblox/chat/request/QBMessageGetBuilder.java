/*
 * Stand-in for the QuickBlox SDK (not served here): limit, skip and sort (e.g. "date_sent") of a
 * dialog's message history request.
 */
package com.quickblox.chat.request;

import com.quickblox.core.request.QBRequestGetBuilder;

public class QBMessageGetBuilder extends QBRequestGetBuilder {
}
