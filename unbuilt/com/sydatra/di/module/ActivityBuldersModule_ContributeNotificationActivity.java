package com.sydatra.di.module;

import oa.a_2;

/**
 * Holds the subcomponent and factory binding for NotificationActivity injection.
 */
public abstract class ActivityBuldersModule_ContributeNotificationActivity {

    public interface NotificationActivitySubcomponent extends a_2 {

        public interface Factory extends a_2.a_3 {
            @Override
            a_2 create(Object notificationActivity);
        }

        @Override
        void inject(Object notificationActivity);
    }

    private ActivityBuldersModule_ContributeNotificationActivity() {
    }

    /**
     * Binds the factory so NotificationActivity can be injected.
     */
    public abstract a_2.a_3<?> bindAndroidInjectorFactory(NotificationActivitySubcomponent.Factory factory);
}
