/*
 * Stand-in for the QuickBlox SDK (not served here): an error answered by the (in-memory) server.
 */
package com.quickblox.core.exception;

import java.util.Collections;
import java.util.List;

public class QBResponseException extends Exception {
    private final int httpStatusCode;

    public QBResponseException(int httpStatusCode, String error) {
        super(error);
        this.httpStatusCode = httpStatusCode;
    }

    public List<String> getErrors() {
        return Collections.singletonList(getMessage());
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }
}
