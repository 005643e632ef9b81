/*
 * Realm accessor pairs for a string id and a link to one RouteOfAdministrationXRealm, held in the
 * routeOfAdministration field.
 */
package io.realm;

import com.sydatra.data.model.realm.RouteOfAdministrationXRealm;

public interface com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public RouteOfAdministrationXRealm realmGet$routeOfAdministration();
    public void realmSet$routeOfAdministration(RouteOfAdministrationXRealm value);
}
