/*
 * Realm accessor pairs for a raw-typed RealmList named medicine and an int status.
 */
package io.realm;

public interface com_sydatra_data_model_realm_MedicationViewDataRealmRealmProxyInterface {
    public RealmList realmGet$medicine();
    public void realmSet$medicine(RealmList value);
    public int realmGet$status();
    public void realmSet$status(int value);
}
