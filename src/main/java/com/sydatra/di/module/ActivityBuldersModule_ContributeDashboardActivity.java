/*
 * Declares how DashboardActivity gets its injector: the nested Factory's create takes the activity
 * and returns an AndroidInjector, and bindAndroidInjectorFactory returns that Factory under the
 * wildcard factory type.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.dashboard.DashboardActivity;

public abstract class ActivityBuldersModule_ContributeDashboardActivity {

    public interface DashboardActivitySubcomponent extends AndroidInjector<DashboardActivity> {

        public interface Factory extends AndroidInjector.Factory<DashboardActivity> {
            @Override
            AndroidInjector<DashboardActivity> create(DashboardActivity dashboardActivity);
        }

        @Override
        void inject(DashboardActivity dashboardActivity);
    }

    private ActivityBuldersModule_ContributeDashboardActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DashboardActivitySubcomponent.Factory factory);
}
