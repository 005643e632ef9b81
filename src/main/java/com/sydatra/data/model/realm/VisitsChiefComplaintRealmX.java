/*
 * Stores two strings, en and es, as a Realm model. The public setters reject null and then forward
 * to realmSet$, and the getters read through realmGet$.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_VisitsChiefComplaintRealmXRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class VisitsChiefComplaintRealmX extends RealmObject
        implements com_sydatra_data_model_realm_VisitsChiefComplaintRealmXRealmProxyInterface {
     private String en;

     private String es;

    public VisitsChiefComplaintRealmX() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both texts start empty, and both setters check their argument with Intrinsics.checkNotNullParameter, so code that
        // goes through the setters never finds null in either field.
        this.setEn("");
        this.setEs("");
    }

    public final String getEn() {
        return realmGet$en();
    }

    public final void setEn(String en) {
        Intrinsics.checkNotNullParameter(en, "<set-?>");
        realmSet$en(en);
    }

    public final String getEs() {
        return realmGet$es();
    }

    public final void setEs(String es) {
        Intrinsics.checkNotNullParameter(es, "<set-?>");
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

    /**
     * Plain assignment with no null check. Only setEn and setEs enforce non-null, so a direct
     * realmSet$ call bypasses that rule.
     */
    @Override
    public void realmSet$en(String en) {
        this.en = en;
    }

    /**
     * Same as realmSet$en: no check here, unlike setEs.
     */
    @Override
    public void realmSet$es(String es) {
        this.es = es;
    }
}
