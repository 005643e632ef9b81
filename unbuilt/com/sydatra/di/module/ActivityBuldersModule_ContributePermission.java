package com.sydatra.di.module;

import oa.a_2;

/**
 * Holds the binding for PermissionsActivity, the plural one from quickbloxcall.
 */
public abstract class ActivityBuldersModule_ContributePermission {

    public interface PermissionsActivitySubcomponent extends a_2 {

        public interface Factory extends a_2.a_3 {
            @Override
            a_2 create(Object permissionsActivity);
        }

        @Override
        void inject(Object permissionsActivity);
    }

    private ActivityBuldersModule_ContributePermission() {
    }

    /**
     * Binds the factory so PermissionsActivity can be injected.
     */
    public abstract a_2.a_3<?> bindAndroidInjectorFactory(PermissionsActivitySubcomponent.Factory factory);
}
