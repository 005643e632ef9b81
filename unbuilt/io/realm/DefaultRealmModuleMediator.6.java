/*
 * Maps each persisted model class to the name the storage layer knows it by, and routes an object
 * to the proxy class that writes it into a Realm. Both methods walk the same fixed chain of exact
 * class comparisons, in the same order, so a model class must appear in both chains to work in
 * both. A class that matches no branch ends in the exception built by the base mediator, never in
 * a null or default result. The two methods share no state: insert only passes its caller's realm
 * and cache map through to the chosen proxy.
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

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the plain class-name string for a model class by testing it against each known model
     * in turn and returning the literal of the first exact match.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The base-class check runs first, so an argument it rejects never reaches the comparison
        // chain.
        checkClass(clazz);

        // Matching uses equals on Class objects, so only the model class itself matches; a
        // subclass, such as a proxy's runtime class, falls through every branch, unlike insert,
        // which unwraps proxies before comparing. Because every test is exact, branch order
        // changes only how many comparisons run, not which branch wins.
        if (clazz.equals(VisitFormRealm.class)) {
            // Each returned literal equals the simple name of the matched class; for example
            // VisitFormRealm.class yields "VisitFormRealm" and the chain stops after its first
            // comparison.
            return "VisitFormRealm";
        } else if (clazz.equals(RouteOfAdministrationXRealm.class)) {
            return "RouteOfAdministrationXRealm";
        } else if (clazz.equals(DoctorMedicationRealm.class)) {
            return "DoctorMedicationRealm";
        } else if (clazz.equals(LastVisitsRealm.class)) {
            return "LastVisitsRealm";
        } else if (clazz.equals(AlternativeRealm.class)) {
            return "AlternativeRealm";
        } else if (clazz.equals(TagXRealm.class)) {
            return "TagXRealm";
        } else if (clazz.equals(ChildhoodIllnessRealm.class)) {
            return "ChildhoodIllnessRealm";
        } else if (clazz.equals(SpecialityRealmX.class)) {
            // Classes that differ only by an X, such as SpecialityRealm and SpecialityRealmX, are
            // separate models with separate branches and names; SpecialityRealmX.class returns
            // "SpecialityRealmX" here, while SpecialityRealm.class is reached only near the end of
            // the chain.
            return "SpecialityRealmX";
        } else if (clazz.equals(TimeRealm.class)) {
            return "TimeRealm";
        } else if (clazz.equals(VisitsDetailsRealm.class)) {
            return "VisitsDetailsRealm";
        } else if (clazz.equals(IllnessRealm.class)) {
            return "IllnessRealm";
        } else if (clazz.equals(FollowUpConsultationRealm.class)) {
            return "FollowUpConsultationRealm";
        } else if (clazz.equals(RouteOfAdministrationRealm.class)) {
            return "RouteOfAdministrationRealm";
        } else if (clazz.equals(VisitsDoctorRealm.class)) {
            return "VisitsDoctorRealm";
        } else if (clazz.equals(PatientRealm.class)) {
            return "PatientRealm";
        } else if (clazz.equals(FrequencyTimeRealm.class)) {
            return "FrequencyTimeRealm";
        } else if (clazz.equals(MedicalConditionRealm.class)) {
            return "MedicalConditionRealm";
        } else if (clazz.equals(VisitsDataRealm.class)) {
            return "VisitsDataRealm";
        } else if (clazz.equals(MedicineRealm.class)) {
            return "MedicineRealm";
        } else if (clazz.equals(TagRealm.class)) {
            return "TagRealm";
        } else if (clazz.equals(SubscriptionRealm.class)) {
            return "SubscriptionRealm";
        } else if (clazz.equals(SurgeryRealm.class)) {
            return "SurgeryRealm";
        } else if (clazz.equals(DocumentRealm.class)) {
            return "DocumentRealm";
        } else if (clazz.equals(SubSpecialityRealm.class)) {
            return "SubSpecialityRealm";
        } else if (clazz.equals(VisitsMeta.class)) {
            // VisitsMeta and Users do not end in Realm; the returned name is still just the simple
            // class name, "VisitsMeta" or "Users", with no suffix added.
            return "VisitsMeta";
        } else if (clazz.equals(DiseaseXRealm.class)) {
            return "DiseaseXRealm";
        } else if (clazz.equals(ProviderRealm.class)) {
            return "ProviderRealm";
        } else if (clazz.equals(MedicationRealm.class)) {
            return "MedicationRealm";
        } else if (clazz.equals(VisitsRealm.class)) {
            return "VisitsRealm";
        } else if (clazz.equals(Users.class)) {
            return "Users";
        } else if (clazz.equals(DurationTimeRealm.class)) {
            return "DurationTimeRealm";
        } else if (clazz.equals(MedicationViewDataRealm.class)) {
            return "MedicationViewDataRealm";
        } else if (clazz.equals(MedicalPrescriptionRealm.class)) {
            return "MedicalPrescriptionRealm";
        } else if (clazz.equals(UnitXRealm.class)) {
            return "UnitXRealm";
        } else if (clazz.equals(DiseaseXXRealm.class)) {
            return "DiseaseXXRealm";
        } else if (clazz.equals(UnitRealm.class)) {
            return "UnitRealm";
        } else if (clazz.equals(VisitsChiefComplaintRealmX.class)) {
            return "VisitsChiefComplaintRealmX";
        } else if (clazz.equals(VisitsChiefComplaintRealm.class)) {
            return "VisitsChiefComplaintRealm";
        } else if (clazz.equals(MedicalHistoryRealm.class)) {
            return "MedicalHistoryRealm";
        } else if (clazz.equals(FamilyHistoryRealm.class)) {
            return "FamilyHistoryRealm";
        } else if (clazz.equals(FollowupConsultationDataRealm.class)) {
            return "FollowupConsultationDataRealm";
        } else if (clazz.equals(SubSpecialityRealmX.class)) {
            return "SubSpecialityRealmX";
        } else if (clazz.equals(SpecialityRealm.class)) {
            return "SpecialityRealm";
        } else if (clazz.equals(TimeXRealm.class)) {
            return "TimeXRealm";
        } else if (clazz.equals(DiseaseRealm.class)) {
            return "DiseaseRealm";
        } else if (clazz.equals(ParentRealm.class)) {
            return "ParentRealm";
        } else {
            // Any class outside this list, including a proxy subclass passed directly, ends here
            // with the base class's exception rather than a name.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one model object into the given Realm by picking the proxy class for its model type
     * and calling that proxy's static insert with the same realm, object and cache. It returns
     * nothing; the result of the write, including any exception, comes from the proxy call.
     */
    @SuppressWarnings("cast")
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Resolves the model class: a RealmObjectProxy's runtime class is a proxy subclass of the
        // model, so getSuperclass steps up to the model class, while a plain model object already
        // has it. For example, a managed PatientRealm and an unmanaged new PatientRealm() both
        // yield PatientRealm.class. A null object fails with NullPointerException at getClass
        // before any branch runs. The unchecked cast only adjusts the generic type.
        @SuppressWarnings("unchecked")
        Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Dispatch follows the same class order as getSimpleClassNameImpl, and a new model needs a
        // branch in both. The cache map goes to the proxy unchanged, so a caller that inserts
        // several objects with one map lets each proxy call see whatever entries earlier calls
        // left in it.
        if (clazz.equals(VisitFormRealm.class)) {
            // The cast to the model type holds because the branch was chosen by the object's own
            // class or by the superclass of its proxy class.
            com_sydatra_data_model_realm_VisitFormRealmRealmProxy.insert(realm, (VisitFormRealm) object, cache);
        } else if (clazz.equals(RouteOfAdministrationXRealm.class)) {
            com_sydatra_data_model_realm_RouteOfAdministrationXRealmRealmProxy.insert(realm, (RouteOfAdministrationXRealm) object, cache);
        } else if (clazz.equals(DoctorMedicationRealm.class)) {
            com_sydatra_data_model_realm_DoctorMedicationRealmRealmProxy.insert(realm, (DoctorMedicationRealm) object, cache);
        } else if (clazz.equals(LastVisitsRealm.class)) {
            com_sydatra_data_model_realm_LastVisitsRealmRealmProxy.insert(realm, (LastVisitsRealm) object, cache);
        } else if (clazz.equals(AlternativeRealm.class)) {
            com_sydatra_data_model_realm_AlternativeRealmRealmProxy.insert(realm, (AlternativeRealm) object, cache);
        } else if (clazz.equals(TagXRealm.class)) {
            com_sydatra_data_model_realm_TagXRealmRealmProxy.insert(realm, (TagXRealm) object, cache);
        } else if (clazz.equals(ChildhoodIllnessRealm.class)) {
            com_sydatra_data_model_realm_ChildhoodIllnessRealmRealmProxy.insert(realm, (ChildhoodIllnessRealm) object, cache);
        } else if (clazz.equals(SpecialityRealmX.class)) {
            com_sydatra_data_model_realm_SpecialityRealmXRealmProxy.insert(realm, (SpecialityRealmX) object, cache);
        } else if (clazz.equals(TimeRealm.class)) {
            com_sydatra_data_model_realm_TimeRealmRealmProxy.insert(realm, (TimeRealm) object, cache);
        } else if (clazz.equals(VisitsDetailsRealm.class)) {
            com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxy.insert(realm, (VisitsDetailsRealm) object, cache);
        } else if (clazz.equals(IllnessRealm.class)) {
            com_sydatra_data_model_realm_IllnessRealmRealmProxy.insert(realm, (IllnessRealm) object, cache);
        } else if (clazz.equals(FollowUpConsultationRealm.class)) {
            com_sydatra_data_model_realm_FollowUpConsultationRealmRealmProxy.insert(realm, (FollowUpConsultationRealm) object, cache);
        } else if (clazz.equals(RouteOfAdministrationRealm.class)) {
            com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy.insert(realm, (RouteOfAdministrationRealm) object, cache);
        } else if (clazz.equals(VisitsDoctorRealm.class)) {
            com_sydatra_data_model_realm_VisitsDoctorRealmRealmProxy.insert(realm, (VisitsDoctorRealm) object, cache);
        } else if (clazz.equals(PatientRealm.class)) {
            com_sydatra_data_model_realm_PatientRealmRealmProxy.insert(realm, (PatientRealm) object, cache);
        } else if (clazz.equals(FrequencyTimeRealm.class)) {
            com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy.insert(realm, (FrequencyTimeRealm) object, cache);
        } else if (clazz.equals(MedicalConditionRealm.class)) {
            com_sydatra_data_model_realm_MedicalConditionRealmRealmProxy.insert(realm, (MedicalConditionRealm) object, cache);
        } else if (clazz.equals(VisitsDataRealm.class)) {
            com_sydatra_data_model_realm_VisitsDataRealmRealmProxy.insert(realm, (VisitsDataRealm) object, cache);
        } else if (clazz.equals(MedicineRealm.class)) {
            com_sydatra_data_model_realm_MedicineRealmRealmProxy.insert(realm, (MedicineRealm) object, cache);
        } else if (clazz.equals(TagRealm.class)) {
            com_sydatra_data_model_realm_TagRealmRealmProxy.insert(realm, (TagRealm) object, cache);
        } else if (clazz.equals(SubscriptionRealm.class)) {
            com_sydatra_data_model_realm_SubscriptionRealmRealmProxy.insert(realm, (SubscriptionRealm) object, cache);
        } else if (clazz.equals(SurgeryRealm.class)) {
            com_sydatra_data_model_realm_SurgeryRealmRealmProxy.insert(realm, (SurgeryRealm) object, cache);
        } else if (clazz.equals(DocumentRealm.class)) {
            com_sydatra_data_model_realm_DocumentRealmRealmProxy.insert(realm, (DocumentRealm) object, cache);
        } else if (clazz.equals(SubSpecialityRealm.class)) {
            com_sydatra_data_model_realm_SubSpecialityRealmRealmProxy.insert(realm, (SubSpecialityRealm) object, cache);
        } else if (clazz.equals(VisitsMeta.class)) {
            // Proxy class names join the model's package with underscores, then the model's simple
            // name, then RealmProxy; VisitsMeta therefore maps to
            // com_sydatra_data_model_realm_VisitsMetaRealmProxy, without the doubled Realm that
            // names like PatientRealm produce.
            com_sydatra_data_model_realm_VisitsMetaRealmProxy.insert(realm, (VisitsMeta) object, cache);
        } else if (clazz.equals(DiseaseXRealm.class)) {
            com_sydatra_data_model_realm_DiseaseXRealmRealmProxy.insert(realm, (DiseaseXRealm) object, cache);
        } else if (clazz.equals(ProviderRealm.class)) {
            com_sydatra_data_model_realm_ProviderRealmRealmProxy.insert(realm, (ProviderRealm) object, cache);
        } else if (clazz.equals(MedicationRealm.class)) {
            com_sydatra_data_model_realm_MedicationRealmRealmProxy.insert(realm, (MedicationRealm) object, cache);
        } else if (clazz.equals(VisitsRealm.class)) {
            com_sydatra_data_model_realm_VisitsRealmRealmProxy.insert(realm, (VisitsRealm) object, cache);
        } else if (clazz.equals(Users.class)) {
            // The same naming rule gives Users the proxy
            // com_sydatra_data_model_realm_UsersRealmProxy, since the simple name is used as it
            // stands.
            com_sydatra_data_model_realm_UsersRealmProxy.insert(realm, (Users) object, cache);
        } else if (clazz.equals(DurationTimeRealm.class)) {
            com_sydatra_data_model_realm_DurationTimeRealmRealmProxy.insert(realm, (DurationTimeRealm) object, cache);
        } else if (clazz.equals(MedicationViewDataRealm.class)) {
            com_sydatra_data_model_realm_MedicationViewDataRealmRealmProxy.insert(realm, (MedicationViewDataRealm) object, cache);
        } else if (clazz.equals(MedicalPrescriptionRealm.class)) {
            com_sydatra_data_model_realm_MedicalPrescriptionRealmRealmProxy.insert(realm, (MedicalPrescriptionRealm) object, cache);
        } else if (clazz.equals(UnitXRealm.class)) {
            com_sydatra_data_model_realm_UnitXRealmRealmProxy.insert(realm, (UnitXRealm) object, cache);
        } else if (clazz.equals(DiseaseXXRealm.class)) {
            com_sydatra_data_model_realm_DiseaseXXRealmRealmProxy.insert(realm, (DiseaseXXRealm) object, cache);
        } else if (clazz.equals(UnitRealm.class)) {
            com_sydatra_data_model_realm_UnitRealmRealmProxy.insert(realm, (UnitRealm) object, cache);
        } else if (clazz.equals(VisitsChiefComplaintRealmX.class)) {
            com_sydatra_data_model_realm_VisitsChiefComplaintRealmXRealmProxy.insert(realm, (VisitsChiefComplaintRealmX) object, cache);
        } else if (clazz.equals(VisitsChiefComplaintRealm.class)) {
            com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.insert(realm, (VisitsChiefComplaintRealm) object, cache);
        } else if (clazz.equals(MedicalHistoryRealm.class)) {
            com_sydatra_data_model_realm_MedicalHistoryRealmRealmProxy.insert(realm, (MedicalHistoryRealm) object, cache);
        } else if (clazz.equals(FamilyHistoryRealm.class)) {
            com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy.insert(realm, (FamilyHistoryRealm) object, cache);
        } else if (clazz.equals(FollowupConsultationDataRealm.class)) {
            com_sydatra_data_model_realm_FollowupConsultationDataRealmRealmProxy.insert(realm, (FollowupConsultationDataRealm) object, cache);
        } else if (clazz.equals(SubSpecialityRealmX.class)) {
            com_sydatra_data_model_realm_SubSpecialityRealmXRealmProxy.insert(realm, (SubSpecialityRealmX) object, cache);
        } else if (clazz.equals(SpecialityRealm.class)) {
            com_sydatra_data_model_realm_SpecialityRealmRealmProxy.insert(realm, (SpecialityRealm) object, cache);
        } else if (clazz.equals(TimeXRealm.class)) {
            com_sydatra_data_model_realm_TimeXRealmRealmProxy.insert(realm, (TimeXRealm) object, cache);
        } else if (clazz.equals(DiseaseRealm.class)) {
            com_sydatra_data_model_realm_DiseaseRealmRealmProxy.insert(realm, (DiseaseRealm) object, cache);
        } else if (clazz.equals(ParentRealm.class)) {
            // ParentRealm is the last branch tried, so an object of this type passes through every
            // earlier comparison before its proxy insert is called.
            com_sydatra_data_model_realm_ParentRealmRealmProxy.insert(realm, (ParentRealm) object, cache);
        } else {
            // An object whose model class matches no branch gets the same base-class exception as
            // getSimpleClassNameImpl, and no proxy insert is called, so nothing is written to the
            // realm.
            throw getMissingProxyClassException(clazz);
        }
    }

}
