package com.sydatra.di.module;

import oa.a_2;

/**
 * Holds the subcomponent and factory binding for ChangePasswordActivity injection.
 */
public abstract class ActivityBuldersModule_ContributeChangePasswordActivity {

    public interface ChangePasswordActivitySubcomponent extends a_2 {

        public interface Factory extends a_2.a_3 {
            @Override
            a_2 create(Object changePasswordActivity);
        }

        @Override
        void inject(Object changePasswordActivity);
    }

    private ActivityBuldersModule_ContributeChangePasswordActivity() {
    }

    /**
     * Binds the factory so ChangePasswordActivity can be injected.
     */
    public abstract a_2.a_3<?> bindAndroidInjectorFactory(ChangePasswordActivitySubcomponent.Factory factory);
}
