/*
 * Realm reads and writes each persisted field of a visit form through these getter and setter
 * pairs. The fields are string ids for doctor, parent and patient, free-text clinical fields,
 * vital signs, a list of strings and an int status. On a managed object each call reads or writes
 * the stored row.
 */
package io.realm;

public interface com_sydatra_data_model_realm_VisitFormRealmRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    /**
     * Boxed Float lets both blood pressure values stay null, while heartRate and respiratoryRate
     * below are primitive floats that read 0 when unset.
     */
    public Float realmGet$bloodPressureDiastolic();
    public void realmSet$bloodPressureDiastolic(Float value);
    public Float realmGet$bloodPressureSystolic();
    public void realmSet$bloodPressureSystolic(Float value);
    public String realmGet$consultation();
    public void realmSet$consultation(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$diagnosis();
    public void realmSet$diagnosis(String value);
    public String realmGet$differentialDiagnosis();
    public void realmSet$differentialDiagnosis(String value);
    /**
     * doctor, parent and patient hold ids as strings, not Realm links, so Realm keeps no tie to
     * those records.
     */
    public String realmGet$doctor();
    public void realmSet$doctor(String value);
    public String realmGet$doctorNotes();
    public void realmSet$doctorNotes(String value);
    public float realmGet$heartRate();
    public void realmSet$heartRate(float value);
    public String realmGet$historyOfPresentIllness();
    public void realmSet$historyOfPresentIllness(String value);
    public String realmGet$paraclinics();
    public void realmSet$paraclinics(String value);
    public String realmGet$parent();
    public void realmSet$parent(String value);
    public String realmGet$patient();
    public void realmSet$patient(String value);
    public String realmGet$plan();
    public void realmSet$plan(String value);
    public float realmGet$respiratoryRate();
    public void realmSet$respiratoryRate(float value);
    /**
     * Typed RealmList<String> holds plain string values, unlike the raw lists in other models
     * here.
     */
    public RealmList<String> realmGet$reviewOfSystem();
    public void realmSet$reviewOfSystem(RealmList<String> value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
}
