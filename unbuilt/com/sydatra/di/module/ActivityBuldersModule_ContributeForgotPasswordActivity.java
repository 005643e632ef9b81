package com.sydatra.di.module;

import oa.a_2;

/**
 * Holds the subcomponent and factory binding for ForgotPasswordActivity injection.
 */
public abstract class ActivityBuldersModule_ContributeForgotPasswordActivity {

    public interface ForgotPasswordActivitySubcomponent extends a_2 {

        public interface Factory extends a_2.a_3 {
            @Override
            a_2 create(Object forgotPasswordActivity);
        }

        @Override
        void inject(Object forgotPasswordActivity);
    }

    private ActivityBuldersModule_ContributeForgotPasswordActivity() {
    }

    /**
     * Binds the factory so ForgotPasswordActivity can be injected.
     */
    public abstract a_2.a_3<?> bindAndroidInjectorFactory(ForgotPasswordActivitySubcomponent.Factory factory);
}
