/*
 * Realm-stored record holding two strings, en and es, which both start empty. Getters and setters
 * forward to realmGet$ and realmSet$ accessors over the plain fields, and the public setters
 * reject null.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_DiseaseRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class DiseaseRealm extends RealmObject
        implements com_sydatra_data_model_realm_DiseaseRealmRealmProxyInterface {
    private String en, es;

    public DiseaseRealm() {
        // Managed proxies need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Calls the accessors directly, so the null checks in setEn and setEs are not applied
        // here.
        realmSet$en("");
        realmSet$es("");
    }

    public final String getEn() {
        return realmGet$en();
    }

    public final String getEs() {
        return realmGet$es();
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

    public final void setEn(String en) {
        // The Kotlin runtime check throws when en is null, so null can reach the field only
        // through a direct realmSet$en call.
        Intrinsics.checkNotNullParameter(en, "<set-?>");
        realmSet$en(en);
    }

    public final void setEs(String es) {
        // Same null check as setEn, applied to es.
        Intrinsics.checkNotNullParameter(es, "<set-?>");
        realmSet$es(es);
    }
}
