/*
 * Holds en and es strings as a Realm object, with getters and setters that forward to realmGet$
 * and realmSet$. The constructor injects the proxy context when needed and sets both strings to
 * "". As long as writes go through the public setters, the fields hold only non-null strings.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_SpecialityRealmXRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class SpecialityRealmX extends RealmObject
        implements com_sydatra_data_model_realm_SpecialityRealmXRealmProxyInterface {
    private String en;
    private String es;

    /**
     * The empty-string defaults keep getEn and getEs from returning null unless realmSet$ is
     * called directly with null.
     */
    public SpecialityRealmX() {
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
     * Both setters in this class pass the value to Intrinsics.checkNotNullParameter before storing it, unlike the unchecked
     * setters of RouteOfAdministrationXRealm.
     */
    public final void setEn(String en) {
        Intrinsics.checkNotNullParameter(en, "<set-?>");
        realmSet$en(en);
    }

    public final String getEs() {
        return realmGet$es();
    }

    public final void setEs(String es) {
        // Throws on null before writing, leaving the previous es value unchanged.
        Intrinsics.checkNotNullParameter(es, "<set-?>");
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

    /**
     * Skips the null check in setEn; the constructor uses this path to write its default.
     */
    @Override
    public void realmSet$en(String en) {
        this.en = en;
    }

    @Override
    public void realmSet$es(String es) {
        this.es = es;
    }
}
