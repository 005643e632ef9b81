/*
 * Realm accessor pairs for an int total and a string fileUrl.
 */
package io.realm;

public interface com_sydatra_data_model_realm_VisitsMetaRealmProxyInterface {
    public int realmGet$total();
    public void realmSet$total(int value);
    public String realmGet$fileUrl();
    public void realmSet$fileUrl(String value);
}
