/*
 * Realm accessor pairs for a string id, a string provider and an int type.
 */
package io.realm;

public interface com_sydatra_data_model_realm_ProviderRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$provider();
    public void realmSet$provider(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
}
