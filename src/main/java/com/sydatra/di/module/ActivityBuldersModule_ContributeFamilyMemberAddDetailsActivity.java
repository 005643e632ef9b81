/*
 * Declares the AndroidInjector subcomponent for FamilyMemberAddDetailsActivity. Its Factory takes
 * the activity instance and returns the injector whose inject method fills that instance's
 * members.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.familymember.FamilyMemberAddDetailsActivity;

public abstract class ActivityBuldersModule_ContributeFamilyMemberAddDetailsActivity {

    public interface FamilyMemberAddDetailsActivitySubcomponent extends AndroidInjector<FamilyMemberAddDetailsActivity> {

        public interface Factory extends AndroidInjector.Factory<FamilyMemberAddDetailsActivity> {
            @Override
            AndroidInjector<FamilyMemberAddDetailsActivity> create(FamilyMemberAddDetailsActivity familyMemberAddDetailsActivity);
        }

        @Override
        void inject(FamilyMemberAddDetailsActivity familyMemberAddDetailsActivity);
    }

    private ActivityBuldersModule_ContributeFamilyMemberAddDetailsActivity() {
    }

    /**
     * Accepts the typed Factory and returns it as AndroidInjector.Factory<?>, so it shares a
     * return type with the other activities' bind methods.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FamilyMemberAddDetailsActivitySubcomponent.Factory factory);
}
