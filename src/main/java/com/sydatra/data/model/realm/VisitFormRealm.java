/*
 * Holds one visit form as a Realm model: vital signs, clinical text fields, plain strings for
 * doctor, patient and parent, a list of review-of-system entries and an integer status. Each
 * public getter and setter forwards to a matching realmGet$ or realmSet$ method, and only those
 * methods touch the fields. Because of that, a Realm proxy subclass that overrides them can take
 * over storage while the public API stays the same. The constructor gives most String fields and
 * both blood-pressure values a non-null start. It leaves createdAt, diagnosis and reviewOfSystem
 * null, and heartRate, respiratoryRate and status start at zero.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_VisitFormRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class VisitFormRealm extends RealmObject
        implements com_sydatra_data_model_realm_VisitFormRealmRealmProxyInterface {
     private String _id;

     /**
      * Boxed Float, unlike heartRate and respiratoryRate, so a setter call can store null here.
      * Unboxing a null from getBloodPressureDiastolic into a float would throw
      * NullPointerException.
      */
     private Float bloodPressureDiastolic;

     /**
      * Same boxed type and null rule as the diastolic value.
      */
     private Float bloodPressureSystolic;

     private String consultation;

     private String createdAt;

     private String diagnosis;

     private String differentialDiagnosis;

     private String doctor;

     private String doctorNotes;

     /**
      * Primitive float, so it can never hold null. It starts at 0 because the constructor never
      * sets it.
      */
     private float heartRate;

     private String historyOfPresentIllness;

     private String paraclinics;

     private String parent;

     private String patient;

     private String plan;

     private float respiratoryRate;

     /**
      * The constructor does not give this a list, so on a newly built object getReviewOfSystem
      * returns null until setReviewOfSystem stores one.
      */
     private RealmList<String> reviewOfSystem;

     /**
      * Plain int with no range check in this class; a new object starts at 0.
      */
     private int status;

     private String updatedAt;

    /**
     * When the instance is a Realm proxy, its object context is injected first, so the setter
     * calls below run on a proxy that is already set up. The defaults then go through the same
     * realmSet$ path as any later update.
     */
    public VisitFormRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The defaults follow field order but skip createdAt and diagnosis, so those two stay null
        // while the other strings start empty.
        set_id("");
        // 0f is autoboxed to Float, so both blood-pressure values start non-null.
        setBloodPressureDiastolic(0f);
        setBloodPressureSystolic(0f);
        setConsultation("");
        setDifferentialDiagnosis("");
        setDoctor("");
        setDoctorNotes("");
        setHistoryOfPresentIllness("");
        setParaclinics("");
        setParent("");
        setPatient("");
        setPlan("");
        setUpdatedAt("");
    }

    public final String get_id() {
        return realmGet$_id();
    }

    /**
     * Only the id setter checks its argument with Intrinsics.checkNotNullParameter; every other setter in this class accepts
     * null.
     */
    public final void set_id(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        realmSet$_id(id);
    }

    public final Float getBloodPressureDiastolic() {
        return realmGet$bloodPressureDiastolic();
    }

    /**
     * Accepts null as well as any float value; no range or sign check is made.
     */
    public final void setBloodPressureDiastolic(Float bloodPressureDiastolic) {
        realmSet$bloodPressureDiastolic(bloodPressureDiastolic);
    }

    public final Float getBloodPressureSystolic() {
        return realmGet$bloodPressureSystolic();
    }

    public final void setBloodPressureSystolic(Float bloodPressureSystolic) {
        realmSet$bloodPressureSystolic(bloodPressureSystolic);
    }

    public final String getConsultation() {
        return realmGet$consultation();
    }

    public final void setConsultation(String consultation) {
        realmSet$consultation(consultation);
    }

    public final String getCreatedAt() {
        return realmGet$createdAt();
    }

    public final void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public final String getDiagnosis() {
        return realmGet$diagnosis();
    }

    public final void setDiagnosis(String diagnosis) {
        realmSet$diagnosis(diagnosis);
    }

    public final String getDifferentialDiagnosis() {
        return realmGet$differentialDiagnosis();
    }

    public final void setDifferentialDiagnosis(String differentialDiagnosis) {
        realmSet$differentialDiagnosis(differentialDiagnosis);
    }

    public final String getDoctor() {
        return realmGet$doctor();
    }

    public final void setDoctor(String doctor) {
        realmSet$doctor(doctor);
    }

    public final String getDoctorNotes() {
        return realmGet$doctorNotes();
    }

    public final void setDoctorNotes(String doctorNotes) {
        realmSet$doctorNotes(doctorNotes);
    }

    /**
     * Returns a primitive, so callers need no null check here, unlike the blood-pressure getters.
     */
    public final float getHeartRate() {
        return realmGet$heartRate();
    }

    public final void setHeartRate(float heartRate) {
        realmSet$heartRate(heartRate);
    }

    public final String getHistoryOfPresentIllness() {
        return realmGet$historyOfPresentIllness();
    }

    public final void setHistoryOfPresentIllness(String historyOfPresentIllness) {
        realmSet$historyOfPresentIllness(historyOfPresentIllness);
    }

    public final String getParaclinics() {
        return realmGet$paraclinics();
    }

    public final void setParaclinics(String paraclinics) {
        realmSet$paraclinics(paraclinics);
    }

    public final String getParent() {
        return realmGet$parent();
    }

    public final void setParent(String parent) {
        realmSet$parent(parent);
    }

    public final String getPatient() {
        return realmGet$patient();
    }

    public final void setPatient(String patient) {
        realmSet$patient(patient);
    }

    public final String getPlan() {
        return realmGet$plan();
    }

    public final void setPlan(String plan) {
        realmSet$plan(plan);
    }

    public final float getRespiratoryRate() {
        return realmGet$respiratoryRate();
    }

    /**
     * Any float is stored as given, including negative or NaN values, since nothing checks it.
     */
    public final void setRespiratoryRate(float respiratoryRate) {
        realmSet$respiratoryRate(respiratoryRate);
    }

    public final RealmList<String> getReviewOfSystem() {
        return realmGet$reviewOfSystem();
    }

    /**
     * Stores whatever list reference is passed, null included.
     */
    public final void setReviewOfSystem(RealmList<String> reviewOfSystem) {
        realmSet$reviewOfSystem(reviewOfSystem);
    }

    public final int getStatus() {
        return realmGet$status();
    }

    /**
     * Any int is stored; this class maps no value to a named state.
     */
    public final void setStatus(int status) {
        realmSet$status(status);
    }

    public final String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public final void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    /**
     * These realmGet$ and realmSet$ methods implement the proxy interface. In this class they read
     * and write the plain fields, which serve as storage whenever no proxy overrides them.
     */
    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public Float realmGet$bloodPressureDiastolic() {
        return bloodPressureDiastolic;
    }

    @Override
    public Float realmGet$bloodPressureSystolic() {
        return bloodPressureSystolic;
    }

    @Override
    public String realmGet$consultation() {
        return consultation;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$diagnosis() {
        return diagnosis;
    }

    @Override
    public String realmGet$differentialDiagnosis() {
        return differentialDiagnosis;
    }

    @Override
    public String realmGet$doctor() {
        return doctor;
    }

    @Override
    public String realmGet$doctorNotes() {
        return doctorNotes;
    }

    @Override
    public float realmGet$heartRate() {
        return heartRate;
    }

    @Override
    public String realmGet$historyOfPresentIllness() {
        return historyOfPresentIllness;
    }

    @Override
    public String realmGet$paraclinics() {
        return paraclinics;
    }

    @Override
    public String realmGet$parent() {
        return parent;
    }

    @Override
    public String realmGet$patient() {
        return patient;
    }

    @Override
    public String realmGet$plan() {
        return plan;
    }

    @Override
    public float realmGet$respiratoryRate() {
        return respiratoryRate;
    }

    /**
     * As written here, this returns the field itself, so a caller holding the result shares the
     * same list object.
     */
    @Override
    public RealmList<String> realmGet$reviewOfSystem() {
        return reviewOfSystem;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    /**
     * Plain assignment with no null check; the check lives only in set_id, so calling realmSet$_id
     * directly can store null.
     */
    @Override
    public void realmSet$_id(String id) {
        _id = id;
    }

    @Override
    public void realmSet$bloodPressureDiastolic(Float bloodPressureDiastolic) {
        this.bloodPressureDiastolic = bloodPressureDiastolic;
    }

    @Override
    public void realmSet$bloodPressureSystolic(Float bloodPressureSystolic) {
        this.bloodPressureSystolic = bloodPressureSystolic;
    }

    @Override
    public void realmSet$consultation(String consultation) {
        this.consultation = consultation;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$diagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    @Override
    public void realmSet$differentialDiagnosis(String differentialDiagnosis) {
        this.differentialDiagnosis = differentialDiagnosis;
    }

    @Override
    public void realmSet$doctor(String doctor) {
        this.doctor = doctor;
    }

    @Override
    public void realmSet$doctorNotes(String doctorNotes) {
        this.doctorNotes = doctorNotes;
    }

    @Override
    public void realmSet$heartRate(float heartRate) {
        this.heartRate = heartRate;
    }

    @Override
    public void realmSet$historyOfPresentIllness(String historyOfPresentIllness) {
        this.historyOfPresentIllness = historyOfPresentIllness;
    }

    @Override
    public void realmSet$paraclinics(String paraclinics) {
        this.paraclinics = paraclinics;
    }

    @Override
    public void realmSet$parent(String parent) {
        this.parent = parent;
    }

    @Override
    public void realmSet$patient(String patient) {
        this.patient = patient;
    }

    @Override
    public void realmSet$plan(String plan) {
        this.plan = plan;
    }

    @Override
    public void realmSet$respiratoryRate(float respiratoryRate) {
        this.respiratoryRate = respiratoryRate;
    }

    @Override
    public void realmSet$reviewOfSystem(RealmList<String> reviewOfSystem) {
        this.reviewOfSystem = reviewOfSystem;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
