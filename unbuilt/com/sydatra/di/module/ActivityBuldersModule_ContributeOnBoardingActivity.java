package com.sydatra.di.module;

import oa.a_2;

/**
 * Holds the subcomponent and factory binding for OnBoardingActivity injection.
 */
public abstract class ActivityBuldersModule_ContributeOnBoardingActivity {

    public interface OnBoardingActivitySubcomponent extends a_2 {

        public interface Factory extends a_2.a_3 {
            @Override
            a_2 create(Object onBoardingActivity);
        }

        @Override
        void inject(Object onBoardingActivity);
    }

    private ActivityBuldersModule_ContributeOnBoardingActivity() {
    }

    /**
     * Binds the factory so OnBoardingActivity can be injected.
     */
    public abstract a_2.a_3<?> bindAndroidInjectorFactory(OnBoardingActivitySubcomponent.Factory factory);
}
