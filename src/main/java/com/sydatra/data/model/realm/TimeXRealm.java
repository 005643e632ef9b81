/*
 * Stores en and es strings as a Realm object with the same structure as TimeRealm. Because Realm
 * links are typed, a field must be declared as TimeXRealm to point here. The final getters and
 * setters delegate to realmGet$ and realmSet$, which a managed proxy overrides to use the database
 * row.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_TimeXRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TimeXRealm extends RealmObject implements com_sydatra_data_model_realm_TimeXRealmRealmProxyInterface {


    private String en;
    private String es;


    public TimeXRealm() {
        // Managed proxies need their Realm context bound before any field access.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both variants start as empty strings on an unmanaged instance, so getEn and getEs return
        // "" rather than null until they are set.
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
