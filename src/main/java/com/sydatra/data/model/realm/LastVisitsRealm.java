/*
 * Stores one patient's recent visit records as a Realm object: a patient id, a list of
 * VisitsDataRealm entries and a VisitsMeta value. Every public getter and setter goes through a
 * realmGet$/realmSet$ method instead of touching a field. A managed proxy subclass that overrides
 * those methods can then read and write the stored row, while an unsaved instance just uses its
 * own fields.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_LastVisitsRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class LastVisitsRealm extends RealmObject
        implements com_sydatra_data_model_realm_LastVisitsRealmRealmProxyInterface {

    private String patientId;
    private RealmList<VisitsDataRealm> data;
    private VisitsMeta meta;

    public LastVisitsRealm() {
        // Only a Realm proxy subclass takes this branch. It gets its object context injected
        // before the default below is written through its overridden setter.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // patientId starts as an empty string, not null, while data and meta stay null until they
        // are set.
        realmSet$patientId("");
    }

    public final RealmList<VisitsDataRealm> getData() {
        return realmGet$data();
    }

    public final void setData(RealmList<VisitsDataRealm> data) {
        realmSet$data(data);
    }

    public final VisitsMeta getMeta() {
        return realmGet$meta();
    }

    public final void setMeta(VisitsMeta lastVisitsMeta) {
        realmSet$meta(lastVisitsMeta);
    }

    public final String getPatientId() {
        return realmGet$patientId();
    }

    public final void setPatientId(String patientId) {
        Intrinsics.checkNotNullParameter(patientId, "<set-?>");
        realmSet$patientId(patientId);
    }

    @Override
    public RealmList realmGet$data() {
        return this.data;
    }

    @Override
    public String realmGet$patientId() {
        return this.patientId;
    }

    @Override
    public VisitsMeta realmGet$meta() {
        return this.meta;
    }

    @Override
    public void realmSet$data(RealmList realmList) {
        this.data = realmList;
    }

    @Override
    public void realmSet$meta(VisitsMeta visitsMeta) {
        this.meta = visitsMeta;
    }

    @Override
    public void realmSet$patientId(String str) {
        this.patientId = str;
    }
}
