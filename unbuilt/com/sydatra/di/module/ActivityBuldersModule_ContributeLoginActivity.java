package com.sydatra.di.module;

import oa.a_2;

/**
 * Holds the subcomponent and factory binding for LoginActivity injection.
 */
public abstract class ActivityBuldersModule_ContributeLoginActivity {

    public interface LoginActivitySubcomponent extends a_2 {

        public interface Factory extends a_2.a_3 {
            @Override
            a_2 create(Object loginActivity);
        }

        @Override
        void inject(Object loginActivity);
    }

    private ActivityBuldersModule_ContributeLoginActivity() {
    }

    /**
     * Binds the factory so LoginActivity instances can be injected.
     */
    public abstract a_2.a_3<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory factory);
}
