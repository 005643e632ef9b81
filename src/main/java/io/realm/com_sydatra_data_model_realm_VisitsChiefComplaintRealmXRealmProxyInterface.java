/*
 * Declares the get and set accessor pair for the string fields en and es.
 */
package io.realm;

public interface com_sydatra_data_model_realm_VisitsChiefComplaintRealmXRealmProxyInterface {

    public String realmGet$en();
    public void realmSet$en(String value);
    public String realmGet$es();
    public void realmSet$es(String value);
}
