/*
 * Holds one medication record as a Realm object. It has text fields, two boxed counts, an int
 * status, a list of alternatives, and links to doctor, unit, route-of-administration and duration-
 * and frequency-time objects. Each public getter and setter forwards to a realmGet$ or realmSet$
 * accessor from Realm's proxy interface, and only those accessors touch the private fields, so a
 * Realm proxy subclass that overrides them can take over every read and write. The constructor
 * first injects the Realm object context when the instance is such a proxy, then writes its
 * defaults through the same realmSet$ path.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class MedicineRealm extends RealmObject
        implements com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface {
    /**
     * _id is one of nine String or Integer fields the constructor gives a non-null default. The
     * relation fields alternative, doctor, durationTime, frequencyTime, routeOfAdministration and
     * unit start as null.
     */
    private String _id;
    /**
     * The constructor never sets this list, so it is null on a new unmanaged object, and callers
     * must assign a RealmList before adding alternatives.
     */
    private RealmList<AlternativeRealm> alternative;
    private String createdAt;
    private DoctorMedicationRealm doctor;
    private String dosage;
    /**
     * Boxed Integer, so it can hold null after setDuration(null) even though the constructor
     * starts it at 0; unboxing a null read into an int throws NullPointerException. frequency
     * below behaves the same way.
     */
    private Integer duration;
    private DurationTimeRealm durationTime;
    private Integer frequency;
    private FrequencyTimeRealm frequencyTime;
    private String indications;
    private String name;
    private String notes;
    private RouteOfAdministrationRealm routeOfAdministration;
    /**
     * Primitive int, so it is never null; the constructor leaves it at the Java default 0.
     */
    private int statusMedication;
    private UnitRealm unit;
    private String updatedAt;

    /**
     * Builds an object whose string fields are "" and whose counts are 0, so a fresh unmanaged
     * instance returns those values rather than null from the matching getters.
     */
    public MedicineRealm() {
        // Runs before any default is written, so when this instance is a Realm proxy its context
        // is in place before the realmSet$ calls below go through the proxy's accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_id("");
        realmSet$createdAt("");
        realmSet$dosage("");
        // The literal 0 autoboxes to an Integer, so getDuration returns a non-null value until a
        // caller stores null.
        realmSet$duration(0);
        realmSet$frequency(0);
        realmSet$indications("");
        realmSet$name("");
        realmSet$notes("");
        realmSet$updatedAt("");
    }

    /**
     * Returns null on a fresh instance, since the constructor assigns no list.
     */
    public final RealmList<AlternativeRealm> getAlternative() {
        return realmGet$alternative();
    }

    /**
     * Stores whatever list is passed, null included, with no check.
     */
    public final void setAlternative(RealmList<AlternativeRealm> alternative) {
        realmSet$alternative(alternative);
    }

    public final String getCreatedAt() {
        return realmGet$createdAt();
    }

    public final void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    /**
     * Returns null until setDoctor stores an object, because the constructor sets no doctor;
     * getDurationTime, getFrequencyTime, getRouteOfAdministration and getUnit behave the same way.
     */
    public final DoctorMedicationRealm getDoctor() {
        return realmGet$doctor();
    }

    public final void setDoctor(DoctorMedicationRealm doctor) {
        realmSet$doctor(doctor);
    }

    public final String getDosage() {
        return realmGet$dosage();
    }

    public final void setDosage(String dosage) {
        realmSet$dosage(dosage);
    }

    /**
     * Returns the boxed value: 0 on a new instance, and null only if a caller stored null.
     */
    public final Integer getDuration() {
        return realmGet$duration();
    }

    public final void setDuration(Integer duration) {
        realmSet$duration(duration);
    }

    public final DurationTimeRealm getDurationTime() {
        return realmGet$durationTime();
    }

    public final void setDurationTime(DurationTimeRealm durationTime) {
        realmSet$durationTime(durationTime);
    }

    public final Integer getFrequency() {
        return realmGet$frequency();
    }

    public final void setFrequency(Integer frequency) {
        realmSet$frequency(frequency);
    }

    public final FrequencyTimeRealm getFrequencyTime() {
        return realmGet$frequencyTime();
    }

    public final void setFrequencyTime(FrequencyTimeRealm frequencyTime) {
        realmSet$frequencyTime(frequencyTime);
    }

    public final String getIndications() {
        return realmGet$indications();
    }

    public final void setIndications(String indications) {
        realmSet$indications(indications);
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

    public final RouteOfAdministrationRealm getRouteOfAdministration() {
        return realmGet$routeOfAdministration();
    }

    public final void setRouteOfAdministration(RouteOfAdministrationRealm routeOfAdministration) {
        realmSet$routeOfAdministration(routeOfAdministration);
    }

    /**
     * Returns the primitive status, so 0 means either never set or explicitly set to 0.
     */
    public final int getStatusMedication() {
        return realmGet$statusMedication();
    }

    public final void setStatusMedication(int statusMedication) {
        realmSet$statusMedication(statusMedication);
    }

    public final UnitRealm getUnit() {
        return realmGet$unit();
    }

    public final void setUnit(UnitRealm unit) {
        realmSet$unit(unit);
    }

    public final String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public final void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    /**
     * Returns "" until a caller sets the id, given the constructor default.
     */
    public final String get_id() {
        return realmGet$_id();
    }

    /**
     * Only this setter passes its argument to Intrinsics.checkNotNullParameter before storing it. The other setters in this
     * class store whatever they are given.
     */
    public final void set_id(String id) {
        // The "<set-?>" string is the parameter name Kotlin places in the exception message when
        // id is null; the throw happens before the write, so the previous id stays in place.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        realmSet$_id(id);
    }

    /**
     * Reads the backing field directly; every public getter above reaches the fields only through
     * this family of accessors.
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
    public String realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public DoctorMedicationRealm realmGet$doctor() {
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
    public String realmGet$indications() {
        return this.indications;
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
    public RouteOfAdministrationRealm realmGet$routeOfAdministration() {
        return this.routeOfAdministration;
    }

    @Override
    public int realmGet$statusMedication() {
        return this.statusMedication;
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
     * Plain assignment with no validation; the null check for _id lives only in set_id, so code
     * calling realmSet$_id directly can still store null.
     */
    @Override
    public void realmSet$_id(String id) {
        this._id = id;
    }

    /**
     * Takes a raw RealmList as the interface declares it, so the element type is not checked here.
     */
    @Override
    public void realmSet$alternative(RealmList alternative) {
        this.alternative = alternative;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$doctor(DoctorMedicationRealm doctor) {
        this.doctor = doctor;
    }

    @Override
    public void realmSet$dosage(String dosage) {
        this.dosage = dosage;
    }

    /**
     * Accepts null as well as numbers, which is how duration can become null after the
     * constructor's 0.
     */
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
    public void realmSet$indications(String indications) {
        this.indications = indications;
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
    public void realmSet$routeOfAdministration(RouteOfAdministrationRealm routeOfAdministration) {
        this.routeOfAdministration = routeOfAdministration;
    }

    /**
     * The parameter is primitive, so statusMedication can never be set to null by any path.
     */
    @Override
    public void realmSet$statusMedication(int statusMedication) {
        this.statusMedication = statusMedication;
    }

    @Override
    public void realmSet$unit(UnitRealm unit) {
        this.unit = unit;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
