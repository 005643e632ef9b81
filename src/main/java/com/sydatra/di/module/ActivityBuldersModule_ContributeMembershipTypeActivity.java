/*
 * Declares the AndroidInjector subcomponent for MembershipTypeActivity, from the membership
 * package and distinct from MembershipsActivity. The Factory builds the injector from the
 * instance, and inject populates its members.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.membership.MembershipTypeActivity;

public abstract class ActivityBuldersModule_ContributeMembershipTypeActivity {

    public interface MembershipTypeActivitySubcomponent extends AndroidInjector<MembershipTypeActivity> {

        public interface Factory extends AndroidInjector.Factory<MembershipTypeActivity> {
            @Override
            AndroidInjector<MembershipTypeActivity> create(MembershipTypeActivity membershipTypeActivity);
        }

        @Override
        void inject(MembershipTypeActivity membershipTypeActivity);
    }

    private ActivityBuldersModule_ContributeMembershipTypeActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MembershipTypeActivitySubcomponent.Factory factory);
}
