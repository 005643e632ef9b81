/*
 * Maps each model class in the listed package to the static methods of its generated proxy class,
 * so that code holding only a class or an object can reach the proxy that knows that type's table
 * layout and copy logic. createColumnInfo dispatches on a Class argument, while createDetachedCopy
 * dispatches on the runtime superclass of a managed object. Both methods walk the same model
 * classes in the same order, using exact equality tests, and end by throwing the base class's
 * missing-proxy exception when nothing matches. The mediator keeps no fields, so each call depends
 * only on its arguments.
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Realm module mediator: routes each model class to its generated proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds the column metadata for one model class by handing the shared schema description to
     * that class's proxy, which reads its own table from it. The comparison uses equals, not
     * assignability, so only the model class itself matches: passing a proxy class or any subclass
     * falls through every branch to the exception at the end. A new model class needs a branch
     * here and a matching branch in createDetachedCopy, because the two chains are kept in step by
     * hand.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base-class check runs before the chain of comparisons; without it, a null clazz
        // would fail at the first clazz.equals call with a bare NullPointerException instead of
        // the base class's own handling.
        checkClass(clazz);

        // Each branch returns at once, so the first match ends the search, and because every test
        // is exact equality at most one branch can ever match, which makes the order of the
        // branches irrelevant to the result.
        if (clazz.equals(VisitFormRealm.class)) {
            return com_sydatra_data_model_realm_VisitFormRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        // RouteOfAdministrationXRealm and RouteOfAdministrationRealm are separate classes with
        // separate proxies; equals never lets one reach the other's branch, whichever is listed
        // first.
        if (clazz.equals(RouteOfAdministrationXRealm.class)) {
            return com_sydatra_data_model_realm_RouteOfAdministrationXRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DoctorMedicationRealm.class)) {
            return com_sydatra_data_model_realm_DoctorMedicationRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LastVisitsRealm.class)) {
            return com_sydatra_data_model_realm_LastVisitsRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AlternativeRealm.class)) {
            return com_sydatra_data_model_realm_AlternativeRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TagXRealm.class)) {
            return com_sydatra_data_model_realm_TagXRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ChildhoodIllnessRealm.class)) {
            return com_sydatra_data_model_realm_ChildhoodIllnessRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SpecialityRealmX.class)) {
            return com_sydatra_data_model_realm_SpecialityRealmXRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TimeRealm.class)) {
            return com_sydatra_data_model_realm_TimeRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VisitsDetailsRealm.class)) {
            return com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(IllnessRealm.class)) {
            return com_sydatra_data_model_realm_IllnessRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FollowUpConsultationRealm.class)) {
            return com_sydatra_data_model_realm_FollowUpConsultationRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RouteOfAdministrationRealm.class)) {
            return com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VisitsDoctorRealm.class)) {
            return com_sydatra_data_model_realm_VisitsDoctorRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PatientRealm.class)) {
            return com_sydatra_data_model_realm_PatientRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FrequencyTimeRealm.class)) {
            return com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MedicalConditionRealm.class)) {
            return com_sydatra_data_model_realm_MedicalConditionRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VisitsDataRealm.class)) {
            return com_sydatra_data_model_realm_VisitsDataRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MedicineRealm.class)) {
            return com_sydatra_data_model_realm_MedicineRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TagRealm.class)) {
            return com_sydatra_data_model_realm_TagRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubscriptionRealm.class)) {
            return com_sydatra_data_model_realm_SubscriptionRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SurgeryRealm.class)) {
            return com_sydatra_data_model_realm_SurgeryRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DocumentRealm.class)) {
            return com_sydatra_data_model_realm_DocumentRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubSpecialityRealm.class)) {
            return com_sydatra_data_model_realm_SubSpecialityRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VisitsMeta.class)) {
            // The proxy name is the model's package with dots turned into underscores, then the
            // simple class name, then the suffix RealmProxy; for VisitsMeta that gives
            // com_sydatra_data_model_realm_VisitsMetaRealmProxy, with no extra Realm inserted
            // because the simple name does not end in it.
            return com_sydatra_data_model_realm_VisitsMetaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DiseaseXRealm.class)) {
            return com_sydatra_data_model_realm_DiseaseXRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProviderRealm.class)) {
            return com_sydatra_data_model_realm_ProviderRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MedicationRealm.class)) {
            return com_sydatra_data_model_realm_MedicationRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VisitsRealm.class)) {
            return com_sydatra_data_model_realm_VisitsRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Users.class)) {
            // Users follows the same rule: com.sydatra.data.model.realm plus Users plus RealmProxy
            // yields com_sydatra_data_model_realm_UsersRealmProxy.
            return com_sydatra_data_model_realm_UsersRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DurationTimeRealm.class)) {
            return com_sydatra_data_model_realm_DurationTimeRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MedicationViewDataRealm.class)) {
            return com_sydatra_data_model_realm_MedicationViewDataRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MedicalPrescriptionRealm.class)) {
            return com_sydatra_data_model_realm_MedicalPrescriptionRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UnitXRealm.class)) {
            return com_sydatra_data_model_realm_UnitXRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        // DiseaseXXRealm, DiseaseXRealm and DiseaseRealm each have their own branch and proxy;
        // exact matching keeps them from colliding despite the shared prefix.
        if (clazz.equals(DiseaseXXRealm.class)) {
            return com_sydatra_data_model_realm_DiseaseXXRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UnitRealm.class)) {
            return com_sydatra_data_model_realm_UnitRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VisitsChiefComplaintRealmX.class)) {
            return com_sydatra_data_model_realm_VisitsChiefComplaintRealmXRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VisitsChiefComplaintRealm.class)) {
            return com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MedicalHistoryRealm.class)) {
            return com_sydatra_data_model_realm_MedicalHistoryRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FamilyHistoryRealm.class)) {
            return com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FollowupConsultationDataRealm.class)) {
            return com_sydatra_data_model_realm_FollowupConsultationDataRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubSpecialityRealmX.class)) {
            return com_sydatra_data_model_realm_SubSpecialityRealmXRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SpecialityRealm.class)) {
            return com_sydatra_data_model_realm_SpecialityRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TimeXRealm.class)) {
            return com_sydatra_data_model_realm_TimeXRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DiseaseRealm.class)) {
            return com_sydatra_data_model_realm_DiseaseRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ParentRealm.class)) {
            return com_sydatra_data_model_realm_ParentRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz equals none of the listed classes, which includes a proxy class
        // passed in place of its model class; the exception is built by the base class and thrown
        // here so the method never returns null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Produces a standalone copy of a managed object by routing it to its proxy's copy routine,
     * passing the object, a starting depth of 0, the caller's maxDepth and the shared cache. The
     * cache is handed on unchanged, so every object copied during this call, including ones
     * reached through links, sees the same map. The model type is recovered from the runtime class
     * rather than from E, because E is erased at run time and the object in hand is a proxy
     * instance.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The object is a generated proxy, so its superclass is the model class
        Class superclass = realmObject.getClass().getSuperclass();
        // Left without an initial value: every branch below either assigns it or throws, so Java's
        // definite-assignment rule guarantees it is set when the return statement is reached.
        RealmObject object;
        // Matching is on the exact superclass, so dispatch works only when realmObject's class
        // directly extends one of the listed model classes; an object whose direct parent is some
        // other class falls through to the exception.
        if (superclass.equals(VisitFormRealm.class)) {
            // The cast to VisitFormRealm cannot fail here, because the test above proved the
            // object's class extends VisitFormRealm; the proxy's parameter is typed as the model
            // class, so the cast is needed to compile. Passing 0 as the current depth makes the
            // proxy count depth from the object handed in, so maxDepth limits how far links are
            // followed from this root.
            object = com_sydatra_data_model_realm_VisitFormRealmRealmProxy.createDetachedCopy((VisitFormRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(RouteOfAdministrationXRealm.class)) {
            object = com_sydatra_data_model_realm_RouteOfAdministrationXRealmRealmProxy.createDetachedCopy((RouteOfAdministrationXRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(DoctorMedicationRealm.class)) {
            object = com_sydatra_data_model_realm_DoctorMedicationRealmRealmProxy.createDetachedCopy((DoctorMedicationRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(LastVisitsRealm.class)) {
            object = com_sydatra_data_model_realm_LastVisitsRealmRealmProxy.createDetachedCopy((LastVisitsRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(AlternativeRealm.class)) {
            object = com_sydatra_data_model_realm_AlternativeRealmRealmProxy.createDetachedCopy((AlternativeRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(TagXRealm.class)) {
            object = com_sydatra_data_model_realm_TagXRealmRealmProxy.createDetachedCopy((TagXRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(ChildhoodIllnessRealm.class)) {
            object = com_sydatra_data_model_realm_ChildhoodIllnessRealmRealmProxy.createDetachedCopy((ChildhoodIllnessRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(SpecialityRealmX.class)) {
            object = com_sydatra_data_model_realm_SpecialityRealmXRealmProxy.createDetachedCopy((SpecialityRealmX) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(TimeRealm.class)) {
            object = com_sydatra_data_model_realm_TimeRealmRealmProxy.createDetachedCopy((TimeRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(VisitsDetailsRealm.class)) {
            object = com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxy.createDetachedCopy((VisitsDetailsRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(IllnessRealm.class)) {
            object = com_sydatra_data_model_realm_IllnessRealmRealmProxy.createDetachedCopy((IllnessRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(FollowUpConsultationRealm.class)) {
            object = com_sydatra_data_model_realm_FollowUpConsultationRealmRealmProxy.createDetachedCopy((FollowUpConsultationRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(RouteOfAdministrationRealm.class)) {
            object = com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy.createDetachedCopy((RouteOfAdministrationRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(VisitsDoctorRealm.class)) {
            object = com_sydatra_data_model_realm_VisitsDoctorRealmRealmProxy.createDetachedCopy((VisitsDoctorRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(PatientRealm.class)) {
            object = com_sydatra_data_model_realm_PatientRealmRealmProxy.createDetachedCopy((PatientRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(FrequencyTimeRealm.class)) {
            object = com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy.createDetachedCopy((FrequencyTimeRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(MedicalConditionRealm.class)) {
            object = com_sydatra_data_model_realm_MedicalConditionRealmRealmProxy.createDetachedCopy((MedicalConditionRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(VisitsDataRealm.class)) {
            object = com_sydatra_data_model_realm_VisitsDataRealmRealmProxy.createDetachedCopy((VisitsDataRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(MedicineRealm.class)) {
            object = com_sydatra_data_model_realm_MedicineRealmRealmProxy.createDetachedCopy((MedicineRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(TagRealm.class)) {
            object = com_sydatra_data_model_realm_TagRealmRealmProxy.createDetachedCopy((TagRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(SubscriptionRealm.class)) {
            object = com_sydatra_data_model_realm_SubscriptionRealmRealmProxy.createDetachedCopy((SubscriptionRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(SurgeryRealm.class)) {
            object = com_sydatra_data_model_realm_SurgeryRealmRealmProxy.createDetachedCopy((SurgeryRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(DocumentRealm.class)) {
            object = com_sydatra_data_model_realm_DocumentRealmRealmProxy.createDetachedCopy((DocumentRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(SubSpecialityRealm.class)) {
            object = com_sydatra_data_model_realm_SubSpecialityRealmRealmProxy.createDetachedCopy((SubSpecialityRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(VisitsMeta.class)) {
            // VisitsMeta has no Realm in its simple name, so its proxy is
            // com_sydatra_data_model_realm_VisitsMetaRealmProxy, as in createColumnInfo.
            object = com_sydatra_data_model_realm_VisitsMetaRealmProxy.createDetachedCopy((VisitsMeta) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(DiseaseXRealm.class)) {
            object = com_sydatra_data_model_realm_DiseaseXRealmRealmProxy.createDetachedCopy((DiseaseXRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(ProviderRealm.class)) {
            object = com_sydatra_data_model_realm_ProviderRealmRealmProxy.createDetachedCopy((ProviderRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(MedicationRealm.class)) {
            object = com_sydatra_data_model_realm_MedicationRealmRealmProxy.createDetachedCopy((MedicationRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(VisitsRealm.class)) {
            object = com_sydatra_data_model_realm_VisitsRealmRealmProxy.createDetachedCopy((VisitsRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(Users.class)) {
            // Users is dispatched like every other model: exact superclass match, cast to the
            // model type, start depth 0.
            object = com_sydatra_data_model_realm_UsersRealmProxy.createDetachedCopy((Users) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(DurationTimeRealm.class)) {
            object = com_sydatra_data_model_realm_DurationTimeRealmRealmProxy.createDetachedCopy((DurationTimeRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(MedicationViewDataRealm.class)) {
            object = com_sydatra_data_model_realm_MedicationViewDataRealmRealmProxy.createDetachedCopy((MedicationViewDataRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(MedicalPrescriptionRealm.class)) {
            object = com_sydatra_data_model_realm_MedicalPrescriptionRealmRealmProxy.createDetachedCopy((MedicalPrescriptionRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(UnitXRealm.class)) {
            object = com_sydatra_data_model_realm_UnitXRealmRealmProxy.createDetachedCopy((UnitXRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(DiseaseXXRealm.class)) {
            object = com_sydatra_data_model_realm_DiseaseXXRealmRealmProxy.createDetachedCopy((DiseaseXXRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(UnitRealm.class)) {
            object = com_sydatra_data_model_realm_UnitRealmRealmProxy.createDetachedCopy((UnitRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(VisitsChiefComplaintRealmX.class)) {
            // VisitsChiefComplaintRealmX and VisitsChiefComplaintRealm are tested one after the
            // other; since each test is exact equality, swapping these two branches would not
            // change which proxy an object reaches.
            object = com_sydatra_data_model_realm_VisitsChiefComplaintRealmXRealmProxy.createDetachedCopy((VisitsChiefComplaintRealmX) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(VisitsChiefComplaintRealm.class)) {
            object = com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.createDetachedCopy((VisitsChiefComplaintRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(MedicalHistoryRealm.class)) {
            object = com_sydatra_data_model_realm_MedicalHistoryRealmRealmProxy.createDetachedCopy((MedicalHistoryRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(FamilyHistoryRealm.class)) {
            object = com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy.createDetachedCopy((FamilyHistoryRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(FollowupConsultationDataRealm.class)) {
            object = com_sydatra_data_model_realm_FollowupConsultationDataRealmRealmProxy.createDetachedCopy((FollowupConsultationDataRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(SubSpecialityRealmX.class)) {
            object = com_sydatra_data_model_realm_SubSpecialityRealmXRealmProxy.createDetachedCopy((SubSpecialityRealmX) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(SpecialityRealm.class)) {
            object = com_sydatra_data_model_realm_SpecialityRealmRealmProxy.createDetachedCopy((SpecialityRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(TimeXRealm.class)) {
            object = com_sydatra_data_model_realm_TimeXRealmRealmProxy.createDetachedCopy((TimeXRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(DiseaseRealm.class)) {
            object = com_sydatra_data_model_realm_DiseaseRealmRealmProxy.createDetachedCopy((DiseaseRealm) realmObject, 0, maxDepth, cache);
        } else if (superclass.equals(ParentRealm.class)) {
            object = com_sydatra_data_model_realm_ParentRealmRealmProxy.createDetachedCopy((ParentRealm) realmObject, 0, maxDepth, cache);
        } else {
            // The superclass, not the proxy class, is passed to the exception, so a failure names
            // the model type the object was expected to belong to.
            throw getMissingProxyClassException(superclass);
        }
        // The raw Class makes superclass.cast return Object, and the following cast to E is
        // unchecked, which is why the method suppresses the warning. Class.cast still checks at
        // run time that the copy is an instance of the model class, so a proxy returning some
        // other type would fail here with ClassCastException rather than later at the caller. The
        // returned copy belongs to the model class itself, whereas realmObject was a proxy
        // instance.
        return (E) superclass.cast(object);
    }
}
