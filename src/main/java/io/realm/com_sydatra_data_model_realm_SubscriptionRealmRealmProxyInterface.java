/*
 * Declares the getters and setters that a proxy implements for a provider link and an integer
 * status.
 */
package io.realm;

import com.sydatra.data.model.realm.ProviderRealm;

public interface  com_sydatra_data_model_realm_SubscriptionRealmRealmProxyInterface {
    public ProviderRealm realmGet$provider();
    public void realmSet$provider(ProviderRealm value);
    public int realmGet$status();
    public void realmSet$status(int value);
}
