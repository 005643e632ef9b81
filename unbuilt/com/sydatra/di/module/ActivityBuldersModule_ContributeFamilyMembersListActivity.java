package com.sydatra.di.module;

import oa.a_2;

/**
 * Holds the subcomponent and factory binding for FamilyMembersListActivity injection.
 */
public abstract class ActivityBuldersModule_ContributeFamilyMembersListActivity {

    public interface FamilyMembersListActivitySubcomponent extends a_2 {

        public interface Factory extends a_2.a_3 {
            @Override
            a_2 create(Object familyMembersListActivity);
        }

        @Override
        void inject(Object familyMembersListActivity);
    }

    private ActivityBuldersModule_ContributeFamilyMembersListActivity() {
    }

    /**
     * Binds the factory so FamilyMembersListActivity can be injected.
     */
    public abstract a_2.a_3<?> bindAndroidInjectorFactory(FamilyMembersListActivitySubcomponent.Factory factory);
}
