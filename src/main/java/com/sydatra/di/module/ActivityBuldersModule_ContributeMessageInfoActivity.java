/*
 * Subcomponent holder for MessageInfoActivity, which shares the quickbloxchatmessage package with
 * ChatActivity but has its own injector. Factory.create builds it, and inject fills the activity's
 * members.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.quickbloxchatmessage.MessageInfoActivity;

public abstract class ActivityBuldersModule_ContributeMessageInfoActivity {

    public interface MessageInfoActivitySubcomponent extends AndroidInjector<MessageInfoActivity> {

        public interface Factory extends AndroidInjector.Factory<MessageInfoActivity> {
            @Override
            AndroidInjector<MessageInfoActivity> create(MessageInfoActivity messageInfoActivity);
        }

        @Override
        void inject(MessageInfoActivity messageInfoActivity);
    }

    private ActivityBuldersModule_ContributeMessageInfoActivity() {
    }

    /**
     * Widens the typed Factory to AndroidInjector.Factory<?>.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageInfoActivitySubcomponent.Factory factory);
}
