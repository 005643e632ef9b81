/*
 * Declares the injector subcomponent for GetHelpActivity: Factory.create builds it from the
 * activity instance, inject populates that instance, and the bind method returns the Factory as
 * AndroidInjector.Factory<?>.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.gethelp.GetHelpActivity;

public abstract class ActivityBuldersModule_ContributeGetHelpActivity {

    public interface GetHelpActivitySubcomponent extends AndroidInjector<GetHelpActivity> {

        public interface Factory extends AndroidInjector.Factory<GetHelpActivity> {
            @Override
            AndroidInjector<GetHelpActivity> create(GetHelpActivity getHelpActivity);
        }

        @Override
        void inject(GetHelpActivity getHelpActivity);
    }

    private ActivityBuldersModule_ContributeGetHelpActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GetHelpActivitySubcomponent.Factory factory);
}
