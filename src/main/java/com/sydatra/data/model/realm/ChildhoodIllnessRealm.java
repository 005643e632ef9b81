/*
 * Realm-stored record pairing an id and an other text field with a link to an IllnessRealm object.
 * The public getters and setters forward to realmGet$ and realmSet$ accessors over the plain
 * fields, which a Realm proxy can override for managed objects.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_ChildhoodIllnessRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ChildhoodIllnessRealm extends RealmObject
        implements com_sydatra_data_model_realm_ChildhoodIllnessRealmRealmProxyInterface {
    /**
     * Both strings start as empty strings, set by the constructor.
     */
    private String id, other;
    /**
     * No default: it stays null until setIllness runs.
     */
    private IllnessRealm illness;

    /**
     * Only the two strings get defaults here, so illness is left null.
     */
    public ChildhoodIllnessRealm() {
        // Managed proxies need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setId("");
        setOther("");
    }

    public final String getId() {
        return realmGet$id();
    }

    /**
     * Can return null on an object whose illness was never set.
     */
    public final IllnessRealm getIllness() {
        return realmGet$illness();
    }

    public final String getOther() {
        return realmGet$other();
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public IllnessRealm realmGet$illness() {
        return this.illness;
    }

    @Override
    public String realmGet$other() {
        return this.other;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$illness(IllnessRealm illness) {
        this.illness = illness;
    }

    @Override
    public void realmSet$other(String other) {
        this.other = other;
    }

    public final void setId(String id) {
        realmSet$id(id);
    }

    public final void setIllness(IllnessRealm illness) {
        realmSet$illness(illness);
    }

    public final void setOther(String other) {
        realmSet$other(other);
    }
}
