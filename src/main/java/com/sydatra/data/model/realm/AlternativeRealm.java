/*
 * Defines a Realm-stored record made of eleven text fields, three boxed integers, a Boolean flag,
 * a list of strings and four linked objects. Every public getter and setter only forwards to a
 * matching realmGet$ or realmSet$ accessor, and those accessors read or write the plain fields.
 * Realm's generated proxy subclass overrides the accessors for managed objects, so the same public
 * calls then reach the database instead of the fields. The constructor gives every string, integer
 * and the flag an empty, zero or false default, and leaves the list and the four links null.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AlternativeRealm extends RealmObject
        implements com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface {
    /**
     * Not set by the constructor, so it stays null until setAlternative(RealmList) is called, and
     * getAlternative returns null on a fresh unmanaged object.
     */
    private RealmList<String> alternative;
    /**
     * All eleven strings start as an empty string from the constructor, so their getters return ""
     * rather than null unless null is stored later.
     */
    private String consultation, _id, createdAt, doctor, dosage, name, notes, parent, parentMedicine, patient, updatedAt;
    /**
     * Boxed Integers, so they can hold null; the constructor starts all three at 0.
     */
    private Integer duration, frequency, status;
    /**
     * Starts as false, and is written through the Boolean overload of setAlternative, since no
     * setter is named after this field.
     */
    private Boolean isAlternative;
    /**
     * This link and the three below it have no default and remain null until their setters run.
     */
    private DurationTimeRealm durationTime;
    private FrequencyTimeRealm frequencyTime;
    private RouteOfAdministrationRealm routeOfAdministration;
    private UnitRealm unit;

    /**
     * Defaults go through the public setters instead of direct field writes, so a proxy's
     * overridden realmSet$ methods receive them as well.
     */
    public AlternativeRealm() {
        // Managed proxies need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        set_id("");
        setConsultation("");
        setCreatedAt("");
        setDoctor("");
        setDosage("");
        setDuration(0);
        setFrequency(0);
        // The literal false boxes to Boolean, so overload resolution picks
        // setAlternative(Boolean): this sets isAlternative and leaves the alternative list
        // untouched and null.
        setAlternative(false);
        setName("");
        setNotes("");
        setParent("");
        setParentMedicine("");
        setPatient("");
        setStatus(0);
        setUpdatedAt("");
    }

    /**
     * Hands back the list reference itself, null when nothing was assigned.
     */
    public final RealmList<String> getAlternative() {
        return realmGet$alternative();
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

    public final String getDosage() {
        return realmGet$dosage();
    }

    /**
     * Boxed result: a caller that unboxes it to int throws if null was stored through
     * setDuration(null).
     */
    public final Integer getDuration() {
        return realmGet$duration();
    }

    public final DurationTimeRealm getDurationTime() {
        return realmGet$durationTime();
    }

    public final Integer getFrequency() {
        return realmGet$frequency();
    }

    public final FrequencyTimeRealm getFrequencyTime() {
        return realmGet$frequencyTime();
    }

    public final String getName() {
        return realmGet$name();
    }

    public final String getNotes() {
        return realmGet$notes();
    }

    public final String getParent() {
        return realmGet$parent();
    }

    public final String getParentMedicine() {
        return realmGet$parentMedicine();
    }

    public final String getPatient() {
        return realmGet$patient();
    }

    public final RouteOfAdministrationRealm getRouteOfAdministration() {
        return realmGet$routeOfAdministration();
    }

    public final Integer getStatus() {
        return realmGet$status();
    }

    public final UnitRealm getUnit() {
        return realmGet$unit();
    }

    public final String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public final String get_id() {
        return realmGet$_id();
    }

    /**
     * Returns the boxed isAlternative value, false by default, rather than the alternative list.
     */
    public final Boolean isAlternative() {
        return realmGet$isAlternative();
    }

    /**
     * Base accessors read the plain field; each public getter funnels through one of these, so a
     * subclass overriding them changes what the getters return.
     */
    @Override
    public String realmGet$_id() {
        return this._id;
    }

    /**
     * Returns the raw RealmList type; getAlternative passes it on as RealmList<String> through an
     * unchecked conversion, so element types are not checked here.
     */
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
    public Integer realmGet$status() {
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

    /**
     * Base mutators store the value exactly as given, with no null or format checks; each public
     * setter calls one of these.
     */
    @Override
    public void realmSet$_id(String id) {
        this._id = id;
    }

    @Override
    public void realmSet$alternative(RealmList alternative) {
        this.alternative = alternative;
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
    public void realmSet$doctor(String doctor) {
        this.doctor = doctor;
    }

    @Override
    public void realmSet$dosage(String dosage) {
        this.dosage = dosage;
    }

    @Override
    public void realmSet$duration(Integer duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$durationTime(DurationTimeRealm durationTime) {
        this.durationTime = durationTime;
    }

    @Override
    public void realmSet$frequency(Integer frequency) {
        this.frequency = frequency;
    }

    @Override
    public void realmSet$frequencyTime(FrequencyTimeRealm frequencyTime) {
        this.frequencyTime = frequencyTime;
    }

    @Override
    public void realmSet$isAlternative(Boolean isAlternative) {
        this.isAlternative = isAlternative;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$notes(String notes) {
        this.notes = notes;
    }

    @Override
    public void realmSet$parent(String parent) {
        this.parent = parent;
    }

    @Override
    public void realmSet$parentMedicine(String parentMedicine) {
        this.parentMedicine = parentMedicine;
    }

    @Override
    public void realmSet$patient(String patient) {
        this.patient = patient;
    }

    @Override
    public void realmSet$routeOfAdministration(RouteOfAdministrationRealm routeOfAdministration) {
        this.routeOfAdministration = routeOfAdministration;
    }

    @Override
    public void realmSet$status(Integer status) {
        this.status = status;
    }

    @Override
    public void realmSet$unit(UnitRealm unit) {
        this.unit = unit;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Two overloads share this name: this one replaces the string list, while the Boolean one
     * below sets the isAlternative flag.
     */
    public final void setAlternative(RealmList<String> alternative) {
        realmSet$alternative(alternative);
    }

    public final void setAlternative(Boolean isAlternative) {
        realmSet$isAlternative(isAlternative);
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

    public final void setDosage(String dosage) {
        realmSet$dosage(dosage);
    }

    /**
     * Accepts null, which the field then keeps.
     */
    public final void setDuration(Integer duration) {
        realmSet$duration(duration);
    }

    public final void setDurationTime(DurationTimeRealm durationTime) {
        realmSet$durationTime(durationTime);
    }

    public final void setFrequency(Integer frequency) {
        realmSet$frequency(frequency);
    }

    public final void setFrequencyTime(FrequencyTimeRealm frequencyTime) {
        realmSet$frequencyTime(frequencyTime);
    }

    public final void setName(String name) {
        realmSet$name(name);
    }

    public final void setNotes(String notes) {
        realmSet$notes(notes);
    }

    public final void setParent(String parent) {
        realmSet$parent(parent);
    }

    public final void setParentMedicine(String parentMedicine) {
        realmSet$parentMedicine(parentMedicine);
    }

    public final void setPatient(String patient) {
        realmSet$patient(patient);
    }

    public final void setRouteOfAdministration(RouteOfAdministrationRealm routeOfAdministration) {
        realmSet$routeOfAdministration(routeOfAdministration);
    }

    public final void setStatus(Integer status) {
        realmSet$status(status);
    }

    public final void setUnit(UnitRealm unit) {
        realmSet$unit(unit);
    }

    public final void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    /**
     * Writes the _id field; the constructor calls this first, with an empty string.
     */
    public final void set_id(String id) {
        realmSet$_id(id);
    }
}
