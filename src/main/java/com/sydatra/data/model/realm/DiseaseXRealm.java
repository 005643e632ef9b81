/*
 * Holds a Realm object with a string id, a string other and a link to a DiseaseXXRealm. Every
 * public getter and setter goes through a realmGet$/realmSet$ accessor. A Realm proxy subclass
 * overrides those accessors, so the same calls work on unmanaged and managed instances.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_DiseaseXRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class DiseaseXRealm extends RealmObject implements com_sydatra_data_model_realm_DiseaseXRealmRealmProxyInterface {
    /**
     * Starts as null, because the constructor gives no default to this link.
     */
    private DiseaseXXRealm disease;
    private String id;
    private String other;

    public DiseaseXRealm() {
        // On a proxy instance the object context has to be injected before the realmSet$ calls
        // below run through its overridden accessors. On a plain instance this check is false and
        // the calls write the fields directly.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both strings begin empty, so getId and getOther return "" on a fresh unmanaged object
        // until a setter replaces them.
        realmSet$id("");
        realmSet$other("");
    }

    public final DiseaseXXRealm getDisease() {
        return realmGet$disease();
    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getOther() {
        return realmGet$other();
    }

    public final void setDisease(DiseaseXXRealm diseaseXXRealm) {
        realmSet$disease(diseaseXXRealm);
    }

    /**
     * Only id is checked by Intrinsics.checkNotNullParameter; other and disease accept whatever is passed, including null.
     */
    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        realmSet$id(id);
    }

    public final void setOther(String other) {
        realmSet$other(other);
    }

    @Override
    public DiseaseXXRealm realmGet$disease() {
        return this.disease;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$other() {
        return this.other;
    }

    @Override
    public void realmSet$disease(DiseaseXXRealm diseaseXXRealm) {
        this.disease = diseaseXXRealm;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$other(String value) {
        this.other = value;
    }
}
