/*
 * Declares the getter and setter pairs a UnitRealm proxy implements for its id string and its
 * linked UnitXRealm unit.
 */
package io.realm;

import com.sydatra.data.model.realm.UnitXRealm;

public interface com_sydatra_data_model_realm_UnitRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public UnitXRealm realmGet$unit();
    public void realmSet$unit(UnitXRealm value);
}
