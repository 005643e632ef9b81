/*
 * Groups a patient's medication views as a Realm object: a patient id and a list of
 * MedicationViewDataRealm entries. Accessors go through realmGet$/realmSet$ so a managed proxy can
 * redirect them to the stored row.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_MedicationRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class MedicationRealm extends RealmObject
        implements com_sydatra_data_model_realm_MedicationRealmRealmProxyInterface {

    private String patientId;
    private RealmList<MedicationViewDataRealm> data;

    public MedicationRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // patientId defaults to an empty string and setPatientId rejects null, so it stays
        // non-null through this API. data stays null on an unsaved instance until setData is
        // called.
        realmSet$patientId("");
    }

    public final RealmList<MedicationViewDataRealm> getData() {
        return realmGet$data();
    }

    public final void setData(RealmList<MedicationViewDataRealm> data) {
        realmSet$data(data);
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
    public void realmSet$data(RealmList realmList) {
        this.data = realmList;
    }

    @Override
    public void realmSet$patientId(String str) {
        this.patientId = str;
    }
}
