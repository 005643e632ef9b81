package com.sydatra.di.module;

import oa.a_2;

/**
 * Holds the subcomponent and factory binding for GetHelpActivity injection.
 */
public abstract class ActivityBuldersModule_ContributeGetHelpActivity {

    public interface GetHelpActivitySubcomponent extends a_2 {

        public interface Factory extends a_2.a_3 {
            @Override
            a_2 create(Object getHelpActivity);
        }

        @Override
        void inject(Object getHelpActivity);
    }

    private ActivityBuldersModule_ContributeGetHelpActivity() {
    }

    /**
     * Binds the factory so GetHelpActivity can be injected.
     */
    public abstract a_2.a_3<?> bindAndroidInjectorFactory(GetHelpActivitySubcomponent.Factory factory);
}
