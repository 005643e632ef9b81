/*
 * Declares the accessor pairs a follow-up consultation proxy implements: a String _id, an integer
 * communication mode, and a link to a follow-up form data object.
 */
package io.realm;

import com.sydatra.data.model.realm.FollowupConsultationDataRealm;

public interface com_sydatra_data_model_realm_FollowUpConsultationRealmRealmProxyInterface {

    public String realmGet$_id();
    public void realmSet$_id(String value);
    public int realmGet$communicationMode();
    public void realmSet$communicationMode(int value);
    public FollowupConsultationDataRealm realmGet$followUpForm();
    public void realmSet$followUpForm(FollowupConsultationDataRealm value);
}
