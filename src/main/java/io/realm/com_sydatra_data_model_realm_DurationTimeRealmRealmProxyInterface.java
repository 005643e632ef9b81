/*
 * Realm accessor pairs for a string id and a link to one TimeXRealm object.
 */
package io.realm;

import com.sydatra.data.model.realm.TimeXRealm;

public interface com_sydatra_data_model_realm_DurationTimeRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public TimeXRealm realmGet$time();
    public void realmSet$time(TimeXRealm value);
}
