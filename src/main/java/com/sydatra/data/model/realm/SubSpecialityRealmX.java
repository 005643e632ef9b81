/*
 * Holds en and es strings as a Realm object, with accessors forwarding through realmGet$ and
 * realmSet$ so a Realm proxy can intercept them. The constructor injects the proxy context when
 * needed and sets both strings to "".
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_SubSpecialityRealmXRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class SubSpecialityRealmX extends RealmObject
        implements com_sydatra_data_model_realm_SubSpecialityRealmXRealmProxyInterface {
    private String en;
    private String es;

    /**
     * The "" defaults are written through realmSet$, which skips the setters' null check, but
     * empty strings satisfy that check anyway.
     */
    public SubSpecialityRealmX() {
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
     * Both setters send the value to Intrinsics.checkNotNullParameter before storing it.
     */
    public final void setEn(String en) {
        Intrinsics.checkNotNullParameter(en, "<set-?>");
        realmSet$en(en);
    }

    public final String getEs() {
        return realmGet$es();
    }

    public final void setEs(String es) {
        // A null es throws before the write, so the field keeps its previous value.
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
     * Direct assignment with no check; calling it with null is the only path in this class that
     * makes getEn return null.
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
