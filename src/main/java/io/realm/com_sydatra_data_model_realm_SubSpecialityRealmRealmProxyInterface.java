/*
 * Realm accessor pairs for a string id and a link to one SubSpecialityRealmX holding en and es.
 */
package io.realm;

import com.sydatra.data.model.realm.SubSpecialityRealmX;

public interface com_sydatra_data_model_realm_SubSpecialityRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public SubSpecialityRealmX realmGet$subSpeciality();
    public void realmSet$subSpeciality(SubSpecialityRealmX value);
}
