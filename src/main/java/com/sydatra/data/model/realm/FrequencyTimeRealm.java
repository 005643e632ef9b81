/*
 * Holds a Realm object that pairs a string id with a link to a TimeRealm. Access goes through
 * realmGet$/realmSet$ accessors that a Realm proxy can override.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FrequencyTimeRealm extends RealmObject implements com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxyInterface {

    private String id;
    /**
     * Starts as null because the constructor sets no default for this link.
     */
    private TimeRealm time;

    public FrequencyTimeRealm() {
        // Injection precedes the id default so that, on a proxy, the write goes through its
        // accessor.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id("");
    }

    public final String getId() {
        return realmGet$id();
    }

    public final TimeRealm getTime() {
        return realmGet$time();
    }

    /**
     * Has no null check, so null can replace the initial "".
     */
    public final void setId(String id) {
        realmSet$id(id);
    }

    public final void setTime(TimeRealm timeRealm) {
        realmSet$time(timeRealm);
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public TimeRealm realmGet$time() {
        return this.time;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$time(TimeRealm timeRealm) {
        this.time = timeRealm;
    }
}
