/*
 * Declares accessor pairs through which a Realm proxy reads and writes one record of this model.
 * It covers string fields for an id, email, names, phone and country code, three more numbers
 * stored as strings, and two RealmList fields. Model code casts an object to this interface to
 * reach the stored values.
 */
package io.realm;

import com.sydatra.data.model.realm.SpecialityRealm;
import com.sydatra.data.model.realm.SubSpecialityRealm;

public interface com_sydatra_data_model_realm_DoctorMedicationRealmRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public String realmGet$countryCode();
    public void realmSet$countryCode(String value);
    /**
     * These list fields carry SpecialityRealm and SubSpecialityRealm elements and are read and
     * replaced as whole RealmList values.
     */
    public RealmList<SpecialityRealm> realmGet$speciality();
    public void realmSet$speciality(RealmList<SpecialityRealm> value);
    public String realmGet$mppsNumber();
    public void realmSet$mppsNumber(String value);
    public String realmGet$identificationNumber();
    public void realmSet$identificationNumber(String value);
    public String realmGet$cmNumber();
    public void realmSet$cmNumber(String value);
    public RealmList<SubSpecialityRealm> realmGet$subSpeciality();
    public void realmSet$subSpeciality(RealmList<SubSpecialityRealm> value);
}
