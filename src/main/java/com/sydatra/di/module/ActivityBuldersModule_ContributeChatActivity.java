/*
 * Subcomponent holder for ChatActivity: the Factory creates an injector for a given ChatActivity,
 * and bindAndroidInjectorFactory returns that Factory typed as AndroidInjector.Factory<?>.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.quickbloxchatmessage.ChatActivity;

public abstract class ActivityBuldersModule_ContributeChatActivity {

    /**
     * Extending AndroidInjector<ChatActivity> ties this subcomponent to that single activity type.
     */
    public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {

        public interface Factory extends AndroidInjector.Factory<ChatActivity> {
            @Override
            AndroidInjector<ChatActivity> create(ChatActivity chatActivity);
        }

        @Override
        void inject(ChatActivity chatActivity);
    }

    private ActivityBuldersModule_ContributeChatActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatActivitySubcomponent.Factory factory);
}
