/*
 * Holds two strings, en and es, as a Realm object, with getters and setters that forward through
 * the realmGet$ and realmSet$ accessors. The constructor injects the proxy context when needed and
 * starts both strings as "".
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_RouteOfAdministrationXRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RouteOfAdministrationXRealm extends RealmObject
        implements com_sydatra_data_model_realm_RouteOfAdministrationXRealmRealmProxyInterface {
    private String en;
    private String es;

    /**
     * Both strings begin as "", so a new object never yields null from getEn or getEs unless null
     * is later stored.
     */
    public RouteOfAdministrationXRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$en("");
        realmSet$es("");
    }

    public final String getEn() {
        return realmGet$en();
    }

    /**
     * Stores null as readily as text, since neither setter here checks its argument.
     */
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
        return this.en;
    }

    @Override
    public String realmGet$es() {
        return this.es;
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
