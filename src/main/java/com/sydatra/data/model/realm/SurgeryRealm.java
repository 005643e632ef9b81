/*
 * Stores one surgery entry as a Realm object with two strings, a date and a surgery text, kept as
 * given with no parsing or format check. Reads and writes pass through final getters and setters
 * that delegate to the realmGet$/realmSet$ accessors, which a managed proxy overrides to reach the
 * database row.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_SurgeryRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SurgeryRealm extends RealmObject
        implements com_sydatra_data_model_realm_SurgeryRealmRealmProxyInterface {

    private String date;
    private String surgery;

    public SurgeryRealm() {
        // Managed proxies need their Realm context bound before any field access.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The defaults are written through realmSet$ rather than the fields, so a proxy override
        // decides how they apply; an unmanaged instance starts with both strings empty instead of
        // null.
        realmSet$date("");
        realmSet$surgery("");
    }

    public final String getDate() {
        return realmGet$date();
    }

    public final void setDate(String date) {
        realmSet$date(date);
    }

    public final String getSurgery() {
        return realmGet$surgery();
    }

    public final void setSurgery(String surgery) {
        realmSet$surgery(surgery);
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$surgery() {
        return surgery;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$surgery(String surgery) {
        this.surgery = surgery;
    }
}
