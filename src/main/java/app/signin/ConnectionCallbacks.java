/*
 * Receives notice that a connection was made or suspended, with a numeric cause.
 */
package app.signin;

public interface ConnectionCallbacks {
    void onConnected();
    void onConnectionSuspended(int cause);
}
