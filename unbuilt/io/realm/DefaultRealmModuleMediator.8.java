/*
 * Routes an insert-or-update write for one Realm model object to the static insertOrUpdate helper
 * of that object's proxy class. The single method first works out the model class, unwrapping a
 * managed proxy to its superclass. It then compares that class against each model type in a long
 * else-if chain and casts the object to the matching type. The Realm and the cache map are handed
 * unchanged to the helper it picks. A class with no branch ends in an exception from the
 * RealmProxyMediator base class, and nothing is written for that object.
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

/**
 * Holds no state of its own, so insertOrUpdate depends only on its three arguments. Any number of
 * calls can share one cache map, because the mediator only forwards it and never reads or clears
 * it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Routes an insert-or-update request to the proxy class matching the model's type.
     * For managed proxies the model class is the proxy's superclass.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // For a managed object such as a PatientRealm proxy, getClass() gives the proxy class and
        // getSuperclass() gives PatientRealm. An unmanaged PatientRealm is used as it is. A null
        // obj fails the instanceof test and then throws NullPointerException at obj.getClass(). An
        // unmanaged subclass of a model keeps its own class here, so it matches no branch below.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Each test is an exact equals on the class, not instanceof, so at most one branch can
        // match. Branch order only sets how many comparisons run before a match; a class near the
        // end, such as ParentRealm, is compared against every earlier one first.
        if (clazz.equals(VisitFormRealm.class)) {
            // The cast cannot fail. clazz is either obj's own class or the superclass of obj's
            // proxy class, and that class equals VisitFormRealm here.
            io.realm.com_sydatra_data_model_realm_VisitFormRealmRealmProxy.insertOrUpdate(realm, (VisitFormRealm) obj, cache);
        } else if (clazz.equals(RouteOfAdministrationXRealm.class)) {
            // RouteOfAdministrationXRealm and RouteOfAdministrationRealm, tested further down, are
            // separate classes. Because matching is exact, each object reaches only its own proxy.
            io.realm.com_sydatra_data_model_realm_RouteOfAdministrationXRealmRealmProxy.insertOrUpdate(realm, (RouteOfAdministrationXRealm) obj, cache);
        } else if (clazz.equals(DoctorMedicationRealm.class)) {
            io.realm.com_sydatra_data_model_realm_DoctorMedicationRealmRealmProxy.insertOrUpdate(realm, (DoctorMedicationRealm) obj, cache);
        } else if (clazz.equals(LastVisitsRealm.class)) {
            io.realm.com_sydatra_data_model_realm_LastVisitsRealmRealmProxy.insertOrUpdate(realm, (LastVisitsRealm) obj, cache);
        } else if (clazz.equals(AlternativeRealm.class)) {
            // Each proxy's name is the model's package with dots replaced by underscores, then the
            // model's simple name, then RealmProxy. AlternativeRealm therefore maps to
            // com_sydatra_data_model_realm_AlternativeRealmRealmProxy.
            io.realm.com_sydatra_data_model_realm_AlternativeRealmRealmProxy.insertOrUpdate(realm, (AlternativeRealm) obj, cache);
        } else if (clazz.equals(TagXRealm.class)) {
            io.realm.com_sydatra_data_model_realm_TagXRealmRealmProxy.insertOrUpdate(realm, (TagXRealm) obj, cache);
        } else if (clazz.equals(ChildhoodIllnessRealm.class)) {
            io.realm.com_sydatra_data_model_realm_ChildhoodIllnessRealmRealmProxy.insertOrUpdate(realm, (ChildhoodIllnessRealm) obj, cache);
        } else if (clazz.equals(SpecialityRealmX.class)) {
            // SpecialityRealmX puts the X after "Realm", unlike TagXRealm. Its proxy name keeps
            // the class name as spelled, so it ends in RealmXRealmProxy.
            io.realm.com_sydatra_data_model_realm_SpecialityRealmXRealmProxy.insertOrUpdate(realm, (SpecialityRealmX) obj, cache);
        } else if (clazz.equals(TimeRealm.class)) {
            io.realm.com_sydatra_data_model_realm_TimeRealmRealmProxy.insertOrUpdate(realm, (TimeRealm) obj, cache);
        } else if (clazz.equals(VisitsDetailsRealm.class)) {
            io.realm.com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxy.insertOrUpdate(realm, (VisitsDetailsRealm) obj, cache);
        } else if (clazz.equals(IllnessRealm.class)) {
            io.realm.com_sydatra_data_model_realm_IllnessRealmRealmProxy.insertOrUpdate(realm, (IllnessRealm) obj, cache);
        } else if (clazz.equals(FollowUpConsultationRealm.class)) {
            io.realm.com_sydatra_data_model_realm_FollowUpConsultationRealmRealmProxy.insertOrUpdate(realm, (FollowUpConsultationRealm) obj, cache);
        } else if (clazz.equals(RouteOfAdministrationRealm.class)) {
            io.realm.com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy.insertOrUpdate(realm, (RouteOfAdministrationRealm) obj, cache);
        } else if (clazz.equals(VisitsDoctorRealm.class)) {
            io.realm.com_sydatra_data_model_realm_VisitsDoctorRealmRealmProxy.insertOrUpdate(realm, (VisitsDoctorRealm) obj, cache);
        } else if (clazz.equals(PatientRealm.class)) {
            // Worked case: for a managed PatientRealm proxy, the step above gives PatientRealm.
            // The fourteen earlier tests fail, this test matches, and the object and cache go to
            // the PatientRealm proxy.
            io.realm.com_sydatra_data_model_realm_PatientRealmRealmProxy.insertOrUpdate(realm, (PatientRealm) obj, cache);
        } else if (clazz.equals(FrequencyTimeRealm.class)) {
            io.realm.com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy.insertOrUpdate(realm, (FrequencyTimeRealm) obj, cache);
        } else if (clazz.equals(MedicalConditionRealm.class)) {
            io.realm.com_sydatra_data_model_realm_MedicalConditionRealmRealmProxy.insertOrUpdate(realm, (MedicalConditionRealm) obj, cache);
        } else if (clazz.equals(VisitsDataRealm.class)) {
            io.realm.com_sydatra_data_model_realm_VisitsDataRealmRealmProxy.insertOrUpdate(realm, (VisitsDataRealm) obj, cache);
        } else if (clazz.equals(MedicineRealm.class)) {
            io.realm.com_sydatra_data_model_realm_MedicineRealmRealmProxy.insertOrUpdate(realm, (MedicineRealm) obj, cache);
        } else if (clazz.equals(TagRealm.class)) {
            // TagRealm and TagXRealm, tested earlier, each have their own branch. An object of one
            // is never routed to the other's proxy.
            io.realm.com_sydatra_data_model_realm_TagRealmRealmProxy.insertOrUpdate(realm, (TagRealm) obj, cache);
        } else if (clazz.equals(SubscriptionRealm.class)) {
            io.realm.com_sydatra_data_model_realm_SubscriptionRealmRealmProxy.insertOrUpdate(realm, (SubscriptionRealm) obj, cache);
        } else if (clazz.equals(SurgeryRealm.class)) {
            io.realm.com_sydatra_data_model_realm_SurgeryRealmRealmProxy.insertOrUpdate(realm, (SurgeryRealm) obj, cache);
        } else if (clazz.equals(DocumentRealm.class)) {
            io.realm.com_sydatra_data_model_realm_DocumentRealmRealmProxy.insertOrUpdate(realm, (DocumentRealm) obj, cache);
        } else if (clazz.equals(SubSpecialityRealm.class)) {
            io.realm.com_sydatra_data_model_realm_SubSpecialityRealmRealmProxy.insertOrUpdate(realm, (SubSpecialityRealm) obj, cache);
        } else if (clazz.equals(VisitsMeta.class)) {
            // VisitsMeta has no "Realm" suffix, so its proxy name is just the package prefix,
            // VisitsMeta and RealmProxy.
            io.realm.com_sydatra_data_model_realm_VisitsMetaRealmProxy.insertOrUpdate(realm, (VisitsMeta) obj, cache);
        } else if (clazz.equals(DiseaseXRealm.class)) {
            io.realm.com_sydatra_data_model_realm_DiseaseXRealmRealmProxy.insertOrUpdate(realm, (DiseaseXRealm) obj, cache);
        } else if (clazz.equals(ProviderRealm.class)) {
            io.realm.com_sydatra_data_model_realm_ProviderRealmRealmProxy.insertOrUpdate(realm, (ProviderRealm) obj, cache);
        } else if (clazz.equals(MedicationRealm.class)) {
            io.realm.com_sydatra_data_model_realm_MedicationRealmRealmProxy.insertOrUpdate(realm, (MedicationRealm) obj, cache);
        } else if (clazz.equals(VisitsRealm.class)) {
            io.realm.com_sydatra_data_model_realm_VisitsRealmRealmProxy.insertOrUpdate(realm, (VisitsRealm) obj, cache);
        } else if (clazz.equals(Users.class)) {
            // Users follows the same rule as VisitsMeta: the proxy name is built from the class
            // name exactly as it stands.
            io.realm.com_sydatra_data_model_realm_UsersRealmProxy.insertOrUpdate(realm, (Users) obj, cache);
        } else if (clazz.equals(DurationTimeRealm.class)) {
            io.realm.com_sydatra_data_model_realm_DurationTimeRealmRealmProxy.insertOrUpdate(realm, (DurationTimeRealm) obj, cache);
        } else if (clazz.equals(MedicationViewDataRealm.class)) {
            io.realm.com_sydatra_data_model_realm_MedicationViewDataRealmRealmProxy.insertOrUpdate(realm, (MedicationViewDataRealm) obj, cache);
        } else if (clazz.equals(MedicalPrescriptionRealm.class)) {
            io.realm.com_sydatra_data_model_realm_MedicalPrescriptionRealmRealmProxy.insertOrUpdate(realm, (MedicalPrescriptionRealm) obj, cache);
        } else if (clazz.equals(UnitXRealm.class)) {
            io.realm.com_sydatra_data_model_realm_UnitXRealmRealmProxy.insertOrUpdate(realm, (UnitXRealm) obj, cache);
        } else if (clazz.equals(DiseaseXXRealm.class)) {
            // DiseaseRealm, DiseaseXRealm and DiseaseXXRealm are three distinct classes with three
            // branches. Equality on the class keeps them apart whatever their fields look like.
            io.realm.com_sydatra_data_model_realm_DiseaseXXRealmRealmProxy.insertOrUpdate(realm, (DiseaseXXRealm) obj, cache);
        } else if (clazz.equals(UnitRealm.class)) {
            io.realm.com_sydatra_data_model_realm_UnitRealmRealmProxy.insertOrUpdate(realm, (UnitRealm) obj, cache);
        } else if (clazz.equals(VisitsChiefComplaintRealmX.class)) {
            // VisitsChiefComplaintRealmX is tested before VisitsChiefComplaintRealm. Since the
            // tests are exact equality, swapping the two branches would not change which proxy an
            // object reaches.
            io.realm.com_sydatra_data_model_realm_VisitsChiefComplaintRealmXRealmProxy.insertOrUpdate(realm, (VisitsChiefComplaintRealmX) obj, cache);
        } else if (clazz.equals(VisitsChiefComplaintRealm.class)) {
            io.realm.com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.insertOrUpdate(realm, (VisitsChiefComplaintRealm) obj, cache);
        } else if (clazz.equals(MedicalHistoryRealm.class)) {
            io.realm.com_sydatra_data_model_realm_MedicalHistoryRealmRealmProxy.insertOrUpdate(realm, (MedicalHistoryRealm) obj, cache);
        } else if (clazz.equals(FamilyHistoryRealm.class)) {
            io.realm.com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy.insertOrUpdate(realm, (FamilyHistoryRealm) obj, cache);
        } else if (clazz.equals(FollowupConsultationDataRealm.class)) {
            // FollowupConsultationDataRealm (lowercase "u" in "up") and FollowUpConsultationRealm
            // are different classes. Their branches and proxy names must be spelled exactly as the
            // class names are.
            io.realm.com_sydatra_data_model_realm_FollowupConsultationDataRealmRealmProxy.insertOrUpdate(realm, (FollowupConsultationDataRealm) obj, cache);
        } else if (clazz.equals(SubSpecialityRealmX.class)) {
            io.realm.com_sydatra_data_model_realm_SubSpecialityRealmXRealmProxy.insertOrUpdate(realm, (SubSpecialityRealmX) obj, cache);
        } else if (clazz.equals(SpecialityRealm.class)) {
            // SpecialityRealm and SpecialityRealmX are routed separately, as are
            // SubSpecialityRealm and SubSpecialityRealmX above.
            io.realm.com_sydatra_data_model_realm_SpecialityRealmRealmProxy.insertOrUpdate(realm, (SpecialityRealm) obj, cache);
        } else if (clazz.equals(TimeXRealm.class)) {
            io.realm.com_sydatra_data_model_realm_TimeXRealmRealmProxy.insertOrUpdate(realm, (TimeXRealm) obj, cache);
        } else if (clazz.equals(DiseaseRealm.class)) {
            io.realm.com_sydatra_data_model_realm_DiseaseRealmRealmProxy.insertOrUpdate(realm, (DiseaseRealm) obj, cache);
        } else if (clazz.equals(ParentRealm.class)) {
            // The last model test. An object reaches it only after every earlier comparison has
            // failed.
            io.realm.com_sydatra_data_model_realm_ParentRealmRealmProxy.insertOrUpdate(realm, (ParentRealm) obj, cache);
        } else {
            // Reached for any class without a branch, including an unmanaged subclass of a model
            // class. The exception comes from the base class's getMissingProxyClassException for
            // that class. It is thrown before any helper runs, so nothing is written for the
            // object. A new model class needs both an import and a branch, or its writes end here.
            throw getMissingProxyClassException(clazz);
        }
    }
}
