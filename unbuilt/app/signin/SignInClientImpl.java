/*
 * Links a client and its key to the client manager during sign-in. Connection failures are not
 * handled inline but posted to the manager's handler as a DeferredSignInTask, which reads and
 * updates this object's accessor, scopes and retry flag. A sign-in failure disconnects the
 * registered client and reports the failure to its record.
 */
package app.signin;

import app.api.ApiSpec;
import app.common.ConnectionStatus;
import app.internal.BaseClient;
import app.internal.Checks;
import app.internal.IAccountAccessor;

import java.util.Set;

public final class SignInClientImpl implements BaseClient.ConnectionProgressCallbacks, SignInSessionListener
{
    public final ApiSpec.Client client;
    public final ApiKey key;
    /**
     * Starts null; DeferredSignInTask requests the service with it only once it is non-null.
     */
    public IAccountAccessor connection;
    public Set pendingScopes;
    public boolean retryPending;
    public final ClientManager manager;
    
    public SignInClientImpl(ClientManager manager, ApiSpec.Client client, ApiKey apiKey) {
        this.connection = null;
        this.pendingScopes = null;
        this.retryPending = false;
        this.manager = manager;
        this.client = client;
        this.key = apiKey;
    }
    
    @Override
    public final void onConnectionFailed(ConnectionStatus result) {
        manager.handler.post(new DeferredSignInTask(this, result));
    }
    
    /**
     * Does nothing when no record is registered under this key.
     */
    public final void notifySignInFailed(ConnectionStatus result) {
        final ClientRecord record = (ClientRecord)manager.clients.get(key);
        if (record != null) {
            // Must run on the manager's handler thread. The disconnect reason reads, for example,
            // "onSignInFailed for com.example.Client with " followed by the status text.
            Checks.checkHandlerThread(record.manager.handler);
            record.client.disconnect(new StringBuilder("onSignInFailed for ").append(record.client.getClass().getName()).append(" with ").append(result).toString());
            record.handleConnectionFailure(result, null);
        }
    }
}
