/*
 * Declares the injector subcomponent for NotificationActivity: its Factory takes the activity and
 * returns an AndroidInjector, whose inject fills that instance, and bindAndroidInjectorFactory
 * returns the Factory under the wildcard type.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.notification.NotificationActivity;

public abstract class ActivityBuldersModule_ContributeNotificationActivity {

    public interface NotificationActivitySubcomponent extends AndroidInjector<NotificationActivity> {

        public interface Factory extends AndroidInjector.Factory<NotificationActivity> {
            @Override
            AndroidInjector<NotificationActivity> create(NotificationActivity notificationActivity);
        }

        @Override
        void inject(NotificationActivity notificationActivity);
    }

    private ActivityBuldersModule_ContributeNotificationActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationActivitySubcomponent.Factory factory);
}
