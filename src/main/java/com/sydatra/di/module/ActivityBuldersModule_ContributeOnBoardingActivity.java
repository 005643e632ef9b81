/*
 * Subcomponent holder for OnBoardingActivity: the nested Factory builds the injector for an
 * activity instance, inject populates its members, and the bind method exposes the Factory as
 * AndroidInjector.Factory<?>.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.onboarding.OnBoardingActivity;

public abstract class ActivityBuldersModule_ContributeOnBoardingActivity {

    public interface OnBoardingActivitySubcomponent extends AndroidInjector<OnBoardingActivity> {

        public interface Factory extends AndroidInjector.Factory<OnBoardingActivity> {
            @Override
            AndroidInjector<OnBoardingActivity> create(OnBoardingActivity onBoardingActivity);
        }

        @Override
        void inject(OnBoardingActivity onBoardingActivity);
    }

    private ActivityBuldersModule_ContributeOnBoardingActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnBoardingActivitySubcomponent.Factory factory);
}
