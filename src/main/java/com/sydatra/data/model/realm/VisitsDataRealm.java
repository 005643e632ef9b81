/*
 * Describes one visit record as a Realm model keyed by _id. It holds a link to a
 * VisitsChiefComplaintRealm, an integer communication mode and status, creation and follow-up date
 * strings, and a patient string. As in the other models, public accessors forward to realmGet$ and
 * realmSet$, and only those methods read or write the fields. The constructor starts every String
 * field empty but leaves chiefComplaint null and both ints at 0.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class VisitsDataRealm extends RealmObject
        implements com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface {
         /**
          * Realm allows one stored object per primary-key value, so each visit saved as a separate
          * record needs its own _id, set through set_id.
          */
         @PrimaryKey
         private String _id;

         /**
          * Link to another Realm model; it is null on a new object because the constructor does
          * not set it.
          */
         private VisitsChiefComplaintRealm chiefComplaint;

        /**
         * No range check; any int is accepted, and a new object starts at 0.
         */
        private int communicationMode;

        private String createdAt;

        private String followUpDate;

        private String followUpDate2;

        private String followUpDate3;

        private String patient;

        private int status;

    /**
     * Any proxy context is injected before the setters run. Each String default then goes through
     * its setter, so the non-null checks on _id, createdAt, followUpDate2 and followUpDate3 are
     * applied to the empty starting values and pass.
     */
    public VisitsDataRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        set_id("");
        setCreatedAt("");
        setPatient("");
        setFollowUpDate("");
        setFollowUpDate2("");
        setFollowUpDate3("");
    }

    public final String get_id() {
        return realmGet$_id();
    }

    public final void set_id(String id) {
        // _id, createdAt, followUpDate2 and followUpDate3 have their setter argument checked by
        // Intrinsics.checkNotNullParameter, while followUpDate and patient accept null. That means null can end up stored in
        // the latter two even though the constructor starts them empty.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        realmSet$_id(id);
    }

    public final VisitsChiefComplaintRealm getChiefComplaint() {
        return realmGet$chiefComplaint();
    }

    /**
     * Stores the reference as given, null included; realmSet$chiefComplaint here only assigns the
     * field.
     */
    public final void setChiefComplaint(VisitsChiefComplaintRealm chiefComplaint) {
        realmSet$chiefComplaint(chiefComplaint);
    }

    public final int getCommunicationMode() {
        return realmGet$communicationMode();
    }

    public final void setCommunicationMode(int communicationMode) {
        realmSet$communicationMode(communicationMode);
    }

    public final String getCreatedAt() {
        return realmGet$createdAt();
    }

    public final void setCreatedAt(String createdAt) {
        Intrinsics.checkNotNullParameter(createdAt, "<set-?>");
        realmSet$createdAt(createdAt);
    }

    public final String getFollowUpDate() {
        return realmGet$followUpDate();
    }

    /**
     * Accepts null with no check, unlike the setters for the second and third follow-up dates.
     */
    public final void setFollowUpDate(String followUpDate) {
        realmSet$followUpDate(followUpDate);
    }

    public final String getFollowUpDate2() {
        return realmGet$followUpDate2();
    }

    public final void setFollowUpDate2( String followUpDate2) {
        Intrinsics.checkNotNullParameter(followUpDate2, "<set-?>");
        realmSet$followUpDate2(followUpDate2);
    }

    public final String getFollowUpDate3() {
        return realmGet$followUpDate3();
    }

    public final void setFollowUpDate3( String followUpDate3) {
        Intrinsics.checkNotNullParameter(followUpDate3, "<set-?>");
        realmSet$followUpDate3(followUpDate3);
    }

    public final String getPatient() {
        return realmGet$patient();
    }

    public final void setPatient(String patient) {
        realmSet$patient(patient);
    }

    public final int getStatus() {
        return realmGet$status();
    }

    /**
     * Any int is stored; nothing in this class limits or interprets the value.
     */
    public final void setStatus(int status) {
        realmSet$status(status);
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public VisitsChiefComplaintRealm realmGet$chiefComplaint() {
        return chiefComplaint;
    }

    @Override
    public int realmGet$communicationMode() {
        return communicationMode;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$followUpDate() {
        return followUpDate;
    }

    @Override
    public String realmGet$followUpDate2() {
        return followUpDate2;
    }

    @Override
    public String realmGet$followUpDate3() {
        return followUpDate3;
    }

    @Override
    public String realmGet$patient() {
        return patient;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    /**
     * Plain assignment with no null check, so direct calls skip the guard that set_id adds.
     */
    @Override
    public void realmSet$_id(String id) {
        _id = id;
    }

    @Override
    public void realmSet$chiefComplaint(VisitsChiefComplaintRealm chiefComplaint) {
        this.chiefComplaint = chiefComplaint;
    }

    @Override
    public void realmSet$communicationMode(int communicationMode) {
        this.communicationMode = communicationMode;
    }

    /**
     * Same as realmSet$_id: the non-null rule holds only when setCreatedAt is used.
     */
    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$followUpDate(String followUpDate) {
        this.followUpDate = followUpDate;
    }

    @Override
    public void realmSet$followUpDate2(String followUpDate2) {
        this.followUpDate2 = followUpDate2;
    }

    @Override
    public void realmSet$followUpDate3(String followUpDate3) {
        this.followUpDate3 = followUpDate3;
    }

    @Override
    public void realmSet$patient(String patient) {
        this.patient = patient;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }
}
