/*
 * Declares getter and setter pairs for a DiseaseRealm reference and the string fields id and
 * other, with one pair per field.
 */
package io.realm;

import com.sydatra.data.model.realm.DiseaseRealm;

public interface com_sydatra_data_model_realm_MedicalConditionRealmRealmProxyInterface {
    public DiseaseRealm realmGet$disease();
    public void realmSet$disease(DiseaseRealm value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$other();
    public void realmSet$other(String value);
}
