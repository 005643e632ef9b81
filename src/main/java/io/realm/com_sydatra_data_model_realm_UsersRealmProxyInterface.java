/*
 * Realm reads and writes each persisted field of a user record through these getter and setter
 * pairs. The fields are identity and contact strings, the access and refresh tokens, two profile
 * picture strings, and int codes for gender, relationship, reset status and status. The record
 * also links to one SubscriptionRealm. On a managed object every setter must run inside a write
 * transaction.
 */
package io.realm;

import com.sydatra.data.model.realm.SubscriptionRealm;

public interface com_sydatra_data_model_realm_UsersRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    /**
     * Both tokens sit in the same record as the profile, so deleting this object removes them too.
     */
    public String realmGet$accessToken();
    public void realmSet$accessToken(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$countryCode();
    public void realmSet$countryCode(String value);
    /**
     * dateOfBirth is a string, so Realm does not check its format.
     */
    public String realmGet$dateOfBirth();
    public void realmSet$dateOfBirth(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    /**
     * Primitive ints are required columns, so an unset gender, relationship, resetStatus or status
     * reads 0, not null.
     */
    public int realmGet$gender();
    public void realmSet$gender(int value);
    public String realmGet$identificationNumber();
    public void realmSet$identificationNumber(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public String realmGet$profileImageUrl();
    public void realmSet$profileImageUrl(String value);
    public String realmGet$profilePic();
    public void realmSet$profilePic(String value);
    public String realmGet$quickbloxId();
    public void realmSet$quickbloxId(String value);
    public String realmGet$refreshToken();
    public void realmSet$refreshToken(String value);
    public int realmGet$relationship();
    public void realmSet$relationship(int value);
    public int realmGet$resetStatus();
    public void realmSet$resetStatus(int value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public SubscriptionRealm realmGet$subscription();
    public void realmSet$subscription(SubscriptionRealm value);
}
