/*
 * Declares the AndroidInjector subcomponent for ChangePasswordActivity, with a Factory that builds
 * the injector from the activity instance and a bind method exposing that Factory under the
 * wildcard type.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.changepassword.ChangePasswordActivity;

public abstract class ActivityBuldersModule_ContributeChangePasswordActivity {

    public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {

        public interface Factory extends AndroidInjector.Factory<ChangePasswordActivity> {
            @Override
            AndroidInjector<ChangePasswordActivity> create(ChangePasswordActivity changePasswordActivity);
        }

        @Override
        void inject(ChangePasswordActivity changePasswordActivity);
    }

    /**
     * Being private, this constructor keeps outside classes from subclassing or instantiating the
     * holder, leaving only its nested types and declarations.
     */
    private ActivityBuldersModule_ContributeChangePasswordActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePasswordActivitySubcomponent.Factory factory);
}
