/*
 * Declares get and set accessor pairs for a detailed visit record, covering timestamps, patient
 * and parent links, doctor and visit form links, and lists of prescriptions, documents and
 * actions. Each property has exactly one getter and one setter with the same type, so an
 * implementation reads and writes every field through these paired calls. Links to single objects
 * use model classes, and to-many relations use RealmList.
 */
package io.realm;

import com.sydatra.data.model.realm.DocumentRealm;
import com.sydatra.data.model.realm.FollowUpConsultationRealm;
import com.sydatra.data.model.realm.MedicalPrescriptionRealm;
import com.sydatra.data.model.realm.ParentRealm;
import com.sydatra.data.model.realm.PatientRealm;
import com.sydatra.data.model.realm.VisitFormRealm;
import com.sydatra.data.model.realm.VisitsChiefComplaintRealm;
import com.sydatra.data.model.realm.VisitsDoctorRealm;

public interface com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface {

    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    /**
     * Boxed types such as Boolean and Integer let these properties hold null, unlike status
     * further down, which is a primitive int.
     */
    public Boolean realmGet$hasFollowUp();
    public void realmSet$hasFollowUp(Boolean value);
    public ParentRealm realmGet$parent();
    public void realmSet$parent(ParentRealm value);
    public PatientRealm realmGet$patient();
    public void realmSet$patient(PatientRealm value);
    public Integer realmGet$waitingTime();
    public void realmSet$waitingTime(Integer value);
    public VisitsChiefComplaintRealm realmGet$chiefComplaint();
    public void realmSet$chiefComplaint(VisitsChiefComplaintRealm value);
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    /**
     * Medical prescriptions and documents are to-many links held as RealmList of model objects.
     */
    public RealmList<MedicalPrescriptionRealm> realmGet$medicalPrescription();
    public void realmSet$medicalPrescription(RealmList<MedicalPrescriptionRealm> value);
    public RealmList<DocumentRealm> realmGet$document();
    public void realmSet$document(RealmList<DocumentRealm> value);
    public Integer realmGet$communicationMode();
    public void realmSet$communicationMode(Integer value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    public Integer realmGet$consultationTime();
    public void realmSet$consultationTime(Integer value);
    /**
     * Actions and paraclinical prescriptions are lists of plain strings rather than links to other
     * objects.
     */
    public RealmList<String> realmGet$action();
    public void realmSet$action(RealmList<String> value);
    public RealmList<String> realmGet$paraclinicalPrescription();
    public void realmSet$paraclinicalPrescription(RealmList<String> value);
    public VisitFormRealm realmGet$visitForm();
    public void realmSet$visitForm(VisitFormRealm value);
    public VisitsDoctorRealm realmGet$doctor();
    public void realmSet$doctor(VisitsDoctorRealm value);
    /**
     * Status is the only numeric property here declared as a primitive, so it can never be null.
     */
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$followUpDate();
    public void realmSet$followUpDate(String value);
    public Integer realmGet$isPregnant();
    public void realmSet$isPregnant(Integer value);
    public FollowUpConsultationRealm realmGet$followUpConsultation();
    public void realmSet$followUpConsultation(FollowUpConsultationRealm value);
}
