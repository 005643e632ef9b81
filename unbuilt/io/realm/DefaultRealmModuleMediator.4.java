/*
 * Maps a requested model class to the generated proxy that builds or refreshes an instance of that
 * class in a Realm from a JSON object. The single method first hands the class to the inherited
 * check. It then walks a chain of exact-equality tests against the imported model classes, calls
 * the matching proxy's static factory with the same realm, JSON and update flag, and casts the
 * proxy's result back to the caller's type. No state is kept between calls, and the class, realm
 * and JSON flow straight through; a class that matches no branch ends in a thrown exception
 * instead of a result.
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
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Module mediator: routes each model class to its generated proxy, for example when
 * creating or updating an object from JSON.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Returns the object the proxy produced, typed as the requested class. Nothing is caught here,
     * so a JSONException raised by a proxy while reading fields leaves the method with no object
     * returned, and the caller sees that exception unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Runs the base mediator's check on the class before any comparison, so a class it rejects
        // never reaches the branch chain below.
        checkClass(clazz);

        // Typed as RealmObject so every proxy result can share one variable; each branch assigns
        // it once and the final else throws, so it is always set before the cast at the end.
        RealmObject obj;
        // Matching uses Class.equals, which is exact: a subclass of a model class matches none of
        // these branches and falls through to the final exception. Each of the 46 imported model
        // classes appears in exactly one branch, so reordering the branches changes only how many
        // comparisons a lookup costs, not which proxy is chosen.
        if (clazz.equals(VisitFormRealm.class)) {
            // Proxy names follow one pattern: the model's package with dots turned into
            // underscores, then the simple class name, then RealmProxy. For VisitFormRealm that
            // gives com_sydatra_data_model_realm_VisitFormRealmRealmProxy, which is why Realm
            // appears twice.
            obj = io.realm.com_sydatra_data_model_realm_VisitFormRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(RouteOfAdministrationXRealm.class)) {
            // The X-suffixed models, such as RouteOfAdministrationXRealm here and
            // RouteOfAdministrationRealm further down, are separate classes with separate proxies;
            // an exact match never sends one to the other's proxy.
            obj = io.realm.com_sydatra_data_model_realm_RouteOfAdministrationXRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DoctorMedicationRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_DoctorMedicationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(LastVisitsRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_LastVisitsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(AlternativeRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_AlternativeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(TagXRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_TagXRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(ChildhoodIllnessRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_ChildhoodIllnessRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(SpecialityRealmX.class)) {
            // When the X follows Realm in the class name, as in SpecialityRealmX, the pattern
            // still just appends RealmProxy, giving SpecialityRealmXRealmProxy.
            obj = io.realm.com_sydatra_data_model_realm_SpecialityRealmXRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(TimeRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_TimeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(VisitsDetailsRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(IllnessRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_IllnessRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(FollowUpConsultationRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_FollowUpConsultationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(RouteOfAdministrationRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(VisitsDoctorRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_VisitsDoctorRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(PatientRealm.class)) {
            // The realm, json and update arguments are forwarded unchanged to every proxy; how the
            // update flag affects an existing row is decided inside the proxy, not here.
            obj = io.realm.com_sydatra_data_model_realm_PatientRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(FrequencyTimeRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(MedicalConditionRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_MedicalConditionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(VisitsDataRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_VisitsDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(MedicineRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_MedicineRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(TagRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_TagRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(SubscriptionRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_SubscriptionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(SurgeryRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_SurgeryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DocumentRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_DocumentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(SubSpecialityRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_SubSpecialityRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(VisitsMeta.class)) {
            // Model classes whose names do not end in Realm keep the same pattern: VisitsMeta maps
            // to com_sydatra_data_model_realm_VisitsMetaRealmProxy, with Realm appearing only
            // once.
            obj = io.realm.com_sydatra_data_model_realm_VisitsMetaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DiseaseXRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_DiseaseXRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(ProviderRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_ProviderRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(MedicationRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_MedicationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(VisitsRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_VisitsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(Users.class)) {
            // Users follows the same rule as VisitsMeta, giving
            // com_sydatra_data_model_realm_UsersRealmProxy.
            obj = io.realm.com_sydatra_data_model_realm_UsersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DurationTimeRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_DurationTimeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(MedicationViewDataRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_MedicationViewDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(MedicalPrescriptionRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_MedicalPrescriptionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(UnitXRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_UnitXRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DiseaseXXRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_DiseaseXXRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(UnitRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_UnitRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(VisitsChiefComplaintRealmX.class)) {
            // VisitsChiefComplaintRealmX is tested before VisitsChiefComplaintRealm; since
            // equality is exact, swapping these two branches would not change which proxy either
            // class reaches.
            obj = io.realm.com_sydatra_data_model_realm_VisitsChiefComplaintRealmXRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(VisitsChiefComplaintRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(MedicalHistoryRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_MedicalHistoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(FamilyHistoryRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(FollowupConsultationDataRealm.class)) {
            // FollowupConsultationDataRealm is spelled with a lowercase u, unlike
            // FollowUpConsultationRealm above, and its proxy name keeps that exact spelling, so
            // the two must not be mixed up when editing.
            obj = io.realm.com_sydatra_data_model_realm_FollowupConsultationDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(SubSpecialityRealmX.class)) {
            obj = io.realm.com_sydatra_data_model_realm_SubSpecialityRealmXRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(SpecialityRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_SpecialityRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(TimeXRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_TimeXRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DiseaseRealm.class)) {
            obj = io.realm.com_sydatra_data_model_realm_DiseaseRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(ParentRealm.class)) {
            // A model class added to the schema needs its own branch here calling its own proxy;
            // without one, requests for it reach the final else and fail.
            obj = io.realm.com_sydatra_data_model_realm_ParentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else {
            // Any class with no branch, including a subclass of a listed model, is reported by
            // throwing the exception the base mediator builds for a missing proxy, rather than by
            // returning null.
            throw getMissingProxyClassException(clazz);
        }
        // Class.cast checks the proxy's result against the requested class and would throw
        // ClassCastException on a mismatch; because each branch calls the proxy belonging to that
        // very class, the cast yields the caller's type E.
        return clazz.cast(obj);
    }
}
