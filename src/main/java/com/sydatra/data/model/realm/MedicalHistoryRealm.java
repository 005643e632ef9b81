/*
 * Holds a patient's medical history as one Realm object keyed by id. It stores height and weight,
 * alcohol and smoking flags, a status code, parent and patient values and timestamps as strings,
 * plus lists of childhood illnesses, allergies, medical conditions, family history and surgeries.
 * Each public accessor forwards to a realmGet$/realmSet$ method, so a managed proxy can redirect
 * reads and writes to the database while an unsaved instance uses its own fields. The constructor
 * gives the scalar fields non-null defaults; the five lists stay null on an unsaved object until
 * assigned.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_sydatra_data_model_realm_MedicalHistoryRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class MedicalHistoryRealm extends RealmObject
        implements com_sydatra_data_model_realm_MedicalHistoryRealmRealmProxyInterface {

    /**
     * Primary key of the stored row. The constructor sets it to an empty string, so two histories
     * saved without an id share the same key. Inserting the second one then clashes with the
     * first, or replaces it when an update-style copy is used.
     */
    @PrimaryKey
    private String id;
    private String createdAt;
    /**
     * The boxed Boolean and Double fields let a stored value be null. The constructor only gives
     * them false and 0.0 defaults, and their setters accept null.
     */
    private Boolean hasAlcoholHabit;
    private Boolean hasSmokingHabit;
    private Double height;
    private Double weight;
    private String parent;
    private String patient;
    private String updatedAt;
    /**
     * A primitive int, so it cannot be null; it starts at 0 because the constructor leaves it
     * alone.
     */
    private int status;
    private RealmList<ChildhoodIllnessRealm> childhoodIllness;
    /**
     * Allergies are stored as plain strings rather than linked objects.
     */
    private RealmList<String> allergy;
    private RealmList<MedicalConditionRealm> medicalCondition;
    private RealmList<FamilyHistoryRealm> familyHistory;
    private RealmList<SurgeryRealm> surgery;

    public MedicalHistoryRealm() {
        // Only a proxy needs its object context before the defaults below are written through the
        // overridable setters; a plain unsaved instance skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id("");
        realmSet$createdAt("");
        realmSet$hasAlcoholHabit(Boolean.FALSE);
        realmSet$hasSmokingHabit(Boolean.FALSE);
        // 0.0d is autoboxed to Double, so height and weight read back as 0.0, not null, on a fresh
        // instance.
        realmSet$height(0.0d);
        realmSet$weight(0.0d);
        realmSet$parent("");
        realmSet$patient("");
        realmSet$updatedAt("");
    }

    public final String getId() {
        return realmGet$id();
    }

    /**
     * The Kotlin check throws if id is null, so through this setter the primary key can be empty
     * but never null.
     */
    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        realmSet$id(id);
    }

    public final int getStatus() {
        return realmGet$status();
    }

    /**
     * Any int is accepted; no range is checked.
     */
    public final void setStatus(int status) {
        realmSet$status(status);
    }

    public final String getCreatedAt() {
        return realmGet$createdAt();
    }

    /**
     * createdAt and updatedAt reject null the same way setId does, while the parent and patient
     * setters have no such check.
     */
    public final void setCreatedAt(String createdAt) {
        Intrinsics.checkNotNullParameter(createdAt, "<set-?>");
        realmSet$createdAt(createdAt);
    }

    public final Boolean getHasAlcoholHabit() {
        return realmGet$hasAlcoholHabit();
    }

    public final void setHasAlcoholHabit(Boolean hasAlcoholHabit) {
        realmSet$hasAlcoholHabit(hasAlcoholHabit);
    }

    public final Boolean getHasSmokingHabit() {
        return realmGet$hasSmokingHabit();
    }

    public final void setHasSmokingHabit(Boolean hasSmokingHabit) {
        realmSet$hasSmokingHabit(hasSmokingHabit);
    }

    public final Double getHeight() {
        return realmGet$height();
    }

    public final void setHeight(Double height) {
        realmSet$height(height);
    }

    public final Double getWeight() {
        return realmGet$weight();
    }

    public final void setWeight(Double weight) {
        realmSet$weight(weight);
    }

    public final RealmList<ChildhoodIllnessRealm> getChildhoodIllness() {
        return realmGet$childhoodIllness();
    }

    public final void setChildhoodIllness(RealmList<ChildhoodIllnessRealm> childhoodIllness) {
        realmSet$childhoodIllness(childhoodIllness);
    }

    /**
     * On an unsaved instance this returns null until setAllergy is called, so callers that add to
     * the list must assign one first.
     */
    public final RealmList<String> getAllergy() {
        return realmGet$allergy();
    }

    public final void setAllergy(RealmList<String> allergy) {
        realmSet$allergy(allergy);
    }

    public final RealmList<MedicalConditionRealm> getMedicalCondition() {
        return realmGet$medicalCondition();
    }

    public final void setMedicalCondition(RealmList<MedicalConditionRealm> medicalCondition) {
        realmSet$medicalCondition(medicalCondition);
    }

    public final RealmList<FamilyHistoryRealm> getFamilyHistory() {
        return realmGet$familyHistory();
    }

    public final void setFamilyHistory(RealmList<FamilyHistoryRealm> familyHistory) {
        realmSet$familyHistory(familyHistory);
    }

    public final RealmList<SurgeryRealm> getSurgery() {
        return realmGet$surgery();
    }

    public final void setSurgery(RealmList<SurgeryRealm> surgery) {
        realmSet$surgery(surgery);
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

    public final String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public final void setUpdatedAt(String updatedAt) {
        Intrinsics.checkNotNullParameter(updatedAt, "<set-?>");
        realmSet$updatedAt(updatedAt);
    }

    /**
     * The realmGet$/realmSet$ pairs below are the plain field versions of the proxy interface. The
     * list accessors use the raw RealmList type, so element types are checked at compile time only
     * through the typed public accessors above.
     */
    @Override
    public RealmList realmGet$allergy() {
        return this.allergy;
    }

    @Override
    public RealmList realmGet$childhoodIllness() {
        return this.childhoodIllness;
    }

    @Override
    public String realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public RealmList realmGet$familyHistory() {
        return this.familyHistory;
    }

    @Override
    public Boolean realmGet$hasAlcoholHabit() {
        return this.hasAlcoholHabit;
    }

    @Override
    public Boolean realmGet$hasSmokingHabit() {
        return this.hasSmokingHabit;
    }

    @Override
    public Double realmGet$height() {
        return this.height;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public RealmList realmGet$medicalCondition() {
        return this.medicalCondition;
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
    public int realmGet$status() {
        return this.status;
    }

    @Override
    public RealmList realmGet$surgery() {
        return this.surgery;
    }

    @Override
    public String realmGet$updatedAt() {
        return this.updatedAt;
    }

    @Override
    public Double realmGet$weight() {
        return this.weight;
    }

    @Override
    public void realmSet$allergy(RealmList realmList) {
        this.allergy = realmList;
    }

    @Override
    public void realmSet$childhoodIllness(RealmList realmList) {
        this.childhoodIllness = realmList;
    }

    @Override
    public void realmSet$createdAt(String str) {
        this.createdAt = str;
    }

    @Override
    public void realmSet$familyHistory(RealmList realmList) {
        this.familyHistory = realmList;
    }

    @Override
    public void realmSet$hasAlcoholHabit(Boolean bool) {
        this.hasAlcoholHabit = bool;
    }

    @Override
    public void realmSet$hasSmokingHabit(Boolean bool) {
        this.hasSmokingHabit = bool;
    }

    @Override
    public void realmSet$height(Double d) {
        this.height = d;
    }

    @Override
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public void realmSet$medicalCondition(RealmList realmList) {
        this.medicalCondition = realmList;
    }

    @Override
    public void realmSet$parent(String str) {
        this.parent = str;
    }

    @Override
    public void realmSet$patient(String str) {
        this.patient = str;
    }

    @Override
    public void realmSet$status(int i) {
        this.status = i;
    }

    @Override
    public void realmSet$surgery(RealmList realmList) {
        this.surgery = realmList;
    }

    @Override
    public void realmSet$updatedAt(String str) {
        this.updatedAt = str;
    }

    @Override
    public void realmSet$weight(Double d) {
        this.weight = d;
    }
}
