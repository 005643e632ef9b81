/*
 * Pairs an id string with a linked SubSpecialityRealmX as a Realm object. The public accessors
 * forward to realmGet$ and realmSet$, so a Realm proxy can intercept them. The constructor injects
 * the proxy context when needed and sets id to "", leaving the link null until setSubSpeciality is
 * called.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_SubSpecialityRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class SubSpecialityRealm extends RealmObject
        implements com_sydatra_data_model_realm_SubSpecialityRealmRealmProxyInterface {
    private String id;
    /**
     * Null on a new object, so callers reading en or es through it must handle null first.
     */
    private SubSpecialityRealmX subSpeciality;

    public SubSpecialityRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id("");
    }

    public final String getId() {
        return realmGet$id();
    }

    /**
     * Only the id goes through Intrinsics.checkNotNullParameter. The linked object is stored unchecked and may be null.
     */
    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        realmSet$id(id);
    }

    /**
     * Returns the stored link, or null when none was set.
     */
    public final com.sydatra.data.model.realm.SubSpecialityRealmX getSubSpeciality() {
        return realmGet$subSpeciality();
    }

    public final void setSubSpeciality(com.sydatra.data.model.realm.SubSpecialityRealmX subSpeciality) {
        realmSet$subSpeciality(subSpeciality);
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public SubSpecialityRealmX realmGet$subSpeciality() {
        return this.subSpeciality;
    }

    /**
     * Plain write used by both the constructor and setId; the null check exists only in setId.
     */
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$subSpeciality(SubSpecialityRealmX subSpeciality) {
        this.subSpeciality = subSpeciality;
    }
}
