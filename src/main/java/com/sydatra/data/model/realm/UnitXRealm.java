/*
 * Holds en and es string variants as a Realm object, and UnitRealm refers to it through its unit
 * link. Getters and setters delegate to the realmGet$/realmSet$ accessors, which a Realm-managed
 * proxy overrides to read and write the stored row instead of these fields.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_UnitXRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UnitXRealm extends RealmObject implements com_sydatra_data_model_realm_UnitXRealmRealmProxyInterface {


    private String en;
    private String es;

    public UnitXRealm() {
        // Managed proxies need their Realm context bound before any field access.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both strings are defaulted through the accessors, so an unmanaged instance yields ""
        // rather than null for a variant that was never set.
        realmSet$en("");
        realmSet$es("");
    }

    public final String getEn() {
        return realmGet$en();
    }

    public final void setEn(String en) {
        realmSet$en(en);
    }

    public final String getEs() {
        return realmGet$es();
    }

    public final void setEs(String es) {
        realmSet$es(es);
    }

    @Override
    public String realmGet$en() {
        return en;
    }

    @Override
    public String realmGet$es() {
        return es;
    }

    @Override
    public void realmSet$en(String en) {
        this.en = en;
    }

    @Override
    public void realmSet$es(String es) {
        this.es = es;
    }
}
