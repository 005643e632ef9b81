/*
 * Holds a Realm object with eleven string fields and a boxed Integer status. Every getter and
 * setter delegates to a realmGet$/realmSet$ accessor, which a Realm proxy can override to read and
 * write storage. The constructor injects the proxy context first, then gives every field a value:
 * "" for each string and 0 for status. None of the setters check for null.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_FollowupConsultationDataRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FollowupConsultationDataRealm extends RealmObject implements com_sydatra_data_model_realm_FollowupConsultationDataRealmRealmProxyInterface {
    private String _id;
    private String assesment;
    private String consultation;
    private String createdAt;
    private String doctor;
    private String objective;
    private String parent;
    private String patient;
    private String plan;
    /**
     * Boxed, so the field can hold null as well as a number. The constructor sets it to 0, but
     * setStatus(null) will store null.
     */
    private Integer status;
    private String subjective;
    private String updatedAt;

    public FollowupConsultationDataRealm() {
        // Must come before the twelve realmSet$ calls, so that on a proxy each default goes
        // through the overridden accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_id("");
        realmSet$assesment("");
        realmSet$consultation("");
        realmSet$createdAt("");
        realmSet$doctor("");
        realmSet$objective("");
        realmSet$parent("");
        realmSet$patient("");
        realmSet$plan("");
        // The int literal 0 is autoboxed to an Integer, so a fresh object reports status 0, not
        // null.
        realmSet$status(0);
        realmSet$subjective("");
        realmSet$updatedAt("");
    }

    public final String getAssesment() {
        return realmGet$assesment();
    }

    public final String getConsultation() {
        return realmGet$consultation();
    }

    public final String getCreatedAt() {
        return realmGet$createdAt();
    }

    public final String getDoctor() {
        return realmGet$doctor();
    }

    public final String getObjective() {
        return realmGet$objective();
    }

    public final String getParent() {
        return realmGet$parent();
    }

    public final String getPatient() {
        return realmGet$patient();
    }

    public final String getPlan() {
        return realmGet$plan();
    }

    /**
     * Can return null after setStatus(null). A caller that unboxes the result to int would then
     * throw a NullPointerException.
     */
    public final Integer getStatus() {
        return realmGet$status();
    }

    public final String getSubjective() {
        return realmGet$subjective();
    }

    public final String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public final String get_id() {
        return realmGet$_id();
    }

    /**
     * This setter and every other one in the class store null as given, because none check their
     * argument.
     */
    public final void setAssesment(String assesment) {
        realmSet$assesment(assesment);
    }

    public final void setConsultation(String consultation) {
        realmSet$consultation(consultation);
    }

    public final void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public final void setDoctor(String doctor) {
        realmSet$doctor(doctor);
    }

    public final void setObjective(String objective) {
        realmSet$objective(objective);
    }

    public final void setParent(String parent) {
        realmSet$parent(parent);
    }

    public final void setPatient(String patient) {
        realmSet$patient(patient);
    }

    public final void setPlan(String plan) {
        realmSet$plan(plan);
    }

    /**
     * Accepts null, unlike the int status setters in the DocumentRealm and
     * FollowUpConsultationRealm classes.
     */
    public final void setStatus(Integer status) {
        realmSet$status(status);
    }

    public final void setSubjective(String subjective) {
        realmSet$subjective(subjective);
    }

    public final void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public final void set_id(String _id) {
        realmSet$_id(_id);
    }

    @Override
    public String realmGet$_id() {
        return this._id;
    }

    @Override
    public String realmGet$assesment() {
        return this.assesment;
    }

    @Override
    public String realmGet$consultation() {
        return this.consultation;
    }

    @Override
    public String realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public String realmGet$doctor() {
        return this.doctor;
    }

    @Override
    public String realmGet$objective() {
        return this.objective;
    }

    @Override
    public String realmGet$parent() {
        return this.parent;
    }

    @Override
    public String realmGet$patient() {
        return this.patient;
    }

    @Override
    public String realmGet$plan() {
        return this.plan;
    }

    @Override
    public Integer realmGet$status() {
        return this.status;
    }

    @Override
    public String realmGet$subjective() {
        return this.subjective;
    }

    @Override
    public String realmGet$updatedAt() {
        return this.updatedAt;
    }

    @Override
    public void realmSet$_id(String value) {
        this._id = value;
    }

    @Override
    public void realmSet$assesment(String value) {
        this.assesment = value;
    }

    @Override
    public void realmSet$consultation(String value) {
        this.consultation = value;
    }

    @Override
    public void realmSet$createdAt(String value) {
        this.createdAt = value;
    }

    @Override
    public void realmSet$doctor(String value) {
        this.doctor = value;
    }

    @Override
    public void realmSet$objective(String value) {
        this.objective = value;
    }

    @Override
    public void realmSet$parent(String value) {
        this.parent = value;
    }

    @Override
    public void realmSet$patient(String value) {
        this.patient = value;
    }

    @Override
    public void realmSet$plan(String value) {
        this.plan = value;
    }

    @Override
    public void realmSet$status(Integer value) {
        this.status = value;
    }

    @Override
    public void realmSet$subjective(String value) {
        this.subjective = value;
    }

    @Override
    public void realmSet$updatedAt(String value) {
        this.updatedAt = value;
    }
}
