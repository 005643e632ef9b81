/*
 * Realm accessor pairs for the strings en and es that SubSpecialityRealm links to.
 */
package io.realm;

public interface com_sydatra_data_model_realm_SubSpecialityRealmXRealmProxyInterface {
    public String realmGet$en();
    public void realmSet$en(String value);
    public String realmGet$es();
    public void realmSet$es(String value);
}
