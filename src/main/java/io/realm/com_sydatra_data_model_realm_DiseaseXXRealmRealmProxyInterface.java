/*
 * Getter and setter pairs a Realm proxy implements for the en and es strings.
 */
package io.realm;

public interface com_sydatra_data_model_realm_DiseaseXXRealmRealmProxyInterface {
    public String realmGet$en();
    public void realmSet$en(String value);
    public String realmGet$es();
    public void realmSet$es(String value);
}
