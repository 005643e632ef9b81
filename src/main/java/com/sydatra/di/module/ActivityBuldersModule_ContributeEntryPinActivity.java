/*
 * Subcomponent holder for EntryPinActivity, built like its siblings: Factory.create yields the
 * injector for one instance, inject fills its members, and the bind method widens the Factory
 * type.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.entrypin.EntryPinActivity;

public abstract class ActivityBuldersModule_ContributeEntryPinActivity {

    public interface EntryPinActivitySubcomponent extends AndroidInjector<EntryPinActivity> {

        public interface Factory extends AndroidInjector.Factory<EntryPinActivity> {
            @Override
            AndroidInjector<EntryPinActivity> create(EntryPinActivity entryPinActivity);
        }

        @Override
        void inject(EntryPinActivity entryPinActivity);
    }

    private ActivityBuldersModule_ContributeEntryPinActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EntryPinActivitySubcomponent.Factory factory);
}
