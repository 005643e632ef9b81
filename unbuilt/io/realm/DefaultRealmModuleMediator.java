/*
 * Registers a fixed group of persisted model classes for a Realm module. A static initializer runs
 * once when the class loads, fills a local mutable set, and then publishes it through a final
 * field as a read-only view. The constructor adds no state of its own, so every instance shares
 * that one set.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Realm module mediator that registers the model classes this module knows about.
 * It declares the set of model classes, filled once when the class is loaded and then
 * made read-only.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Assigned exactly once in the static block. Any add or remove through this reference throws
     * UnsupportedOperationException. Membership is by Class identity, and iteration order carries
     * no meaning.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity hint of 46 equals the number of classes added below. With the default 0.75
        // load factor, HashMap rounds it to a 64-slot table that resizes only past 48 entries, so
        // filling it never rehashes. If more than 48 classes are listed, the set simply grows.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(46);
        // Each call adds one model class. Listing a class twice would be harmless because the set
        // keeps a single copy, so order and repetition in this list do not change the result.
        modelClasses.add(com.sydatra.data.model.realm.VisitFormRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.RouteOfAdministrationXRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.DoctorMedicationRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.LastVisitsRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.AlternativeRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.TagXRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.ChildhoodIllnessRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.SpecialityRealmX.class);
        modelClasses.add(com.sydatra.data.model.realm.TimeRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.VisitsDetailsRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.IllnessRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.FollowUpConsultationRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.RouteOfAdministrationRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.VisitsDoctorRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.PatientRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.FrequencyTimeRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.MedicalConditionRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.VisitsDataRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.MedicineRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.TagRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.SubscriptionRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.SurgeryRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.DocumentRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.SubSpecialityRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.VisitsMeta.class);
        modelClasses.add(com.sydatra.data.model.realm.DiseaseXRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.ProviderRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.MedicationRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.VisitsRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.Users.class);
        modelClasses.add(com.sydatra.data.model.realm.DurationTimeRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.MedicationViewDataRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.MedicalPrescriptionRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.UnitXRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.DiseaseXXRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.UnitRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.VisitsChiefComplaintRealmX.class);
        modelClasses.add(com.sydatra.data.model.realm.VisitsChiefComplaintRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.MedicalHistoryRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.FamilyHistoryRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.FollowupConsultationDataRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.SubSpecialityRealmX.class);
        modelClasses.add(com.sydatra.data.model.realm.SpecialityRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.TimeXRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.DiseaseRealm.class);
        modelClasses.add(com.sydatra.data.model.realm.ParentRealm.class);
        // The wrap comes only after every add, since the view rejects changes. The mutable local
        // goes nowhere else, so the published set cannot change after this line.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * No-argument constructor that sets nothing, because all data the class holds is static.
     */
    public DefaultRealmModuleMediator() {}

}
