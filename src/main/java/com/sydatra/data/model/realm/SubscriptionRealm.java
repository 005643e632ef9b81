/*
 * Stores a subscription as a Realm object made of an integer status and a link to a ProviderRealm.
 * The public final getters and setters never touch the fields directly. They go through the
 * realmGet$ and realmSet$ accessors, which a Realm-managed proxy subclass overrides to read and
 * write the stored row, while an unmanaged instance just uses the plain fields.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_SubscriptionRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SubscriptionRealm extends RealmObject
        implements com_sydatra_data_model_realm_SubscriptionRealmRealmProxyInterface {


    private int status;
    private ProviderRealm provider;

    /**
     * No defaults are assigned here, so status stays 0 and provider stays null until a setter runs
     * or a proxy supplies stored values.
     */
    public SubscriptionRealm() {
        // Managed proxies need their Realm context bound before any field access.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final int getStatus() {
        return realmGet$status();
    }

    public final void setStatus(int status) {
        realmSet$status(status);
    }

    public final ProviderRealm getProvider() {
        return realmGet$provider();
    }

    public final void setProvider(ProviderRealm provider) {
        realmSet$provider(provider);
    }

    @Override
    public ProviderRealm realmGet$provider() {
        return provider;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$provider(ProviderRealm provider) {
        this.provider = provider;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }
}
