/*
 * Pairs a chief-complaint entry of type VisitsChiefComplaintRealmX with a free-text string named
 * other and an id, as a Realm model. Its public accessors forward to realmGet$ and realmSet$,
 * which are the only methods that touch the fields.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class VisitsChiefComplaintRealm extends RealmObject
        implements com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxyInterface {
        private String id;

        /**
         * The constructor does not set this, so it is null on a new object until setChiefComplaint
         * is called. Callers of getChiefComplaint must allow for that.
         */
        private VisitsChiefComplaintRealmX chiefComplaint;

        private String other;

    /**
     * After any proxy context is injected, id and other start empty through their setters, while
     * the link stays unset.
     */
    public VisitsChiefComplaintRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setId("");
        setOther("");
    }

    public final String getId() {
        return realmGet$id();
    }

    public final void setId( String id) {
        // Only id is checked by Intrinsics.checkNotNullParameter; setOther and setChiefComplaint accept null.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        realmSet$id(id);
    }

    public final VisitsChiefComplaintRealmX getChiefComplaint() {
        return realmGet$chiefComplaint();
    }

    public final void setChiefComplaint(VisitsChiefComplaintRealmX chiefComplaint) {
        realmSet$chiefComplaint(chiefComplaint);
    }

    public final String getOther() {
        return realmGet$other();
    }

    public final void setOther(String other) {
        realmSet$other(other);
    }

    @Override
    public VisitsChiefComplaintRealmX realmGet$chiefComplaint() {
        return chiefComplaint;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$other() {
        return other;
    }

    @Override
    public void realmSet$chiefComplaint(VisitsChiefComplaintRealmX chiefComplaint) {
        this.chiefComplaint = chiefComplaint;
    }

    /**
     * No null check here, so direct calls skip the guard that setId adds.
     */
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$other(String other) {
        this.other = other;
    }
}
