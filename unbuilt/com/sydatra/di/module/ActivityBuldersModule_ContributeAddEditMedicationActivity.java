package com.sydatra.di.module;

import oa.a_2;

/**
 * Holds the subcomponent and factory binding for AddEditMedicationActivity injection.
 */
public abstract class ActivityBuldersModule_ContributeAddEditMedicationActivity {

    public interface AddEditMedicationActivitySubcomponent extends a_2 {

        public interface Factory extends a_2.a_3 {
            @Override
            a_2 create(Object addEditMedicationActivity);
        }

        @Override
        void inject(Object addEditMedicationActivity);
    }

    private ActivityBuldersModule_ContributeAddEditMedicationActivity() {
    }

    /**
     * Binds the factory so AddEditMedicationActivity can be injected.
     */
    public abstract a_2.a_3<?> bindAndroidInjectorFactory(AddEditMedicationActivitySubcomponent.Factory factory);
}
