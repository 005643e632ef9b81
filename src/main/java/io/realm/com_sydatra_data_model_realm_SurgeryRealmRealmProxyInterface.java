/*
 * Realm accessor pairs for two strings: date, kept as text, and surgery.
 */
package io.realm;

public interface com_sydatra_data_model_realm_SurgeryRealmRealmProxyInterface {
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$surgery();
    public void realmSet$surgery(String value);
}
