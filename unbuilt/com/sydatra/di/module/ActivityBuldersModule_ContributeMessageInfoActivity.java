package com.sydatra.di.module;

import oa.a_2;

/**
 * Holds the subcomponent and factory binding for MessageInfoActivity injection.
 */
public abstract class ActivityBuldersModule_ContributeMessageInfoActivity {

    public interface MessageInfoActivitySubcomponent extends a_2 {

        public interface Factory extends a_2.a_3 {
            @Override
            a_2 create(Object messageInfoActivity);
        }

        @Override
        void inject(Object messageInfoActivity);
    }

    private ActivityBuldersModule_ContributeMessageInfoActivity() {
    }

    /**
     * Binds the factory so MessageInfoActivity can be injected.
     */
    public abstract a_2.a_3<?> bindAndroidInjectorFactory(MessageInfoActivitySubcomponent.Factory factory);
}
