/*
 * Holds one prescribed medicine as a Realm object. It keeps related consultation, doctor, patient,
 * parent and parent-medicine values as strings, along with dosage, name and notes text, duration
 * and frequency counts with their linked time objects, and a linked unit and route of
 * administration. It also has an alternative flag, a status code, timestamps as strings and a list
 * of AlternativeRealm entries. Every public accessor forwards to a realmGet$/realmSet$ method so a
 * managed proxy can redirect it to the stored row. The constructor gives the strings, counts and
 * flag non-null defaults; linked objects and the list stay null on an unsaved instance.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_MedicalPrescriptionRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MedicalPrescriptionRealm extends RealmObject
        implements com_sydatra_data_model_realm_MedicalPrescriptionRealmRealmProxyInterface {

    private String _id;
    private String consultation;
    private String createdAt;
    /**
     * A primitive int that stays 0 until set, since the constructor skips it.
     */
    private int status;
    private String doctor;
    private String dosage;
    /**
     * duration and frequency are boxed Integers. The constructor defaults them to 0 through
     * autoboxing, but their setters accept null.
     */
    private Integer duration;
    /**
     * These fields are links to other Realm objects; they are null on a fresh instance and not set
     * by the constructor.
     */
    private FrequencyTimeRealm frequencyTime;
    private DurationTimeRealm durationTime;
    private UnitRealm unit;
    private Integer frequency;
    private RouteOfAdministrationRealm routeOfAdministration;
    /**
     * This flag backs isAlternative() and setAlternative(Boolean) and is separate from the
     * alternative list below.
     */
    private Boolean isAlternative;
    private String name;
    private String notes;
    private String parent;
    private String parentMedicine;
    private String patient;
    private String updatedAt;
    /**
     * This list backs getAlternative() and setAlternative(RealmList) and is null on an unsaved
     * instance until assigned.
     */
    private RealmList<AlternativeRealm> alternative;

    public MedicalPrescriptionRealm() {
        // Only a Realm proxy subclass takes this branch, so its context is in place before the
        // defaults below go through its overridden setters.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // None of the setters in this class check for null. These empty defaults are what keep the
        // strings non-null on a fresh object, and a later setter call may still store null.
        realmSet$_id("");
        realmSet$consultation("");
        realmSet$createdAt("");
        realmSet$doctor("");
        realmSet$dosage("");
        // 0 is autoboxed to Integer, so duration and frequency start at 0 rather than null.
        realmSet$duration(0);
        realmSet$frequency(0);
        realmSet$isAlternative(Boolean.FALSE);
        realmSet$name("");
        realmSet$notes("");
        realmSet$parent("");
        realmSet$parentMedicine("");
        realmSet$patient("");
        realmSet$updatedAt("");
    }

    public final String get_id() {
        return realmGet$_id();
    }

    /**
     * Accepts any string, including null or the id of another prescription.
     */
    public final void set_id(String _id) {
        realmSet$_id(_id);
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

    public final int getStatus() {
        return realmGet$status();
    }

    public final void setStatus(int status) {
        realmSet$status(status);
    }

    public final String getDoctor() {
        return realmGet$doctor();
    }

    public final void setDoctor(String doctor) {
        realmSet$doctor(doctor);
    }

    public final String getDosage() {
        return realmGet$dosage();
    }

    public final void setDosage(String dosage) {
        realmSet$dosage(dosage);
    }

    public final Integer getDuration() {
        return realmGet$duration();
    }

    /**
     * A null duration is stored as null, and any reader that unboxes getDuration() to an int would
     * then throw.
     */
    public final void setDuration(Integer duration) {
        realmSet$duration(duration);
    }

    public final FrequencyTimeRealm getFrequencyTime() {
        return realmGet$frequencyTime();
    }

    public final void setFrequencyTime(FrequencyTimeRealm frequencyTimeRealm) {
        realmSet$frequencyTime(frequencyTimeRealm);
    }

    public final DurationTimeRealm getDurationTime() {
        return realmGet$durationTime();
    }

    public final void setDurationTime(DurationTimeRealm durationTimeRealm) {
        realmSet$durationTime(durationTimeRealm);
    }

    public final UnitRealm getUnit() {
        return realmGet$unit();
    }

    public final void setUnit(UnitRealm unitRealm) {
        realmSet$unit(unitRealm);
    }

    public final Integer getFrequency() {
        return realmGet$frequency();
    }

    public final void setFrequency(Integer frequency) {
        realmSet$frequency(frequency);
    }

    public final RouteOfAdministrationRealm getRouteOfAdministration() {
        return realmGet$routeOfAdministration();
    }

    public final void setRouteOfAdministration(RouteOfAdministrationRealm routeOfAdministrationRealm) {
        realmSet$routeOfAdministration(routeOfAdministrationRealm);
    }

    /**
     * Named like a yes/no test, but it returns the boxed Boolean, which is null if
     * setAlternative(Boolean) was given null; unboxing it in a condition would then throw.
     */
    public final Boolean isAlternative() {
        return realmGet$isAlternative();
    }

    /**
     * Overloaded with setAlternative(RealmList) below, so the argument's static type picks the
     * flag or the list. A bare null literal will not compile without a cast to choose one.
     */
    public final void setAlternative(Boolean alternative) {
        realmSet$isAlternative(alternative);
    }

    public final String getName() {
        return realmGet$name();
    }

    public final void setName(String name) {
        realmSet$name(name);
    }

    public final String getNotes() {
        return realmGet$notes();
    }

    public final void setNotes(String notes) {
        realmSet$notes(notes);
    }

    public final String getParent() {
        return realmGet$parent();
    }

    public final void setParent(String parent) {
        realmSet$parent(parent);
    }

    public final String getParentMedicine() {
        return realmGet$parentMedicine();
    }

    public final void setParentMedicine(String parentMedicine) {
        realmSet$parentMedicine(parentMedicine);
    }

    public final String getPatient() {
        return realmGet$patient();
    }

    public final void setPatient(String patient) {
        realmSet$patient(patient);
    }

    public final String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public final void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public final RealmList<AlternativeRealm> getAlternative() {
        return realmGet$alternative();
    }

    /**
     * Writes the alternative list, not the isAlternative flag.
     */
    public final void setAlternative(RealmList<AlternativeRealm> alternative) {
        realmSet$alternative(alternative);
    }

    /**
     * The realmGet$/realmSet$ overrides below only read and write the fields. In a managed proxy
     * they are replaced so the public accessors above reach the database.
     */
    @Override
    public String realmGet$_id() {
        return this._id;
    }

    @Override
    public RealmList realmGet$alternative() {
        return this.alternative;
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
    public String realmGet$dosage() {
        return this.dosage;
    }

    @Override
    public Integer realmGet$duration() {
        return this.duration;
    }

    @Override
    public DurationTimeRealm realmGet$durationTime() {
        return this.durationTime;
    }

    @Override
    public Integer realmGet$frequency() {
        return this.frequency;
    }

    @Override
    public FrequencyTimeRealm realmGet$frequencyTime() {
        return this.frequencyTime;
    }

    @Override
    public Boolean realmGet$isAlternative() {
        return this.isAlternative;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$notes() {
        return this.notes;
    }

    @Override
    public String realmGet$parent() {
        return this.parent;
    }

    @Override
    public String realmGet$parentMedicine() {
        return this.parentMedicine;
    }

    @Override
    public String realmGet$patient() {
        return this.patient;
    }

    @Override
    public RouteOfAdministrationRealm realmGet$routeOfAdministration() {
        return this.routeOfAdministration;
    }

    @Override
    public int realmGet$status() {
        return this.status;
    }

    @Override
    public UnitRealm realmGet$unit() {
        return this.unit;
    }

    @Override
    public String realmGet$updatedAt() {
        return this.updatedAt;
    }

    @Override
    public void realmSet$_id(String str) {
        this._id = str;
    }

    /**
     * The raw RealmList parameter means the AlternativeRealm element type is checked only at
     * compile time, through setAlternative(RealmList).
     */
    @Override
    public void realmSet$alternative(RealmList realmList) {
        this.alternative = realmList;
    }

    @Override
    public void realmSet$consultation(String str) {
        this.consultation = str;
    }

    @Override
    public void realmSet$createdAt(String str) {
        this.createdAt = str;
    }

    @Override
    public void realmSet$doctor(String str) {
        this.doctor = str;
    }

    @Override
    public void realmSet$dosage(String str) {
        this.dosage = str;
    }

    @Override
    public void realmSet$duration(Integer num) {
        this.duration = num;
    }

    @Override
    public void realmSet$durationTime(DurationTimeRealm durationTimeRealm) {
        this.durationTime = durationTimeRealm;
    }

    @Override
    public void realmSet$frequency(Integer num) {
        this.frequency = num;
    }

    @Override
    public void realmSet$frequencyTime(FrequencyTimeRealm frequencyTimeRealm) {
        this.frequencyTime = frequencyTimeRealm;
    }

    @Override
    public void realmSet$isAlternative(Boolean bool) {
        this.isAlternative = bool;
    }

    @Override
    public void realmSet$name(String str) {
        this.name = str;
    }

    @Override
    public void realmSet$notes(String str) {
        this.notes = str;
    }

    @Override
    public void realmSet$parent(String str) {
        this.parent = str;
    }

    @Override
    public void realmSet$parentMedicine(String str) {
        this.parentMedicine = str;
    }

    @Override
    public void realmSet$patient(String str) {
        this.patient = str;
    }

    @Override
    public void realmSet$routeOfAdministration(RouteOfAdministrationRealm routeOfAdministrationRealm) {
        this.routeOfAdministration = routeOfAdministrationRealm;
    }

    @Override
    public void realmSet$status(int i) {
        this.status = i;
    }

    @Override
    public void realmSet$unit(UnitRealm unitRealm) {
        this.unit = unitRealm;
    }

    @Override
    public void realmSet$updatedAt(String str) {
        this.updatedAt = str;
    }
}
