/*
 * Subcomponent holder for MembershipsActivity from the membershipprofile package, despite the
 * singular Membership in the class name. Factory.create builds the injector from that activity
 * instance, and inject fills its members.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.membershipprofile.MembershipsActivity;

public abstract class ActivityBuldersModule_ContributeMembershipActivity {

    public interface MembershipsActivitySubcomponent extends AndroidInjector<MembershipsActivity> {

        public interface Factory extends AndroidInjector.Factory<MembershipsActivity> {
            @Override
            AndroidInjector<MembershipsActivity> create(MembershipsActivity membershipsActivity);
        }

        @Override
        void inject(MembershipsActivity membershipsActivity);
    }

    private ActivityBuldersModule_ContributeMembershipActivity() {
    }

    /**
     * Returns the typed Factory under the wildcard AndroidInjector.Factory<?> type.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MembershipsActivitySubcomponent.Factory factory);
}
