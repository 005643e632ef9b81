/*
 * Declares getter and setter pairs through which Realm reads and writes a medication record's
 * patient id and its view-data list.
 */
package io.realm;

import com.sydatra.data.model.realm.MedicationViewDataRealm;

public interface com_sydatra_data_model_realm_MedicationRealmRealmProxyInterface {
    public String realmGet$patientId();
    public void realmSet$patientId(String value);
    /**
     * The list holds MedicationViewDataRealm objects.
     */
    public RealmList<MedicationViewDataRealm> realmGet$data();
    public void realmSet$data(RealmList<MedicationViewDataRealm> value);
}
