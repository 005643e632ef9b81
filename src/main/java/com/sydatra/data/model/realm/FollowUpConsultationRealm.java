/*
 * Holds a Realm object with a string _id, an int communicationMode and a link to a
 * FollowupConsultationDataRealm. Each accessor pair delegates to realmGet$/realmSet$ so that a
 * Realm proxy can serve managed values. Only _id gets an explicit default.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_FollowUpConsultationRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FollowUpConsultationRealm extends RealmObject implements com_sydatra_data_model_realm_FollowUpConsultationRealmRealmProxyInterface {
    private String _id;
    /**
     * Starts at 0 by the Java default, since the constructor does not set it.
     */
    private int communicationMode;
    /**
     * Starts as null until setFollowUpForm is called.
     */
    private FollowupConsultationDataRealm followUpForm;

    public FollowUpConsultationRealm() {
        // The context must be injected before realmSet$_id so that, on a proxy, the default goes
        // through the overridden accessor.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_id("");
    }

    public final int getCommunicationMode() {
        return realmGet$communicationMode();
    }

    public final FollowupConsultationDataRealm getFollowUpForm() {
        return realmGet$followUpForm();
    }

    public final String get_id() {
        return realmGet$_id();
    }

    public final void setCommunicationMode(int communicationMode) {
        realmSet$communicationMode(communicationMode);
    }

    public final void setFollowUpForm(FollowupConsultationDataRealm followupConsultationDataRealm) {
        realmSet$followUpForm(followupConsultationDataRealm);
    }

    /**
     * Unlike set_id in the DoctorMedicationRealm and DocumentRealm classes, this setter has no
     * null check, so null can replace the initial "".
     */
    public final void set_id(String _id) {
        realmSet$_id(_id);
    }

    @Override
    public String realmGet$_id() {
        return this._id;
    }

    @Override
    public int realmGet$communicationMode() {
        return this.communicationMode;
    }

    @Override
    public FollowupConsultationDataRealm realmGet$followUpForm() {
        return this.followUpForm;
    }

    @Override
    public void realmSet$_id(String value) {
        this._id = value;
    }

    @Override
    public void realmSet$communicationMode(int value) {
        this.communicationMode = value;
    }

    @Override
    public void realmSet$followUpForm(FollowupConsultationDataRealm followupConsultationDataRealm) {
        this.followUpForm = followupConsultationDataRealm;
    }
}
