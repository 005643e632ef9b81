package com.sydatra.di.module;

import oa.a_2;

/**
 * Holds the subcomponent and factory binding for ChiefComplaintActivity injection.
 */
public abstract class ActivityBuldersModule_ContributeChiefComplaintsActivity {

    public interface ChiefComplaintActivitySubcomponent extends a_2 {

        public interface Factory extends a_2.a_3 {
            @Override
            a_2 create(Object chiefComplaintActivity);
        }

        @Override
        void inject(Object chiefComplaintActivity);
    }

    private ActivityBuldersModule_ContributeChiefComplaintsActivity() {
    }

    /**
     * Binds the factory so ChiefComplaintActivity can be injected.
     */
    public abstract a_2.a_3<?> bindAndroidInjectorFactory(ChiefComplaintActivitySubcomponent.Factory factory);
}
