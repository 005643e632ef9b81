package com.sydatra.di.module;

import oa.a_2;

/**
 * Holds the subcomponent and factory binding for FamilyMemberAddDetailsActivity injection.
 */
public abstract class ActivityBuldersModule_ContributeFamilyMemberAddDetailsActivity {

    public interface FamilyMemberAddDetailsActivitySubcomponent extends a_2 {

        public interface Factory extends a_2.a_3 {
            @Override
            a_2 create(Object familyMemberAddDetailsActivity);
        }

        @Override
        void inject(Object familyMemberAddDetailsActivity);
    }

    private ActivityBuldersModule_ContributeFamilyMemberAddDetailsActivity() {
    }

    /**
     * Binds the factory so FamilyMemberAddDetailsActivity can be injected.
     */
    public abstract a_2.a_3<?> bindAndroidInjectorFactory(FamilyMemberAddDetailsActivitySubcomponent.Factory factory);
}
