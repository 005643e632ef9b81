package com.sydatra.di.module;

import oa.a_2;

/**
 * Holds the subcomponent and factory binding for EntryPinActivity injection.
 */
public abstract class ActivityBuldersModule_ContributeEntryPinActivity {

    public interface EntryPinActivitySubcomponent extends a_2 {

        public interface Factory extends a_2.a_3 {
            @Override
            a_2 create(Object entryPinActivity);
        }

        @Override
        void inject(Object entryPinActivity);
    }

    private ActivityBuldersModule_ContributeEntryPinActivity() {
    }

    /**
     * Binds the factory so EntryPinActivity can be injected.
     */
    public abstract a_2.a_3<?> bindAndroidInjectorFactory(EntryPinActivitySubcomponent.Factory factory);
}
