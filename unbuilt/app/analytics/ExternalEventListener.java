/*
 * Forwards hub events to the bridge's sink under code 3, wrapping the name, timestamp and params
 * in a new Bundle. Events with a null origin, with origin crash, or with a name in
 * EventFilters.blockedEvents are dropped before any Bundle is built.
 */
package app.analytics;

import android.os.Bundle;

import y5.o4_2;

public final class ExternalEventListener implements o4_2 {

    public final ExternalEventBridge bridge;

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        if (origin == null || origin.equals("crash")) {
            return;
        }
        if (EventFilters.blockedEvents.contains(name)) {
            return;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("name", name);
        // The key carries the timestamp exactly as received; no unit conversion is done here.
        bundle2.putLong("timestampInMillis", timestamp);
        bundle2.putBundle("params", params);
        ((p7.a_2) bridge.sink).a(3, bundle2);
    }

    public ExternalEventListener(ExternalEventBridge bridge) {
        this.bridge = bridge;
    }
}
