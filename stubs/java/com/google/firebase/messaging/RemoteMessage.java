/*
 * Stand-in for Firebase Cloud Messaging (not served here): a received push, made from the bundle
 * it arrives in; its data are the bundle's string values.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Keeps google.* and gcm.* keys, which Firebase leaves out of getData().
            if (value instanceof String) data.put(key, (String) value);
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}
