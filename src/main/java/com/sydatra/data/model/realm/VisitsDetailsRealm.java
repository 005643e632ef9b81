/*
 * Holds one visit record as a Realm-persisted object: links to parent, patient, doctor, follow-up,
 * chief complaint and visit form objects, scalar fields such as dates and times, and lists of
 * strings, medical prescriptions and documents. Every public getter and setter delegates to a
 * realmGet$/realmSet$ accessor pair. On a managed object, Realm's generated proxy subclass
 * overrides those accessors to read or write the stored row, while an unmanaged instance just uses
 * the private fields. The instance initializer fills the scalar defaults before any constructor
 * body runs.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class VisitsDetailsRealm extends RealmObject implements com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface {
    /**
     * The six linked objects get no default and start null, so callers of getParent, getPatient
     * and the other link getters must handle null.
     */
    private ParentRealm parent;
    private PatientRealm patient;
    private VisitsDoctorRealm doctor;
    private FollowUpConsultationRealm followUpConsultation;
    private VisitsChiefComplaintRealm chiefComplaint;
    private VisitFormRealm visitForm;
    private Integer consultationTime;
    private Integer communicationMode;
    private String date;
    private Integer waitingTime;
    /**
     * Status is a primitive with no default in the initializer, so it starts at zero and can never
     * hold null, unlike the boxed Integer fields around it.
     */
    private int status;
    /**
     * The four list fields get no default and stay null until a setter assigns a list.
     */
    private RealmList<String> action;
    private String followUpDate;
    /**
     * Identifier string, defaulted to an empty string; set_id is the only setter in this class
     * that refuses null.
     */
    private String _id;
    private Boolean hasFollowUp;
    private RealmList<String> paraclinicalPrescription;
    private RealmList<MedicalPrescriptionRealm> medicalPrescription;
    /**
     * Boxed and defaulted to 0 by the initializer; it is written by setPregnant and read by
     * isPregnant.
     */
    private Integer isPregnant;
    private RealmList<DocumentRealm> document;
    private String createdAt;
    private String updatedAt;

    // Define getters
    public final Integer isPregnant() { return realmGet$isPregnant(); }
    public final ParentRealm getParent() { return realmGet$parent(); }
    public final PatientRealm getPatient() { return realmGet$patient(); }
    public final VisitsDoctorRealm getDoctor() { return realmGet$doctor(); }
    public final FollowUpConsultationRealm getFollowUpConsultation() { return realmGet$followUpConsultation(); }
    public final VisitsChiefComplaintRealm getChiefComplaint() { return realmGet$chiefComplaint(); }
    public final VisitFormRealm getVisitForm() { return realmGet$visitForm(); }
    public final Integer getConsultationTime() { return realmGet$consultationTime(); }
    public final Integer getCommunicationMode() { return realmGet$communicationMode(); }
    public final String getDate() { return realmGet$date(); }
    public final Integer getWaitingTime() { return realmGet$waitingTime(); }
    public final int getStatus() { return realmGet$status(); }
    /**
     * Returns the stored list itself, not a copy made here; on a managed object, changing it needs
     * a Realm write transaction.
     */
    public final RealmList<String> getAction() { return realmGet$action(); }
    public final String getFollowUpDate() { return realmGet$followUpDate(); }
    public final String get_id() { return realmGet$_id(); }
    public final Boolean getHasFollowUp() { return realmGet$hasFollowUp(); }
    public final RealmList<String> getParaclinicalPrescription() { return realmGet$paraclinicalPrescription(); }
    public final RealmList<MedicalPrescriptionRealm> getMedicalPrescription() { return realmGet$medicalPrescription(); }
    public final RealmList<DocumentRealm> getDocument() { return realmGet$document(); }
    public final String getCreatedAt() { return realmGet$createdAt(); }
    public final String getUpdatedAt() { return realmGet$updatedAt(); }

    {
        // The object context is injected before the defaults below, so on a proxy each realmSet$
        // call already has its context; on a plain unmanaged instance the check fails and the
        // fields are set directly.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults are empty strings for the text fields, 0 for the boxed number fields and false
        // for hasFollowUp, so a fresh object returns "" from getDate rather than null; a later
        // setter call with null still stores null.
        realmSet$_id("");
        realmSet$communicationMode(0);
        realmSet$consultationTime(0);
        realmSet$createdAt("");
        realmSet$date("");
        realmSet$followUpDate("");
        realmSet$hasFollowUp(false);
        realmSet$isPregnant(0);
        realmSet$updatedAt("");
        realmSet$waitingTime(0);
    }

    // Define setters
    public final void setPatient(PatientRealm patient) { realmSet$patient(patient); }
    public final void setParent(ParentRealm parent) { realmSet$parent(parent); }
    public final void setDoctor(VisitsDoctorRealm doctor) { realmSet$doctor(doctor); }
    public final void setFollowUpConsultation(FollowUpConsultationRealm followUpConsultation) { realmSet$followUpConsultation(followUpConsultation); }
    public final void setChiefComplaint(VisitsChiefComplaintRealm chiefComplaint) { realmSet$chiefComplaint(chiefComplaint); }
    public final void setVisitForm(VisitFormRealm visitForm) { realmSet$visitForm(visitForm); }
    public final void setConsultationTime(Integer consultationTime) { realmSet$consultationTime(consultationTime); }
    public final void setCommunicationMode(Integer communicationMode) { realmSet$communicationMode(communicationMode); }
    public final void setDate(String date) { realmSet$date(date); }
    public final void setWaitingTime(Integer waitingTime) { realmSet$waitingTime(waitingTime); }
    public final void setStatus(int status) { realmSet$status(status); }
    public final void setAction(RealmList<String> action) { realmSet$action(action); }
    public final void setFollowUpDate(String followUpDate) { realmSet$followUpDate(followUpDate); }
    /**
     * Kotlin's checkNotNullParameter throws when _id is null, before anything is written; every
     * other setter in this class passes null through unchecked.
     */
    public final void set_id(String _id) { Intrinsics.checkNotNullParameter(_id, "<set-?>"); realmSet$_id(_id); }
    public final void setHasFollowUp(Boolean hasFollowUp) { realmSet$hasFollowUp(hasFollowUp); }
    public final void setParaclinicalPrescription(RealmList<String> paraclinicalPrescription) { realmSet$paraclinicalPrescription(paraclinicalPrescription); }
    public final void setMedicalPrescription(RealmList<MedicalPrescriptionRealm> medicalPrescription) { realmSet$medicalPrescription(medicalPrescription); }
    public final void setDocument(RealmList<DocumentRealm> document) { realmSet$document(document); }
    public final void setCreatedAt(String createdAt) { realmSet$createdAt(createdAt); }
    public final void setUpdatedAt(String updatedAt) { realmSet$updatedAt(updatedAt); }
    /**
     * Writes the same field that isPregnant() reads.
     */
    public final void setPregnant(Integer isPregnant) { realmSet$isPregnant(isPregnant); }

    /**
     * Realm needs a public no-argument constructor to create instances; the defaults come from the
     * instance initializer, which runs before this empty body.
     */
    public VisitsDetailsRealm() {}

    // Realm Proxy Interface Methods
    @Override
    public ParentRealm realmGet$parent() { return parent; }

    /**
     * These accessors read and write the backing fields directly; on a managed proxy Realm's
     * generated subclass overrides them to use the database, which is why the public getters and
     * setters call them instead of touching the fields.
     */
    @Override
    public void realmSet$parent(ParentRealm parent) { this.parent = parent; }

    @Override
    public PatientRealm realmGet$patient() { return patient; }

    @Override
    public void realmSet$patient(PatientRealm patient) { this.patient = patient; }

    @Override
    public VisitsDoctorRealm realmGet$doctor() { return doctor; }

    @Override
    public void realmSet$doctor(VisitsDoctorRealm doctor) { this.doctor = doctor; }

    @Override
    public FollowUpConsultationRealm realmGet$followUpConsultation() { return followUpConsultation; }

    @Override
    public void realmSet$followUpConsultation(FollowUpConsultationRealm followUpConsultation) { this.followUpConsultation = followUpConsultation; }

    @Override
    public VisitsChiefComplaintRealm realmGet$chiefComplaint() { return chiefComplaint; }

    @Override
    public void realmSet$chiefComplaint(VisitsChiefComplaintRealm chiefComplaint) { this.chiefComplaint = chiefComplaint; }

    @Override
    public VisitFormRealm realmGet$visitForm() { return visitForm; }

    @Override
    public void realmSet$visitForm(VisitFormRealm visitForm) { this.visitForm = visitForm; }

    @Override
    public Integer realmGet$consultationTime() { return consultationTime; }

    @Override
    public void realmSet$consultationTime(Integer consultationTime) { this.consultationTime = consultationTime; }

    @Override
    public Integer realmGet$communicationMode() { return communicationMode; }

    @Override
    public void realmSet$communicationMode(Integer communicationMode) { this.communicationMode = communicationMode; }

    @Override
    public String realmGet$date() { return date; }

    @Override
    public void realmSet$date(String date) { this.date = date; }

    @Override
    public Integer realmGet$waitingTime() { return waitingTime; }

    @Override
    public void realmSet$waitingTime(Integer waitingTime) { this.waitingTime = waitingTime; }

    @Override
    public int realmGet$status() { return status; }

    @Override
    public void realmSet$status(int status) { this.status = status; }

    /**
     * The raw RealmList type matches the proxy interface; getAction narrows it to
     * RealmList<String> for callers.
     */
    @Override
    public RealmList realmGet$action() { return action; }

    @Override
    public void realmSet$action(RealmList action) { this.action = action; }

    @Override
    public String realmGet$followUpDate() { return followUpDate; }

    @Override
    public void realmSet$followUpDate(String followUpDate) { this.followUpDate = followUpDate; }

    @Override
    public String realmGet$_id() { return _id; }

    /**
     * Stores whatever it is given, including null; only set_id checks for null before reaching
     * this accessor.
     */
    @Override
    public void realmSet$_id(String id) { this._id = id; }

    @Override
    public Boolean realmGet$hasFollowUp() { return hasFollowUp; }

    @Override
    public void realmSet$hasFollowUp(Boolean hasFollowUp) { this.hasFollowUp = hasFollowUp; }

    @Override
    public RealmList realmGet$paraclinicalPrescription() { return paraclinicalPrescription; }

    @Override
    public void realmSet$paraclinicalPrescription(RealmList paraclinicalPrescription) { this.paraclinicalPrescription = paraclinicalPrescription; }

    @Override
    public RealmList realmGet$medicalPrescription() { return medicalPrescription; }

    @Override
    public void realmSet$medicalPrescription(RealmList medicalPrescription) { this.medicalPrescription = medicalPrescription; }

    /**
     * Boxed, so it can return null if setPregnant was called with null, even though the
     * initializer starts it at 0.
     */
    @Override
    public Integer realmGet$isPregnant() { return isPregnant; }

    @Override
    public void realmSet$isPregnant(Integer isPregnant) { this.isPregnant = isPregnant; }

    @Override
    public RealmList realmGet$document() { return document; }

    @Override
    public void realmSet$document(RealmList document) { this.document = document; }

    @Override
    public String realmGet$createdAt() { return createdAt; }

    @Override
    public void realmSet$createdAt(String createdAt) { this.createdAt = createdAt; }

    @Override
    public String realmGet$updatedAt() { return updatedAt; }

    /**
     * Like createdAt, updatedAt is a plain string with no parsing or format check in this class.
     */
    @Override
    public void realmSet$updatedAt(String updatedAt) { this.updatedAt = updatedAt; }
}
