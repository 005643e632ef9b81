/*
 * Realm reads and writes each persisted field of a medicine record through these getter and setter
 * pairs. The fields are strings such as name, dosage and the two timestamps, and links to single
 * doctor, duration-time, frequency-time, route and unit objects. The record also holds a list
 * named alternative. On a managed object each call goes to the stored row.
 */
package io.realm;

import com.sydatra.data.model.realm.DoctorMedicationRealm;
import com.sydatra.data.model.realm.DurationTimeRealm;
import com.sydatra.data.model.realm.FrequencyTimeRealm;
import com.sydatra.data.model.realm.RouteOfAdministrationRealm;
import com.sydatra.data.model.realm.UnitRealm;

public interface com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    /**
     * The raw RealmList fixes no element type for alternative in this signature.
     */
    public RealmList realmGet$alternative();
    public void realmSet$alternative(RealmList value);
    /**
     * createdAt and updatedAt are strings, so Realm sorts or compares them as text, not as times.
     */
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public DoctorMedicationRealm realmGet$doctor();
    public void realmSet$doctor(DoctorMedicationRealm value);
    public String realmGet$dosage();
    public void realmSet$dosage(String value);
    /**
     * Integer rather than int lets duration, and frequency in the pair below, hold null.
     */
    public Integer realmGet$duration();
    public void realmSet$duration(Integer value);
    public DurationTimeRealm realmGet$durationTime();
    public void realmSet$durationTime(DurationTimeRealm value);
    public Integer realmGet$frequency();
    public void realmSet$frequency(Integer value);
    public FrequencyTimeRealm realmGet$frequencyTime();
    public void realmSet$frequencyTime(FrequencyTimeRealm value);
    public String realmGet$indications();
    public void realmSet$indications(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
    public RouteOfAdministrationRealm realmGet$routeOfAdministration();
    public void realmSet$routeOfAdministration(RouteOfAdministrationRealm value);
    /**
     * A primitive int is a required column, so an unset statusMedication reads 0, never null.
     */
    public int realmGet$statusMedication();
    public void realmSet$statusMedication(int value);
    public UnitRealm realmGet$unit();
    public void realmSet$unit(UnitRealm value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
}
