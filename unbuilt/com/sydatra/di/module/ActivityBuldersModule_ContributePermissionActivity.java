package com.sydatra.di.module;

import oa.a_2;

/**
 * Holds the binding for PermissionActivity, the singular one from signup.
 */
public abstract class ActivityBuldersModule_ContributePermissionActivity {

    public interface PermissionActivitySubcomponent extends a_2 {

        public interface Factory extends a_2.a_3 {
            @Override
            a_2 create(Object permissionActivity);
        }

        @Override
        void inject(Object permissionActivity);
    }

    private ActivityBuldersModule_ContributePermissionActivity() {
    }

    /**
     * Binds the factory so PermissionActivity can be injected.
     */
    public abstract a_2.a_3<?> bindAndroidInjectorFactory(PermissionActivitySubcomponent.Factory factory);
}
