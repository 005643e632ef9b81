/*
 * Maps each model class of the schema to its generated proxy type for two questions: whether a
 * model class is embedded, and which proxy object to create for it. Both methods walk the same
 * chain of exact Class.equals comparisons over the same model classes in the same order. Both end
 * by throwing the exception from getMissingProxyClassException for any class outside that list.
 * newInstance also fills the object context from BaseRealm before it builds a proxy and clears it
 * afterwards, so the realm, row and column data it carries last for that one construction only.
 * transformerApplied answers a fixed true.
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
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

// Tells for each model class whether it is embedded and builds the matching
// generated proxy for a given model class.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Answers false for every model class in the chain, so none of the listed models is treated as
     * embedded. The answer depends only on which branch matches, not on any object state. A class
     * that matches no branch gets no answer at all and throws instead, so callers see an exception
     * rather than a default of false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Matching uses Class.equals, which for classes is identity. Only the exact model class
        // matches, so a subclass or any other type, including a generated proxy class itself,
        // falls through to the else branch.
        if(clazz.equals(UnitRealm.class)) {
            return false;
        } else if(clazz.equals(SpecialityRealm.class)) {
            return false;
        } else if(clazz.equals(SpecialityRealmX.class)) {
            return false;
        } else if(clazz.equals(SubSpecialityRealm.class)) {
            return false;
        } else if(clazz.equals(SubSpecialityRealmX.class)) {
            return false;
        } else if(clazz.equals(ProviderRealm.class)) {
            return false;
        } else if(clazz.equals(DoctorMedicationRealm.class)) {
            return false;
        } else if(clazz.equals(TimeXRealm.class)) {
            return false;
        } else if(clazz.equals(Users.class)) {
            return false;
        } else if(clazz.equals(RouteOfAdministrationRealm.class)) {
            return false;
        } else if(clazz.equals(UnitXRealm.class)) {
            return false;
        } else if(clazz.equals(SurgeryRealm.class)) {
            return false;
        } else if(clazz.equals(MedicationViewDataRealm.class)) {
            return false;
        } else if(clazz.equals(DiseaseXXRealm.class)) {
            return false;
        } else if(clazz.equals(TagXRealm.class)) {
            return false;
        } else if(clazz.equals(DocumentRealm.class)) {
            return false;
        } else if(clazz.equals(FollowUpConsultationRealm.class)) {
            return false;
        } else if(clazz.equals(VisitFormRealm.class)) {
            return false;
        } else if(clazz.equals(PatientRealm.class)) {
            return false;
        } else if(clazz.equals(VisitsChiefComplaintRealm.class)) {
            return false;
        } else if(clazz.equals(MedicalConditionRealm.class)) {
            return false;
        } else if(clazz.equals(TimeRealm.class)) {
            return false;
        } else if(clazz.equals(MedicineRealm.class)) {
            return false;
        } else if(clazz.equals(MedicationRealm.class)) {
            return false;
        } else if(clazz.equals(MedicalPrescriptionRealm.class)) {
            return false;
        } else if(clazz.equals(VisitsDoctorRealm.class)) {
            return false;
        } else if(clazz.equals(FollowupConsultationDataRealm.class)) {
            return false;
        } else if(clazz.equals(FamilyHistoryRealm.class)) {
            return false;
        } else if(clazz.equals(AlternativeRealm.class)) {
            return false;
        } else if(clazz.equals(VisitsMeta.class)) {
            return false;
        } else if(clazz.equals(IllnessRealm.class)) {
            return false;
        } else if(clazz.equals(ParentRealm.class)) {
            return false;
        } else if(clazz.equals(VisitsDataRealm.class)) {
            return false;
        } else if(clazz.equals(TagRealm.class)) {
            return false;
        } else if(clazz.equals(SubscriptionRealm.class)) {
            return false;
        } else if(clazz.equals(VisitsDetailsRealm.class)) {
            return false;
        } else if(clazz.equals(ChildhoodIllnessRealm.class)) {
            return false;
        } else if(clazz.equals(MedicalHistoryRealm.class)) {
            return false;
        } else if(clazz.equals(VisitsChiefComplaintRealmX.class)) {
            return false;
        } else if(clazz.equals(VisitsRealm.class)) {
            return false;
        } else if(clazz.equals(LastVisitsRealm.class)) {
            return false;
        } else if(clazz.equals(RouteOfAdministrationXRealm.class)) {
            return false;
        } else if(clazz.equals(DurationTimeRealm.class)) {
            return false;
        } else if(clazz.equals(DiseaseXRealm.class)) {
            return false;
        } else if(clazz.equals(FrequencyTimeRealm.class)) {
            return false;
        } else if(clazz.equals(DiseaseRealm.class)) {
            return false;
        } else {
            // Reached only when clazz equals none of the listed model classes. A new model class
            // needs a branch here and a matching one in newInstance, or both methods throw for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a proxy for clazz bound to an existing row. The proxy constructors take no arguments,
     * so baseRealm, row, columnInfo, acceptDefaultValue and excludeFields go into the shared
     * object context first, and the new object is created while they are set. The result is the
     * proxy typed as E; an unlisted class throws instead of returning null.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The same context reference is used for set and for clear, so the values put in are the
        // ones removed, whichever path leaves the method.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything after this point runs inside try, so the clear in finally happens on every
        // exit. That covers a normal return, an exception from checkClass, a ClassCastException,
        // and the missing-proxy exception. Without it, a failed call would leave this realm, row
        // and column info in the context for whatever object is built next from it.
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here. A value of any other type
            // throws ClassCastException inside the try, so the context is still cleared. The
            // context is filled before checkClass and before any branch runs, so it is already set
            // when the proxy constructor is called.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass comes from RealmProxyMediator and is run on clazz before any branch is
            // tried. If it throws, no proxy is built and only the finally block runs.
            checkClass(clazz);

            // Example: for clazz = PatientRealm.class the chain makes eighteen failed comparisons
            // and matches the nineteenth branch. It returns a new
            // com_sydatra_data_model_realm_PatientRealmRealmProxy through clazz.cast, which types
            // it as E and would throw ClassCastException if the object were not an instance of
            // clazz. The order of the branches carries no meaning, since the comparisons are exact
            // and at most one can match.
            if(clazz.equals(UnitRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_UnitRealmRealmProxy());
            } else if(clazz.equals(SpecialityRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_SpecialityRealmRealmProxy());
            } else if(clazz.equals(SpecialityRealmX.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_SpecialityRealmXRealmProxy());
            } else if(clazz.equals(SubSpecialityRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_SubSpecialityRealmRealmProxy());
            } else if(clazz.equals(SubSpecialityRealmX.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_SubSpecialityRealmXRealmProxy());
            } else if(clazz.equals(ProviderRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_ProviderRealmRealmProxy());
            } else if(clazz.equals(DoctorMedicationRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_DoctorMedicationRealmRealmProxy());
            } else if(clazz.equals(TimeXRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_TimeXRealmRealmProxy());
            } else if(clazz.equals(Users.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_UsersRealmProxy());
            } else if(clazz.equals(RouteOfAdministrationRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy());
            } else if(clazz.equals(UnitXRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_UnitXRealmRealmProxy());
            } else if(clazz.equals(SurgeryRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_SurgeryRealmRealmProxy());
            } else if(clazz.equals(MedicationViewDataRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_MedicationViewDataRealmRealmProxy());
            } else if(clazz.equals(DiseaseXXRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_DiseaseXXRealmRealmProxy());
            } else if(clazz.equals(TagXRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_TagXRealmRealmProxy());
            } else if(clazz.equals(DocumentRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_DocumentRealmRealmProxy());
            } else if(clazz.equals(FollowUpConsultationRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_FollowUpConsultationRealmRealmProxy());
            } else if(clazz.equals(VisitFormRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_VisitFormRealmRealmProxy());
            } else if(clazz.equals(PatientRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_PatientRealmRealmProxy());
            } else if(clazz.equals(VisitsChiefComplaintRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy());
            } else if(clazz.equals(MedicalConditionRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_MedicalConditionRealmRealmProxy());
            } else if(clazz.equals(TimeRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_TimeRealmRealmProxy());
            } else if(clazz.equals(MedicineRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_MedicineRealmRealmProxy());
            } else if(clazz.equals(MedicationRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_MedicationRealmRealmProxy());
            } else if(clazz.equals(MedicalPrescriptionRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_MedicalPrescriptionRealmRealmProxy());
            } else if(clazz.equals(VisitsDoctorRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_VisitsDoctorRealmRealmProxy());
            } else if(clazz.equals(FollowupConsultationDataRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_FollowupConsultationDataRealmRealmProxy());
            } else if(clazz.equals(FamilyHistoryRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy());
            } else if(clazz.equals(AlternativeRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_AlternativeRealmRealmProxy());
            } else if(clazz.equals(VisitsMeta.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_VisitsMetaRealmProxy());
            } else if(clazz.equals(IllnessRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_IllnessRealmRealmProxy());
            } else if(clazz.equals(ParentRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_ParentRealmRealmProxy());
            } else if(clazz.equals(VisitsDataRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_VisitsDataRealmRealmProxy());
            } else if(clazz.equals(TagRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_TagRealmRealmProxy());
            } else if(clazz.equals(SubscriptionRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_SubscriptionRealmRealmProxy());
            } else if(clazz.equals(VisitsDetailsRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxy());
            } else if(clazz.equals(ChildhoodIllnessRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_ChildhoodIllnessRealmRealmProxy());
            } else if(clazz.equals(MedicalHistoryRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_MedicalHistoryRealmRealmProxy());
            } else if(clazz.equals(VisitsChiefComplaintRealmX.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_VisitsChiefComplaintRealmXRealmProxy());
            } else if(clazz.equals(VisitsRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_VisitsRealmRealmProxy());
            } else if(clazz.equals(LastVisitsRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_LastVisitsRealmRealmProxy());
            } else if(clazz.equals(RouteOfAdministrationXRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_RouteOfAdministrationXRealmRealmProxy());
            } else if(clazz.equals(DurationTimeRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_DurationTimeRealmRealmProxy());
            } else if(clazz.equals(DiseaseXRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_DiseaseXRealmRealmProxy());
            } else if(clazz.equals(FrequencyTimeRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy());
            } else if(clazz.equals(DiseaseRealm.class)) {
                return clazz.cast(new com_sydatra_data_model_realm_DiseaseRealmRealmProxy());
            } else {
                // Same end as in isEmbedded: the exception from getMissingProxyClassException is
                // thrown. The finally block below still clears the context that was set for this
                // call.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Resets the context after each call, successful or not, so no realm, row or column
            // info stays attached to it between constructions.
            objectContext.clear();
        }
    }

    @Override
    public boolean transformerApplied() {
        // Returns a constant true with no check of any class or state, so every caller gets the
        // same answer.
        return true;
    }

}
