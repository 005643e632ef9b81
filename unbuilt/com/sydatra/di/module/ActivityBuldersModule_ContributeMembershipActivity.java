package com.sydatra.di.module;

import oa.a_2;

/**
 * Holds the subcomponent and factory binding for MembershipsActivity, despite the singular class
 * name.
 */
public abstract class ActivityBuldersModule_ContributeMembershipActivity {

    public interface MembershipsActivitySubcomponent extends a_2 {

        public interface Factory extends a_2.a_3 {
            @Override
            a_2 create(Object membershipsActivity);
        }

        @Override
        void inject(Object membershipsActivity);
    }

    private ActivityBuldersModule_ContributeMembershipActivity() {
    }

    /**
     * Binds the factory so MembershipsActivity can be injected.
     */
    public abstract a_2.a_3<?> bindAndroidInjectorFactory(MembershipsActivitySubcomponent.Factory factory);
}
