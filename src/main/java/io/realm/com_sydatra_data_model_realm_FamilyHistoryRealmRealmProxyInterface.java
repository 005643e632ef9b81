/*
 * Declares the accessor pairs a family-history proxy implements: one linked disease object and one
 * integer relationship code.
 */
package io.realm;

import com.sydatra.data.model.realm.DiseaseXRealm;

public interface com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxyInterface {

    public DiseaseXRealm realmGet$disease();
    public void realmSet$disease(DiseaseXRealm value);
    public int realmGet$relationship();
    public void realmSet$relationship(int value);
}
