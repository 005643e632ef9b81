/*
 * Subcomponent holder for PasswordSecurityActivity from the updateprofile package. The nested
 * Factory turns the activity instance into its injector, and inject fills that instance's members.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.updateprofile.PasswordSecurityActivity;

public abstract class ActivityBuldersModule_ContributePasswordSecurityActivity {

    public interface PasswordSecurityActivitySubcomponent extends AndroidInjector<PasswordSecurityActivity> {

        public interface Factory extends AndroidInjector.Factory<PasswordSecurityActivity> {
            @Override
            AndroidInjector<PasswordSecurityActivity> create(PasswordSecurityActivity passwordSecurityActivity);
        }

        @Override
        void inject(PasswordSecurityActivity passwordSecurityActivity);
    }

    /**
     * The private constructor blocks instantiation and outside subclassing of this
     * declaration-only holder.
     */
    private ActivityBuldersModule_ContributePasswordSecurityActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PasswordSecurityActivitySubcomponent.Factory factory);
}
