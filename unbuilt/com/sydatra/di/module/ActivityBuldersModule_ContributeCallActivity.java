package com.sydatra.di.module;

import oa.a_2;

/**
 * Holds the subcomponent and factory binding for CallActivity injection.
 */
public abstract class ActivityBuldersModule_ContributeCallActivity {

    public interface CallActivitySubcomponent extends a_2 {

        public interface Factory extends a_2.a_3 {
            @Override
            a_2 create(Object callActivity);
        }

        @Override
        void inject(Object callActivity);
    }

    private ActivityBuldersModule_ContributeCallActivity() {
    }

    /**
     * Binds the factory so CallActivity instances can be injected.
     */
    public abstract a_2.a_3<?> bindAndroidInjectorFactory(CallActivitySubcomponent.Factory factory);
}
