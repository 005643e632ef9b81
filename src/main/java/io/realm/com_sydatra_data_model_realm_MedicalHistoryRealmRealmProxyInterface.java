/*
 * Declares getter and setter pairs for a medical history record, one pair per field, with each
 * setter taking the type its getter returns. The record holds five RealmLists: allergy strings
 * plus childhood illness, family history, medical condition and surgery objects. It also holds
 * strings for id, parent, patient and the created and updated stamps. The habit flags are boxed
 * Boolean values, height and weight are boxed Double values, and status is a primitive int.
 */
package io.realm;

import com.sydatra.data.model.realm.ChildhoodIllnessRealm;
import com.sydatra.data.model.realm.FamilyHistoryRealm;
import com.sydatra.data.model.realm.MedicalConditionRealm;
import com.sydatra.data.model.realm.SurgeryRealm;

public interface com_sydatra_data_model_realm_MedicalHistoryRealmRealmProxyInterface {
    public RealmList<String> realmGet$allergy();
    public void realmSet$allergy(RealmList<String> value);
    public RealmList<ChildhoodIllnessRealm> realmGet$childhoodIllness();
    public void realmSet$childhoodIllness(RealmList<ChildhoodIllnessRealm> value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public RealmList<FamilyHistoryRealm> realmGet$familyHistory();
    public void realmSet$familyHistory(RealmList<FamilyHistoryRealm> value);
    public Boolean realmGet$hasAlcoholHabit();
    public void realmSet$hasAlcoholHabit(Boolean value);
    public Boolean realmGet$hasSmokingHabit();
    public void realmSet$hasSmokingHabit(Boolean value);
    public Double realmGet$height();
    public void realmSet$height(Double value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public RealmList<MedicalConditionRealm> realmGet$medicalCondition();
    public void realmSet$medicalCondition(RealmList<MedicalConditionRealm> value);
    public String realmGet$parent();
    public void realmSet$parent(String value);
    public String realmGet$patient();
    public void realmSet$patient(String value);
    /**
     * status is the only primitive among these accessors, so unlike the boxed Boolean and Double
     * fields it can never hold null.
     */
    public int realmGet$status();
    public void realmSet$status(int value);
    public RealmList<SurgeryRealm> realmGet$surgery();
    public void realmSet$surgery(RealmList<SurgeryRealm> value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    public Double realmGet$weight();
    public void realmSet$weight(Double value);
}
