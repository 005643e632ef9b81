/*
 * Routes Realm's per-class work for 46 model classes to each class's proxy. In each method, the
 * model class a caller passes in is compared against a fixed list, and the call goes to the
 * matching static method on that class's proxy. createUsingJsonStream builds one object from a
 * JSON stream. getExpectedObjectSchemaInfoMap collects the schema each proxy expects, and
 * getModelClasses hands back the static MODEL_CLASSES set. The methods share no state other than
 * that set. The JSON dispatch chain and the schema map list the same classes, so a class added to
 * one belongs in the other too.
 */
package io.realm;

import android.util.JsonReader;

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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The overrides below fill in the RealmProxyMediator contract for one module. Each override covers
 * the same set of model classes, so a new model class needs a dispatch branch, a schema-map entry
 * and membership in MODEL_CLASSES.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Because the field is static final, it is assigned exactly once when the class is loaded.
     * getModelClasses returns this very instance, so every caller sees the same set object.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Reads one object of the requested model class from a JSON stream and returns it typed as
     * that class. The parsing itself is done by the proxy's own createUsingJsonStream, which
     * consumes tokens from reader. An IOException from the reader passes straight up to the
     * caller. For PatientRealm, the chain runs 15 equals tests, from VisitFormRealm through
     * PatientRealm, before reaching its proxy.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The inherited class check runs ahead of every branch, so anything it rejects fails
        // before a single token is read from reader.
        checkClass(clazz);

        // Held as Object because each branch yields a different proxy type; the one cast at the
        // end turns it into E. Since it is final with no initializer, the compiler requires every
        // path to assign it exactly once or throw.
        final Object obj;
        // Matching uses equals on the exact Class, not isAssignableFrom, so only the listed model
        // classes match; a subclass falls through to the else branch. Each class appears once, so
        // branch order changes only how many comparisons run, never which branch is taken.
        if (clazz.equals(VisitFormRealm.class)) {
            // Every branch passes realm and reader through unchanged to the proxy of the same
            // model class. Pairing a class with another class's proxy would make the final cast
            // throw ClassCastException.
            obj = com_sydatra_data_model_realm_VisitFormRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(RouteOfAdministrationXRealm.class)) {
            // RouteOfAdministrationXRealm and RouteOfAdministrationRealm further down are separate
            // classes with separate proxies; exact equals never lets one stand in for the other.
            obj = com_sydatra_data_model_realm_RouteOfAdministrationXRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DoctorMedicationRealm.class)) {
            obj = com_sydatra_data_model_realm_DoctorMedicationRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(LastVisitsRealm.class)) {
            obj = com_sydatra_data_model_realm_LastVisitsRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(AlternativeRealm.class)) {
            obj = com_sydatra_data_model_realm_AlternativeRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(TagXRealm.class)) {
            obj = com_sydatra_data_model_realm_TagXRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ChildhoodIllnessRealm.class)) {
            obj = com_sydatra_data_model_realm_ChildhoodIllnessRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(SpecialityRealmX.class)) {
            // SpecialityRealmX puts its X after Realm, and its proxy name still follows the
            // package-plus-class-name-plus-RealmProxy pattern used throughout.
            obj = com_sydatra_data_model_realm_SpecialityRealmXRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(TimeRealm.class)) {
            obj = com_sydatra_data_model_realm_TimeRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(VisitsDetailsRealm.class)) {
            obj = com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(IllnessRealm.class)) {
            obj = com_sydatra_data_model_realm_IllnessRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(FollowUpConsultationRealm.class)) {
            obj = com_sydatra_data_model_realm_FollowUpConsultationRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(RouteOfAdministrationRealm.class)) {
            obj = com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(VisitsDoctorRealm.class)) {
            obj = com_sydatra_data_model_realm_VisitsDoctorRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(PatientRealm.class)) {
            // Branch 15 of 46; everything after this costs more comparisons per call, which only
            // matters for speed, not for the result.
            obj = com_sydatra_data_model_realm_PatientRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(FrequencyTimeRealm.class)) {
            obj = com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(MedicalConditionRealm.class)) {
            obj = com_sydatra_data_model_realm_MedicalConditionRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(VisitsDataRealm.class)) {
            obj = com_sydatra_data_model_realm_VisitsDataRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(MedicineRealm.class)) {
            obj = com_sydatra_data_model_realm_MedicineRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(TagRealm.class)) {
            obj = com_sydatra_data_model_realm_TagRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(SubscriptionRealm.class)) {
            obj = com_sydatra_data_model_realm_SubscriptionRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(SurgeryRealm.class)) {
            obj = com_sydatra_data_model_realm_SurgeryRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DocumentRealm.class)) {
            obj = com_sydatra_data_model_realm_DocumentRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(SubSpecialityRealm.class)) {
            obj = com_sydatra_data_model_realm_SubSpecialityRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(VisitsMeta.class)) {
            // VisitsMeta has no Realm suffix in its class name, so its proxy is just the class
            // name plus RealmProxy; Users below follows the same rule.
            obj = com_sydatra_data_model_realm_VisitsMetaRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DiseaseXRealm.class)) {
            obj = com_sydatra_data_model_realm_DiseaseXRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ProviderRealm.class)) {
            obj = com_sydatra_data_model_realm_ProviderRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(MedicationRealm.class)) {
            obj = com_sydatra_data_model_realm_MedicationRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(VisitsRealm.class)) {
            obj = com_sydatra_data_model_realm_VisitsRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(Users.class)) {
            obj = com_sydatra_data_model_realm_UsersRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DurationTimeRealm.class)) {
            obj = com_sydatra_data_model_realm_DurationTimeRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(MedicationViewDataRealm.class)) {
            obj = com_sydatra_data_model_realm_MedicationViewDataRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(MedicalPrescriptionRealm.class)) {
            obj = com_sydatra_data_model_realm_MedicalPrescriptionRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(UnitXRealm.class)) {
            obj = com_sydatra_data_model_realm_UnitXRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DiseaseXXRealm.class)) {
            // DiseaseXXRealm, DiseaseXRealm and DiseaseRealm are three distinct model classes,
            // each matched on its own and each with its own proxy.
            obj = com_sydatra_data_model_realm_DiseaseXXRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(UnitRealm.class)) {
            obj = com_sydatra_data_model_realm_UnitRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(VisitsChiefComplaintRealmX.class)) {
            obj = com_sydatra_data_model_realm_VisitsChiefComplaintRealmXRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(VisitsChiefComplaintRealm.class)) {
            obj = com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(MedicalHistoryRealm.class)) {
            obj = com_sydatra_data_model_realm_MedicalHistoryRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(FamilyHistoryRealm.class)) {
            obj = com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(FollowupConsultationDataRealm.class)) {
            obj = com_sydatra_data_model_realm_FollowupConsultationDataRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(SubSpecialityRealmX.class)) {
            obj = com_sydatra_data_model_realm_SubSpecialityRealmXRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(SpecialityRealm.class)) {
            obj = com_sydatra_data_model_realm_SpecialityRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(TimeXRealm.class)) {
            obj = com_sydatra_data_model_realm_TimeXRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DiseaseRealm.class)) {
            obj = com_sydatra_data_model_realm_DiseaseRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ParentRealm.class)) {
            obj = com_sydatra_data_model_realm_ParentRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else {
            // getMissingProxyClassException only builds the exception; this throw is what raises
            // it, so control never reaches the cast with obj unassigned. This is the outcome for
            // any class not in the 46 branches above.
            throw getMissingProxyClassException(clazz);
        }
        // Class.cast checks obj against clazz at run time and returns it typed as E without an
        // unchecked warning. It succeeds because each branch pairs a class with that class's own
        // proxy. If obj were null, cast would return null rather than throw.
        return clazz.cast(obj);
    }

    /**
     * Builds the schema each proxy expects, keyed by model class. A fresh map is filled on every
     * call, so a caller may change the returned map without affecting later calls. The
     * OsObjectSchemaInfo values are stored exactly as the proxies return them.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A capacity of 46 matches the entry count. HashMap rounds it up to a table of 64, whose
        // resize threshold at the default 0.75 load factor is 48, so all 46 puts fit without a
        // rehash.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(46);
        // Each class is put once, giving 46 entries. A class listed twice would quietly replace
        // its earlier value and leave the map one entry short instead of raising an error.
        map.put(VisitFormRealm.class, com_sydatra_data_model_realm_VisitFormRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RouteOfAdministrationXRealm.class, com_sydatra_data_model_realm_RouteOfAdministrationXRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DoctorMedicationRealm.class, com_sydatra_data_model_realm_DoctorMedicationRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LastVisitsRealm.class, com_sydatra_data_model_realm_LastVisitsRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AlternativeRealm.class, com_sydatra_data_model_realm_AlternativeRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TagXRealm.class, com_sydatra_data_model_realm_TagXRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ChildhoodIllnessRealm.class, com_sydatra_data_model_realm_ChildhoodIllnessRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SpecialityRealmX.class, com_sydatra_data_model_realm_SpecialityRealmXRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TimeRealm.class, com_sydatra_data_model_realm_TimeRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VisitsDetailsRealm.class, com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(IllnessRealm.class, com_sydatra_data_model_realm_IllnessRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FollowUpConsultationRealm.class, com_sydatra_data_model_realm_FollowUpConsultationRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RouteOfAdministrationRealm.class, com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VisitsDoctorRealm.class, com_sydatra_data_model_realm_VisitsDoctorRealmRealmProxy.getExpectedObjectSchemaInfo());
        // Same key set and same proxy pairing as the JSON chain; keeping both lists in one order
        // makes a missing class easy to spot side by side.
        map.put(PatientRealm.class, com_sydatra_data_model_realm_PatientRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FrequencyTimeRealm.class, com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MedicalConditionRealm.class, com_sydatra_data_model_realm_MedicalConditionRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VisitsDataRealm.class, com_sydatra_data_model_realm_VisitsDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MedicineRealm.class, com_sydatra_data_model_realm_MedicineRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TagRealm.class, com_sydatra_data_model_realm_TagRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubscriptionRealm.class, com_sydatra_data_model_realm_SubscriptionRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SurgeryRealm.class, com_sydatra_data_model_realm_SurgeryRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DocumentRealm.class, com_sydatra_data_model_realm_DocumentRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubSpecialityRealm.class, com_sydatra_data_model_realm_SubSpecialityRealmRealmProxy.getExpectedObjectSchemaInfo());
        // Keyed by VisitsMeta itself, not a name with a Realm suffix, matching the class used in
        // the JSON dispatch.
        map.put(VisitsMeta.class, com_sydatra_data_model_realm_VisitsMetaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DiseaseXRealm.class, com_sydatra_data_model_realm_DiseaseXRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProviderRealm.class, com_sydatra_data_model_realm_ProviderRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MedicationRealm.class, com_sydatra_data_model_realm_MedicationRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VisitsRealm.class, com_sydatra_data_model_realm_VisitsRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Users.class, com_sydatra_data_model_realm_UsersRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DurationTimeRealm.class, com_sydatra_data_model_realm_DurationTimeRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MedicationViewDataRealm.class, com_sydatra_data_model_realm_MedicationViewDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MedicalPrescriptionRealm.class, com_sydatra_data_model_realm_MedicalPrescriptionRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UnitXRealm.class, com_sydatra_data_model_realm_UnitXRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DiseaseXXRealm.class, com_sydatra_data_model_realm_DiseaseXXRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UnitRealm.class, com_sydatra_data_model_realm_UnitRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VisitsChiefComplaintRealmX.class, com_sydatra_data_model_realm_VisitsChiefComplaintRealmXRealmProxy.getExpectedObjectSchemaInfo());
        // The X and non-X chief-complaint classes each get their own key, so both schemas are
        // reported.
        map.put(VisitsChiefComplaintRealm.class, com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MedicalHistoryRealm.class, com_sydatra_data_model_realm_MedicalHistoryRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FamilyHistoryRealm.class, com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FollowupConsultationDataRealm.class, com_sydatra_data_model_realm_FollowupConsultationDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubSpecialityRealmX.class, com_sydatra_data_model_realm_SubSpecialityRealmXRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SpecialityRealm.class, com_sydatra_data_model_realm_SpecialityRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TimeXRealm.class, com_sydatra_data_model_realm_TimeXRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DiseaseRealm.class, com_sydatra_data_model_realm_DiseaseRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ParentRealm.class, com_sydatra_data_model_realm_ParentRealmRealmProxy.getExpectedObjectSchemaInfo());
        // HashMap iteration order is not the order of the puts above, so readers of this map
        // should look entries up by class rather than rely on position.
        return map;
    }

    /**
     * Reports the registered model classes by returning the static set directly; unlike
     * getExpectedObjectSchemaInfoMap, no new collection is built per call.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The reference handed out is the field itself, so all callers share one set object across
        // calls.
        return MODEL_CLASSES;
    }

}
