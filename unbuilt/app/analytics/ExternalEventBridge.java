/*
 * On construction, registers an ExternalEventListener with the hub and keeps the sink that
 * listener forwards events to.
 */
package app.analytics;

public final class ExternalEventBridge {

    public final l7.a_2.a_3 sink;

    public ExternalEventBridge(x5.a_2 hub, p7.a_2 sink) {
        this.sink = sink;
        hub.a.e(new ExternalEventListener(this));
    }
}
