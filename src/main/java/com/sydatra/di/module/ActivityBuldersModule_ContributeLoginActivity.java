/*
 * Subcomponent holder for LoginActivity: the Factory creates an injector for the activity
 * instance, inject fills its members, and bindAndroidInjectorFactory exposes the Factory under the
 * wildcard factory type.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.login.LoginActivity;

public abstract class ActivityBuldersModule_ContributeLoginActivity {

    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

        public interface Factory extends AndroidInjector.Factory<LoginActivity> {
            @Override
            AndroidInjector<LoginActivity> create(LoginActivity loginActivity);
        }

        @Override
        void inject(LoginActivity loginActivity);
    }

    private ActivityBuldersModule_ContributeLoginActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory factory);
}
