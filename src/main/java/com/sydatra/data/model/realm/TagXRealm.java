/*
 * Holds one text in two variants, en and es, as a Realm object with no id of its own; TagRealm
 * refers to it through its tag link. The final getters and setters route through the
 * realmGet$/realmSet$ accessors that a managed proxy overrides.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_TagXRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TagXRealm extends RealmObject implements com_sydatra_data_model_realm_TagXRealmRealmProxyInterface {


    private String en;
    private String es;

    public TagXRealm() {
        // Managed proxies need their Realm context bound before any field access.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both variants default to empty strings through the accessors, so an unmanaged instance
        // returns an empty string, not null, for a variant that was never set.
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
