/*
 * Registers a WhitelistEventListener with the hub and holds both the sink it forwards to and the
 * set of event names it lets through. The set starts empty, so nothing passes until names are
 * added to it.
 */
package app.analytics;

import java.util.HashSet;

public final class WhitelistEventBridge {

    public final l7.a_2.a_3 sink;
    public final HashSet allowedEvents;

    public WhitelistEventBridge(x5.a_2 hub, p7.a_2 sink) {
        this.sink = sink;
        hub.a.e(new WhitelistEventListener(this));
        this.allowedEvents = new HashSet<>();
    }
}
