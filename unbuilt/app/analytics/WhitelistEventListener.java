/*
 * Forwards only events whose name is in the bridge's allowedEvents, sending them to the sink under
 * code 2. The Bundle holds just the name, under the key events; origin, params and timestamp are
 * dropped.
 */
package app.analytics;

import af.x_2;

import android.os.Bundle;

import java.util.HashSet;

import y5.k5_2;
import y5.o4_2;

public final class WhitelistEventListener implements o4_2 {

    public final WhitelistEventBridge bridge;

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        if (!bridge.allowedEvents.contains(name)) {
            return;
        }
        Bundle bundle2 = new Bundle();
        HashSet hashSet = EventFilters.blockedEvents;
        // A non-null result from k5_2.c replaces the name; a null result keeps the original one.
        String translated = k5_2.c(name, x_2.j0, x_2.h0);
        if (translated != null) {
            name = translated;
        }
        bundle2.putString("events", name);
        ((p7.a_2) bridge.sink).a(2, bundle2);
    }

    public WhitelistEventListener(WhitelistEventBridge bridge) {
        this.bridge = bridge;
    }
}
