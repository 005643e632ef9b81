/*
 * Holds the CallActivity subcomponent: Factory.create receives the CallActivity instance and
 * returns its injector, inject fills that activity's injected members, and
 * bindAndroidInjectorFactory widens the Factory to AndroidInjector.Factory<?>.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.quickbloxcall.CallActivity;

public abstract class ActivityBuldersModule_ContributeCallActivity {

    public interface CallActivitySubcomponent extends AndroidInjector<CallActivity> {

        public interface Factory extends AndroidInjector.Factory<CallActivity> {
            @Override
            AndroidInjector<CallActivity> create(CallActivity callActivity);
        }

        @Override
        void inject(CallActivity callActivity);
    }

    private ActivityBuldersModule_ContributeCallActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallActivitySubcomponent.Factory factory);
}
