package com.sydatra.di.module;

import oa.a_2;

/**
 * Holds the subcomponent and factory binding for ChatActivity injection.
 */
public abstract class ActivityBuldersModule_ContributeChatActivity {

    public interface ChatActivitySubcomponent extends a_2 {

        public interface Factory extends a_2.a_3 {
            @Override
            a_2 create(Object chatActivity);
        }

        @Override
        void inject(Object chatActivity);
    }

    private ActivityBuldersModule_ContributeChatActivity() {
    }

    /**
     * Binds the factory so ChatActivity instances can be injected.
     */
    public abstract a_2.a_3<?> bindAndroidInjectorFactory(ChatActivitySubcomponent.Factory factory);
}
