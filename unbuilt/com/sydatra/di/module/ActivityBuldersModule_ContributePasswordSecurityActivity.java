package com.sydatra.di.module;

import oa.a_2;

/**
 * Holds the subcomponent and factory binding for PasswordSecurityActivity injection.
 */
public abstract class ActivityBuldersModule_ContributePasswordSecurityActivity {

    public interface PasswordSecurityActivitySubcomponent extends a_2 {

        public interface Factory extends a_2.a_3 {
            @Override
            a_2 create(Object passwordSecurityActivity);
        }

        @Override
        void inject(Object passwordSecurityActivity);
    }

    private ActivityBuldersModule_ContributePasswordSecurityActivity() {
    }

    /**
     * Binds the factory so PasswordSecurityActivity can be injected.
     */
    public abstract a_2.a_3<?> bindAndroidInjectorFactory(PasswordSecurityActivitySubcomponent.Factory factory);
}
