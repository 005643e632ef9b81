/*
 * Subcomponent holder for FamilyMembersListActivity, the list screen beside
 * FamilyMemberAddDetailsActivity in the same package. The Factory creates the injector for a given
 * instance, and inject populates that instance's members.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.familymember.FamilyMembersListActivity;

public abstract class ActivityBuldersModule_ContributeFamilyMembersListActivity {

    public interface FamilyMembersListActivitySubcomponent extends AndroidInjector<FamilyMembersListActivity> {

        public interface Factory extends AndroidInjector.Factory<FamilyMembersListActivity> {
            @Override
            AndroidInjector<FamilyMembersListActivity> create(FamilyMembersListActivity familyMembersListActivity);
        }

        @Override
        void inject(FamilyMembersListActivity familyMembersListActivity);
    }

    private ActivityBuldersModule_ContributeFamilyMembersListActivity() {
    }

    /**
     * Widens the typed Factory to AndroidInjector.Factory<?>.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FamilyMembersListActivitySubcomponent.Factory factory);
}
