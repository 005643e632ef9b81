package com.sydatra.di.module;

import oa.a_2;

/**
 * Holds the subcomponent and factory binding for CreatePinActivity injection.
 */
public abstract class ActivityBuldersModule_ContributeCreatePinActivity {

    public interface CreatePinActivitySubcomponent extends a_2 {

        public interface Factory extends a_2.a_3 {
            @Override
            a_2 create(Object createPinActivity);
        }

        @Override
        void inject(Object createPinActivity);
    }

    private ActivityBuldersModule_ContributeCreatePinActivity() {
    }

    /**
     * Binds the factory so CreatePinActivity can be injected.
     */
    public abstract a_2.a_3<?> bindAndroidInjectorFactory(CreatePinActivitySubcomponent.Factory factory);
}
