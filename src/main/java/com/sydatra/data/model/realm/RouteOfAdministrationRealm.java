/*
 * Pairs an id string with a linked RouteOfAdministrationXRealm object as a Realm object. The
 * public accessors forward through realmGet$ and realmSet$, so a Realm proxy can intercept them.
 * The constructor injects the proxy context if needed and sets id to "", leaving the link null.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RouteOfAdministrationRealm extends RealmObject
        implements com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxyInterface {
    private String id;
    /**
     * Starts null because no default object is created, so getRouteOfAdministration returns null
     * until one is set.
     */
    private RouteOfAdministrationXRealm routeOfAdministration;

    public RouteOfAdministrationRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id("");
    }

    public final String getId() {
        return realmGet$id();
    }

    /**
     * No null check, so a null id is stored as given.
     */
    public final void setId(String id) {
        realmSet$id(id);
    }

    public final RouteOfAdministrationXRealm getRouteOfAdministration() {
        return realmGet$routeOfAdministration();
    }

    public final void setRouteOfAdministration(RouteOfAdministrationXRealm routeOfAdministration) {
        realmSet$routeOfAdministration(routeOfAdministration);
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public RouteOfAdministrationXRealm realmGet$routeOfAdministration() {
        return this.routeOfAdministration;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    /**
     * Stores the linked object reference, or null, with no validation.
     */
    @Override
    public void realmSet$routeOfAdministration(RouteOfAdministrationXRealm routeOfAdministration) {
        this.routeOfAdministration = routeOfAdministration;
    }
}
