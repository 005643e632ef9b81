/*
 * Realm accessor pairs for a patient's fields, all strings and the same set as ParentRealm: _id,
 * countryCode, email, names, identification number and phone number.
 */
package io.realm;

public interface com_sydatra_data_model_realm_PatientRealmRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$countryCode();
    public void realmSet$countryCode(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$identificationNumber();
    public void realmSet$identificationNumber(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
}
