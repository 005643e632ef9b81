package com.sydatra.di.module;

import oa.a_2;

/**
 * Holds the subcomponent and factory binding for DashboardActivity injection.
 */
public abstract class ActivityBuldersModule_ContributeDashboardActivity {

    public interface DashboardActivitySubcomponent extends a_2 {

        public interface Factory extends a_2.a_3 {
            @Override
            a_2 create(Object dashboardActivity);
        }

        @Override
        void inject(Object dashboardActivity);
    }

    private ActivityBuldersModule_ContributeDashboardActivity() {
    }

    /**
     * Binds the factory so DashboardActivity can be injected.
     */
    public abstract a_2.a_3<?> bindAndroidInjectorFactory(DashboardActivitySubcomponent.Factory factory);
}
