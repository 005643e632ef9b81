/*
 * Subcomponent holder for ForgotPasswordActivity: the Factory turns the activity instance into its
 * AndroidInjector, inject fills the activity's members, and bindAndroidInjectorFactory hands the
 * Factory out under the wildcard type.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.forgotpassword.ForgotPasswordActivity;

public abstract class ActivityBuldersModule_ContributeForgotPasswordActivity {

    public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {

        public interface Factory extends AndroidInjector.Factory<ForgotPasswordActivity> {
            @Override
            AndroidInjector<ForgotPasswordActivity> create(ForgotPasswordActivity forgotPasswordActivity);
        }

        @Override
        void inject(ForgotPasswordActivity forgotPasswordActivity);
    }

    private ActivityBuldersModule_ContributeForgotPasswordActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForgotPasswordActivitySubcomponent.Factory factory);
}
