/*
 * Holds a value in en and es string variants as a Realm object. It has the same shape as
 * TimeXRealm and UnitXRealm but is its own Realm class, so its objects go in a separate table. The
 * getters and setters pass through the realmGet$/realmSet$ proxy accessors.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_TimeRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TimeRealm extends RealmObject implements com_sydatra_data_model_realm_TimeRealmRealmProxyInterface {


    private String en;
    private String es;

    public TimeRealm() {
        // Managed proxies need their Realm context bound before any field access.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaulting through realmSet$ gives an unmanaged instance empty strings rather than null
        // for both variants.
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
