/*
 * Stand-in for the QuickBlox SDK (not served here): one request to the in-memory server,
 * run now (perform) or with its answer posted to the main thread (performAsync).
 */
package com.quickblox.core.server;

import android.os.Bundle;

import com.quickblox.LocalServer;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;

public class Performer<T> {
    /** The request's work against the server. */
    public interface Request<T> {
        T run() throws QBResponseException;
    }

    private final Request<T> request;

    public Performer(Request<T> request) {
        this.request = request;
    }

    public T perform() throws QBResponseException {
        return request.run();
    }

    public void performAsync(QBEntityCallback<T> callback) {
        try {
            // Runs on the caller's thread; the SDK works asynchronously.
            T result = request.run();
            LocalServer.post(() -> callback.onSuccess(result, new Bundle()));
        } catch (QBResponseException e) {
            LocalServer.post(() -> callback.onError(e));
        }
    }
}
