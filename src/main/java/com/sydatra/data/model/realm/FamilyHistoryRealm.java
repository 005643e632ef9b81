/*
 * Holds a Realm object that links a DiseaseXRealm to an int relationship. Access goes through
 * realmGet$/realmSet$ accessors that a Realm proxy can override.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FamilyHistoryRealm extends RealmObject implements com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxyInterface {
    /**
     * The constructor writes no defaults, so disease starts as null and relationship as 0 on an
     * unmanaged instance.
     */
    private DiseaseXRealm disease;
    private int relationship;

    public FamilyHistoryRealm() {
        // Only the proxy context is injected here. No field is given a value.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final DiseaseXRealm getDisease() {
        return realmGet$disease();
    }

    public final int getRelationship() {
        return realmGet$relationship();
    }

    /**
     * Null is accepted and stored as given.
     */
    public final void setDisease(DiseaseXRealm diseaseXRealm) {
        realmSet$disease(diseaseXRealm);
    }

    public final void setRelationship(int relationship) {
        realmSet$relationship(relationship);
    }

    @Override
    public DiseaseXRealm realmGet$disease() {
        return this.disease;
    }

    @Override
    public int realmGet$relationship() {
        return this.relationship;
    }

    @Override
    public void realmSet$disease(DiseaseXRealm diseaseXRealm) {
        this.disease = diseaseXRealm;
    }

    @Override
    public void realmSet$relationship(int value) {
        this.relationship = value;
    }
}
