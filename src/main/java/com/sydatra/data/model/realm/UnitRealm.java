/*
 * Pairs a string id with a link to a UnitXRealm that holds en and es variants, stored as a Realm
 * object. The accessors route through realmGet$/realmSet$, so a managed proxy can map them onto
 * the stored row, while an unmanaged instance uses the fields below.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_UnitRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UnitRealm extends RealmObject implements com_sydatra_data_model_realm_UnitRealmRealmProxyInterface {

    private UnitXRealm unit;
    private String id;

    public UnitRealm() {
        // Managed proxies need their Realm context bound before any field access.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Only id gets a default value. The unit link has none and stays null until setUnit runs,
        // so callers must null-check getUnit.
        realmSet$id("");
    }

    public final UnitXRealm getUnit() {
        return realmGet$unit();
    }

    public final void setUnit(UnitXRealm unit) {
        realmSet$unit(unit);
    }

    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String id) {
        realmSet$id(id);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public UnitXRealm realmGet$unit() {
        return unit;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$unit(UnitXRealm unit) {
        this.unit = unit;
    }
}
