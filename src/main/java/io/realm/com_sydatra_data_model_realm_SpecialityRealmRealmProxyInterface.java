/*
 * Realm accessor pairs for a string id, a string other and a link to one SpecialityRealmX, whose
 * fields are en and es.
 */
package io.realm;

import com.sydatra.data.model.realm.SpecialityRealmX;

public interface com_sydatra_data_model_realm_SpecialityRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$other();
    public void realmSet$other(String value);
    public SpecialityRealmX realmGet$speciality();
    public void realmSet$speciality(SpecialityRealmX value);
}
