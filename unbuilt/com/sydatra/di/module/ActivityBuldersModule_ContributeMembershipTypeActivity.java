package com.sydatra.di.module;

import oa.a_2;

/**
 * Holds the subcomponent and factory binding for MembershipTypeActivity injection.
 */
public abstract class ActivityBuldersModule_ContributeMembershipTypeActivity {

    public interface MembershipTypeActivitySubcomponent extends a_2 {

        public interface Factory extends a_2.a_3 {
            @Override
            a_2 create(Object membershipTypeActivity);
        }

        @Override
        void inject(Object membershipTypeActivity);
    }

    private ActivityBuldersModule_ContributeMembershipTypeActivity() {
    }

    /**
     * Binds the factory so MembershipTypeActivity can be injected.
     */
    public abstract a_2.a_3<?> bindAndroidInjectorFactory(MembershipTypeActivitySubcomponent.Factory factory);
}
