/*
 * Declares getter and setter pairs for the en and es string fields.
 */
package io.realm;

public interface com_sydatra_data_model_realm_IllnessRealmRealmProxyInterface {
    public String realmGet$en();
    public void realmSet$en(String value);
    public String realmGet$es();
    public void realmSet$es(String value);
}
