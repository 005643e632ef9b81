/*
 * Holds one medical condition entry as a Realm object: an id, a linked DiseaseRealm and a
 * free-text value named other. Accessors go through realmGet$/realmSet$ so a managed proxy can
 * redirect them to the stored row. The id and other strings start empty, while disease starts
 * null.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_MedicalConditionRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class MedicalConditionRealm extends RealmObject
        implements com_sydatra_data_model_realm_MedicalConditionRealmRealmProxyInterface {

    private String id;
    private DiseaseRealm disease;
    private String other;

    public MedicalConditionRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both strings get an empty default. setId rejects null through the Kotlin check, but
        // setOther has no such check, so other can still be set to null.
        realmSet$id("");
        realmSet$other("");
    }

    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        realmSet$id(id);
    }

    public final DiseaseRealm getDisease() {
        return realmGet$disease();
    }

    /**
     * Passing null leaves the condition with no linked disease.
     */
    public final void setDisease(DiseaseRealm diseaseRealm) {
        realmSet$disease(diseaseRealm);
    }

    public final String getOther() {
        return realmGet$other();
    }

    public final void setOther(String other) {
        realmSet$other(other);
    }

    @Override
    public DiseaseRealm realmGet$disease() {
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
    public void realmSet$disease(DiseaseRealm diseaseRealm) {
        this.disease = diseaseRealm;
    }

    @Override
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public void realmSet$other(String str) {
        this.other = str;
    }
}
