/*
 * Realm accessor pairs for a raw list named data, a link to one VisitsMeta and a string patientId.
 */
package io.realm;

import com.sydatra.data.model.realm.VisitsMeta;

public interface com_sydatra_data_model_realm_VisitsRealmRealmProxyInterface {
    public RealmList realmGet$data();
    public void realmSet$data(RealmList value);
    public VisitsMeta realmGet$meta();
    public void realmSet$meta(VisitsMeta value);
    public String realmGet$patientId();
    public void realmSet$patientId(String value);
}
