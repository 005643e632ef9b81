/*
 * Rejects embedded-object updates for every model class of the default Realm module by throwing an
 * exception, because none of these classes is handled as embedded. The single method takes the
 * managed object, reads the superclass of its runtime class, and compares it in turn with each
 * imported model class. A match throws the "not embedded" exception built from that class's fully
 * qualified name. A class that matches none of the model classes throws the "missing proxy class"
 * exception instead, so no call ever returns normally.
 */
package io.realm;

import com.sydatra.data.model.realm.AlternativeRealm;
import com.sydatra.data.model.realm.ChildhoodIllnessRealm;
import com.sydatra.data.model.realm.DiseaseRealm;
import com.sydatra.data.model.realm.DiseaseXRealm;
import com.sydatra.data.model.realm.DiseaseXXRealm;
import com.sydatra.data.model.realm.DoctorMedicationRealm;
import com.sydatra.data.model.realm.DocumentRealm;
import com.sydatra.data.model.realm.DurationTimeRealm;
import com.sydatra.data.model.realm.FamilyHistoryRealm;
import com.sydatra.data.model.realm.FollowUpConsultationRealm;
import com.sydatra.data.model.realm.FollowupConsultationDataRealm;
import com.sydatra.data.model.realm.FrequencyTimeRealm;
import com.sydatra.data.model.realm.IllnessRealm;
import com.sydatra.data.model.realm.LastVisitsRealm;
import com.sydatra.data.model.realm.MedicalConditionRealm;
import com.sydatra.data.model.realm.MedicalHistoryRealm;
import com.sydatra.data.model.realm.MedicalPrescriptionRealm;
import com.sydatra.data.model.realm.MedicationRealm;
import com.sydatra.data.model.realm.MedicationViewDataRealm;
import com.sydatra.data.model.realm.MedicineRealm;
import com.sydatra.data.model.realm.ParentRealm;
import com.sydatra.data.model.realm.PatientRealm;
import com.sydatra.data.model.realm.ProviderRealm;
import com.sydatra.data.model.realm.RouteOfAdministrationRealm;
import com.sydatra.data.model.realm.RouteOfAdministrationXRealm;
import com.sydatra.data.model.realm.SpecialityRealm;
import com.sydatra.data.model.realm.SpecialityRealmX;
import com.sydatra.data.model.realm.SubSpecialityRealm;
import com.sydatra.data.model.realm.SubSpecialityRealmX;
import com.sydatra.data.model.realm.SubscriptionRealm;
import com.sydatra.data.model.realm.SurgeryRealm;
import com.sydatra.data.model.realm.TagRealm;
import com.sydatra.data.model.realm.TagXRealm;
import com.sydatra.data.model.realm.TimeRealm;
import com.sydatra.data.model.realm.TimeXRealm;
import com.sydatra.data.model.realm.UnitRealm;
import com.sydatra.data.model.realm.UnitXRealm;
import com.sydatra.data.model.realm.Users;
import com.sydatra.data.model.realm.VisitFormRealm;
import com.sydatra.data.model.realm.VisitsChiefComplaintRealm;
import com.sydatra.data.model.realm.VisitsChiefComplaintRealmX;
import com.sydatra.data.model.realm.VisitsDataRealm;
import com.sydatra.data.model.realm.VisitsDetailsRealm;
import com.sydatra.data.model.realm.VisitsDoctorRealm;
import com.sydatra.data.model.realm.VisitsMeta;
import com.sydatra.data.model.realm.VisitsRealm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy mediator for the Realm model classes of the default module.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Always ends by throwing; nothing is copied from unmanagedObject into managedObject, and the
     * realm, cache and flags arguments are never read. Only the class of managedObject decides
     * which exception is thrown. Adding a model class to the module means adding an import and a
     * matching branch here. Otherwise a managed object of that class falls through to the
     * missing-proxy exception rather than the not-embedded one.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // None of the model classes is embedded, so every known class is rejected here.
        Class<?> clazz = managedObject.getClass().getSuperclass();

        // The tests use equals on Class objects, which is an exact match and not an instanceof
        // check. Each class can match at most one branch, so the order of the branches changes
        // only how many comparisons run, never the outcome. The text passed in each branch is the
        // fully qualified name of the class tested on the line above it, so the two must stay in
        // step.
        if (clazz.equals(VisitFormRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.VisitFormRealm");
        } else if (clazz.equals(RouteOfAdministrationXRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.RouteOfAdministrationXRealm");
        } else if (clazz.equals(DoctorMedicationRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.DoctorMedicationRealm");
        } else if (clazz.equals(LastVisitsRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.LastVisitsRealm");
        } else if (clazz.equals(AlternativeRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.AlternativeRealm");
        } else if (clazz.equals(TagXRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.TagXRealm");
        } else if (clazz.equals(ChildhoodIllnessRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.ChildhoodIllnessRealm");
        } else if (clazz.equals(SpecialityRealmX.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.SpecialityRealmX");
        } else if (clazz.equals(TimeRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.TimeRealm");
        } else if (clazz.equals(VisitsDetailsRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.VisitsDetailsRealm");
        } else if (clazz.equals(IllnessRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.IllnessRealm");
        } else if (clazz.equals(FollowUpConsultationRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.FollowUpConsultationRealm");
        } else if (clazz.equals(RouteOfAdministrationRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.RouteOfAdministrationRealm");
        } else if (clazz.equals(VisitsDoctorRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.VisitsDoctorRealm");
        } else if (clazz.equals(PatientRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.PatientRealm");
        } else if (clazz.equals(FrequencyTimeRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.FrequencyTimeRealm");
        } else if (clazz.equals(MedicalConditionRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.MedicalConditionRealm");
        } else if (clazz.equals(VisitsDataRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.VisitsDataRealm");
        } else if (clazz.equals(MedicineRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.MedicineRealm");
        } else if (clazz.equals(TagRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.TagRealm");
        } else if (clazz.equals(SubscriptionRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.SubscriptionRealm");
        } else if (clazz.equals(SurgeryRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.SurgeryRealm");
        } else if (clazz.equals(DocumentRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.DocumentRealm");
        } else if (clazz.equals(SubSpecialityRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.SubSpecialityRealm");
        } else if (clazz.equals(VisitsMeta.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.VisitsMeta");
        } else if (clazz.equals(DiseaseXRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.DiseaseXRealm");
        } else if (clazz.equals(ProviderRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.ProviderRealm");
        } else if (clazz.equals(MedicationRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.MedicationRealm");
        } else if (clazz.equals(VisitsRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.VisitsRealm");
        } else if (clazz.equals(Users.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.Users");
        } else if (clazz.equals(DurationTimeRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.DurationTimeRealm");
        } else if (clazz.equals(MedicationViewDataRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.MedicationViewDataRealm");
        } else if (clazz.equals(MedicalPrescriptionRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.MedicalPrescriptionRealm");
        } else if (clazz.equals(UnitXRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.UnitXRealm");
        } else if (clazz.equals(DiseaseXXRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.DiseaseXXRealm");
        } else if (clazz.equals(UnitRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.UnitRealm");
        } else if (clazz.equals(VisitsChiefComplaintRealmX.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.VisitsChiefComplaintRealmX");
        } else if (clazz.equals(VisitsChiefComplaintRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.VisitsChiefComplaintRealm");
        } else if (clazz.equals(MedicalHistoryRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.MedicalHistoryRealm");
        } else if (clazz.equals(FamilyHistoryRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.FamilyHistoryRealm");
        } else if (clazz.equals(FollowupConsultationDataRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.FollowupConsultationDataRealm");
        } else if (clazz.equals(SubSpecialityRealmX.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.SubSpecialityRealmX");
        } else if (clazz.equals(SpecialityRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.SpecialityRealm");
        } else if (clazz.equals(TimeXRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.TimeXRealm");
        } else if (clazz.equals(DiseaseRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.DiseaseRealm");
        } else if (clazz.equals(ParentRealm.class)) {
            throw getNotEmbeddedClassException("com.sydatra.data.model.realm.ParentRealm");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }
}
