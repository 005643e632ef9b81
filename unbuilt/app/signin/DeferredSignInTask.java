/*
 * Handles a connection result on the client manager's handler, where
 * SignInClientImpl.onConnectionFailed posts it. It looks up the client record by key and drops the
 * result if that record is gone. On success it requests the remote service, either with the stored
 * account accessor and scopes or, when sign-in is not required, with no accessor and the client's
 * requested scopes. Any other result, or a SecurityException from the broker, is passed to the
 * record as a failure.
 */
package app.signin;

import android.util.Log;

import app.common.ConnectionStatus;
import app.internal.IAccountAccessor;

public final class DeferredSignInTask implements Runnable {
    public final SignInClientImpl callback;
    public final ConnectionStatus result;
    
    public DeferredSignInTask(SignInClientImpl deferredOptions, ConnectionStatus result) {
        this.callback = deferredOptions;
        this.result = result;
    }
    
    @Override
    public final void run() {
        ClientRecord record = (ClientRecord)callback.manager.clients.get(callback.key);
        if (record == null) {
            return;
        }
        ConnectionStatus status = result;
        // A zero code means the connection succeeded.
        if (status.code == 0) {
            // The flag is set before the check below, so the sign-in branch makes its request
            // whenever an accessor is stored; with no accessor it returns without a request.
            callback.retryPending = true;
            if (callback.client.requiresSignIn()) {
                IAccountAccessor accessor;
                if (callback.retryPending && (accessor = callback.connection) != null) {
                    callback.client.getRemoteService(accessor, callback.pendingScopes);
                }
                return;
            }
            try {
                callback.client.getRemoteService(null, callback.client.getRequestedScopes());
                return;
            }
            catch (SecurityException ex) {
                Log.e("GoogleApiManager", "Failed to get service from broker. ", ex);
                callback.client.disconnect("Failed to get service from broker.");
                // Code 10 replaces the success status so that the record treats this as a failure.
                status = new ConnectionStatus(10);
            }
        }
        record.handleConnectionFailure(status, null);
    }
}
