/*
 * Holds an id string, a provider string and an int type as a Realm object. The public getters and
 * setters forward to Realm's realmGet$ and realmSet$ accessors, so a proxy can intercept each
 * access. The constructor injects the context when the instance is a proxy, then sets id and
 * provider to "", while type keeps its default 0.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_ProviderRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class ProviderRealm extends RealmObject
        implements com_sydatra_data_model_realm_ProviderRealmRealmProxyInterface {
    private String id;
    private String provider;
    /**
     * Primitive int, so it is 0 on a new instance and cannot be null.
     */
    private int type;

    /**
     * Sets id and provider to "" so getId and getProvider do not return null on a fresh object.
     */
    public ProviderRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id("");
        realmSet$provider("");
    }

    public final String getId() {
        return realmGet$id();
    }

    /**
     * id and provider are passed to Intrinsics.checkNotNullParameter before being stored, while setType takes a primitive and
     * needs no such step.
     */
    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        realmSet$id(id);
    }

    public final String getProvider() {
        return realmGet$provider();
    }

    public final void setProvider(String provider) {
        // Throws when provider is null, before the field is touched, so a failed call leaves the
        // previous value in place.
        Intrinsics.checkNotNullParameter(provider, "<set-?>");
        realmSet$provider(provider);
    }

    public final int getType() {
        return realmGet$type();
    }

    public final void setType(int type) {
        realmSet$type(type);
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$provider() {
        return this.provider;
    }

    @Override
    public int realmGet$type() {
        return this.type;
    }

    /**
     * Plain assignment; the null check lives only in setId, so direct calls here can store null.
     */
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$provider(String provider) {
        this.provider = provider;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }
}
