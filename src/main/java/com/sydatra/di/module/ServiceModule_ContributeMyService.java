/*
 * Declares an AndroidInjector subcomponent for FCMService with its Factory, and an abstract method
 * that returns that Factory as a wildcard AndroidInjector.Factory.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.service.FCMService;

public abstract class ServiceModule_ContributeMyService {
    /**
     * The private constructor stops outside classes from instantiating this holder.
     */
    private ServiceModule_ContributeMyService() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FCMServiceSubcomponent.Factory factory);

    public interface FCMServiceSubcomponent extends AndroidInjector<FCMService> {
        public interface Factory extends AndroidInjector.Factory<FCMService> {
        }
    }
}
