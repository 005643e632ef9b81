/*
 * Holds one medication view entry as a Realm object: a list of MedicineRealm items and an int
 * status. Both are reached through realmGet$/realmSet$ so a managed proxy can redirect them to the
 * stored row.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_MedicationViewDataRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MedicationViewDataRealm extends RealmObject
        implements com_sydatra_data_model_realm_MedicationViewDataRealmRealmProxyInterface {

    private RealmList<MedicineRealm> medicine;
    private int status;

    /**
     * Sets no defaults, so on an unsaved instance medicine is null and status is 0.
     */
    public MedicationViewDataRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final RealmList<MedicineRealm> getMedicine() {
        return realmGet$medicine();
    }

    /**
     * Replaces the list as a whole rather than adding to it.
     */
    public final void setMedicine(RealmList<MedicineRealm> medicine) {
        realmSet$medicine(medicine);
    }

    public final int getStatus() {
        return realmGet$status();
    }

    public final void setStatus(int status) {
        realmSet$status(status);
    }

    @Override
    public RealmList realmGet$medicine() {
        return this.medicine;
    }

    @Override
    public int realmGet$status() {
        return this.status;
    }

    @Override
    public void realmSet$medicine(RealmList realmList) {
        this.medicine = realmList;
    }

    @Override
    public void realmSet$status(int i) {
        this.status = i;
    }
}
