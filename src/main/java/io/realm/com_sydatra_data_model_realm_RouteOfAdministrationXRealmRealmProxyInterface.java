/*
 * Declares getter and setter pairs for two String values, en and es.
 */
package io.realm;

public interface com_sydatra_data_model_realm_RouteOfAdministrationXRealmRealmProxyInterface {
    public String realmGet$en();
    public void realmSet$en(String value);
    public String realmGet$es();
    public void realmSet$es(String value);
}
