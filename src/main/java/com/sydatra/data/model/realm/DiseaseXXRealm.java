/*
 * Holds two strings, en and es, as a Realm object. Reads and writes pass through
 * realmGet$/realmSet$ so that a Realm proxy can serve them from storage.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_DiseaseXXRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class DiseaseXXRealm extends RealmObject implements com_sydatra_data_model_realm_DiseaseXXRealmRealmProxyInterface {
    private String en;
    private String es;

    public DiseaseXXRealm() {
        // The context is injected first so that, on a proxy, the two default writes below reach
        // its accessors and not bare fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$en("");
        realmSet$es("");
    }

    public final String getEn() {
        return realmGet$en();
    }

    public final String getEs() {
        return realmGet$es();
    }

    /**
     * Both setters pass the value to Intrinsics.checkNotNullParameter before storing it, so the two fields are guarded alike
     * and start as empty strings rather than null.
     */
    public final void setEn(String en) {
        // A null argument throws here before realmSet$en runs, so the stored value is left
        // unchanged. Calling realmSet$en directly skips this check.
        Intrinsics.checkNotNullParameter(en, "<set-?>");
        realmSet$en(en);
    }

    public final void setEs(String es) {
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

    @Override
    public void realmSet$en(String value) {
        this.en = value;
    }

    @Override
    public void realmSet$es(String value) {
        this.es = value;
    }
}
