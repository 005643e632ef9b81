/*
 * Subcomponent holder for signup.PermissionActivity, singular, distinct from
 * quickbloxcall.PermissionsActivity. Factory.create returns the injector for a given instance, and
 * bindAndroidInjectorFactory exposes the Factory under the wildcard type.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.signup.PermissionActivity;

public abstract class ActivityBuldersModule_ContributePermissionActivity {

    public interface PermissionActivitySubcomponent extends AndroidInjector<PermissionActivity> {

        public interface Factory extends AndroidInjector.Factory<PermissionActivity> {
            @Override
            AndroidInjector<PermissionActivity> create(PermissionActivity permissionActivity);
        }

        @Override
        void inject(PermissionActivity permissionActivity);
    }

    private ActivityBuldersModule_ContributePermissionActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PermissionActivitySubcomponent.Factory factory);
}
