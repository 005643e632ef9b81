/*
 * Declares get and set accessor pairs for a visit summary: string fields for dates, patient and
 * id, int fields for status and communicationMode, and a link to a chief complaint object.
 */
package io.realm;

import com.sydatra.data.model.realm.VisitsChiefComplaintRealm;

public interface com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface {

    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$patient();
    public void realmSet$patient(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    /**
     * The chief complaint is the only accessor pair here whose type is another model class rather
     * than a String or an int.
     */
    public VisitsChiefComplaintRealm realmGet$chiefComplaint();
    public void realmSet$chiefComplaint(VisitsChiefComplaintRealm value);
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public int realmGet$communicationMode();
    public void realmSet$communicationMode(int value);
    public String realmGet$followUpDate();
    public void realmSet$followUpDate(String value);
    public String realmGet$followUpDate2();
    public void realmSet$followUpDate2(String value);
    public String realmGet$followUpDate3();
    public void realmSet$followUpDate3(String value);
}
