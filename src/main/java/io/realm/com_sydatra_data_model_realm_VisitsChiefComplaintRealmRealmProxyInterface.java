/*
 * Realm accessor pairs for a link to one VisitsChiefComplaintRealmX, a string id and a string
 * other.
 */
package io.realm;

import com.sydatra.data.model.realm.VisitsChiefComplaintRealmX;

public interface com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxyInterface {
    public VisitsChiefComplaintRealmX realmGet$chiefComplaint();
    public void realmSet$chiefComplaint(VisitsChiefComplaintRealmX value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$other();
    public void realmSet$other(String value);
}
