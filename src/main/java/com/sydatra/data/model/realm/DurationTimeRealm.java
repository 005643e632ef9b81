/*
 * Holds a Realm object that pairs a string id with a link to a TimeXRealm. Access goes through
 * realmGet$/realmSet$ accessors that a Realm proxy can override.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_DurationTimeRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DurationTimeRealm extends RealmObject implements com_sydatra_data_model_realm_DurationTimeRealmRealmProxyInterface {
    private String id;
    /**
     * Starts as null because the constructor sets no default for it.
     */
    private TimeXRealm time;

    public DurationTimeRealm() {
        // Injection runs before the id default so that, on a proxy, it is written through the
        // overridden accessor.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id("");
    }

    public final String getId() {
        return realmGet$id();
    }

    public final TimeXRealm getTime() {
        return realmGet$time();
    }

    /**
     * Has no null check, so null can replace the initial "".
     */
    public final void setId(String id) {
        realmSet$id(id);
    }

    public final void setTime(TimeXRealm timeXRealm) {
        realmSet$time(timeXRealm);
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public TimeXRealm realmGet$time() {
        return this.time;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$time(TimeXRealm timeXRealm) {
        this.time = timeXRealm;
    }
}
