/*
 * Realm reads and writes this record's fields through these getter and setter pairs: strings id
 * and other, and one linked IllnessRealm.
 */
package io.realm;

import com.sydatra.data.model.realm.IllnessRealm;

public interface com_sydatra_data_model_realm_ChildhoodIllnessRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public IllnessRealm realmGet$illness();
    public void realmSet$illness(IllnessRealm value);
    public String realmGet$other();
    public void realmSet$other(String value);
}
