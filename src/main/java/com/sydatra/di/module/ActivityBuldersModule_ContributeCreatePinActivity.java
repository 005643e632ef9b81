/*
 * Subcomponent holder for CreatePinActivity: the Factory builds an injector from the activity
 * instance, inject populates that instance's members, and the bind method exposes the Factory
 * under AndroidInjector.Factory<?>.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.createpin.CreatePinActivity;

public abstract class ActivityBuldersModule_ContributeCreatePinActivity {

    public interface CreatePinActivitySubcomponent extends AndroidInjector<CreatePinActivity> {

        public interface Factory extends AndroidInjector.Factory<CreatePinActivity> {
            @Override
            AndroidInjector<CreatePinActivity> create(CreatePinActivity createPinActivity);
        }

        @Override
        void inject(CreatePinActivity createPinActivity);
    }

    private ActivityBuldersModule_ContributeCreatePinActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreatePinActivitySubcomponent.Factory factory);
}
