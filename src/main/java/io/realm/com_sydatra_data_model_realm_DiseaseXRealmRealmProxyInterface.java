/*
 * Getter and setter pairs a Realm proxy implements for this model: two strings, id and other, and
 * a link to one DiseaseXXRealm.
 */
package io.realm;

import com.sydatra.data.model.realm.DiseaseXXRealm;

public interface com_sydatra_data_model_realm_DiseaseXRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public DiseaseXXRealm realmGet$disease();
    public void realmSet$disease(DiseaseXXRealm value);
    public String realmGet$other();
    public void realmSet$other(String value);
}
