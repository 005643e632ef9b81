/*
 * Realm accessor pairs for a string id and a link to one TimeRealm object.
 */
package io.realm;

import com.sydatra.data.model.realm.TimeRealm;

public interface com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public TimeRealm realmGet$time();
    public void realmSet$time(TimeRealm value);
}
