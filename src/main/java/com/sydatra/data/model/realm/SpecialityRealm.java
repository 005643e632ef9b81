/*
 * Holds an id, a free-text string named other and a linked SpecialityRealmX as a Realm object. The
 * public accessors forward to realmGet$ and realmSet$, so a Realm proxy can intercept them. The
 * constructor injects the proxy context if needed and sets id and other to "", leaving the link
 * null.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_SpecialityRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class SpecialityRealm extends RealmObject
        implements com_sydatra_data_model_realm_SpecialityRealmRealmProxyInterface {
    private String id;
    private String other;
    /**
     * Null on a new object; the en and es values are held in the linked SpecialityRealmX, not
     * here.
     */
    private SpecialityRealmX speciality;

    public SpecialityRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Setting "" here means getId and getOther return non-null values until a caller changes
        // them.
        realmSet$id("");
        realmSet$other("");
    }

    public final String getId() {
        return realmGet$id();
    }

    /**
     * id is passed to Intrinsics.checkNotNullParameter before being stored, while setOther and setSpeciality store their
     * argument directly.
     */
    public final void setId(String id) {
        // Throws before the write, so a null argument leaves the old id in place.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        realmSet$id(id);
    }

    public final String getOther() {
        return realmGet$other();
    }

    public final void setOther(String other) {
        realmSet$other(other);
    }

    /**
     * Returns null when no SpecialityRealmX has been linked.
     */
    public final com.sydatra.data.model.realm.SpecialityRealmX getSpeciality() {
        return realmGet$speciality();
    }

    public final void setSpeciality(com.sydatra.data.model.realm.SpecialityRealmX speciality) {
        realmSet$speciality(speciality);
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$other() {
        return this.other;
    }

    @Override
    public SpecialityRealmX realmGet$speciality() {
        return this.speciality;
    }

    /**
     * Has no check, so direct callers can still store a null id and bypass setId.
     */
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$other(String other) {
        this.other = other;
    }

    @Override
    public void realmSet$speciality(SpecialityRealmX speciality) {
        this.speciality = speciality;
    }
}
