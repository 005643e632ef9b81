/*
 * Declares getter and setter pairs for three fields: a RealmList of VisitsDataRealm entries, a
 * single VisitsMeta object and a patientId string.
 */
package io.realm;

import com.sydatra.data.model.realm.VisitsDataRealm;
import com.sydatra.data.model.realm.VisitsMeta;

public interface com_sydatra_data_model_realm_LastVisitsRealmRealmProxyInterface {
    public RealmList<VisitsDataRealm> realmGet$data();
    public void realmSet$data(RealmList<VisitsDataRealm> value);
    public VisitsMeta realmGet$meta();
    public void realmSet$meta(VisitsMeta value);
    public String realmGet$patientId();
    public void realmSet$patientId(String value);
}
