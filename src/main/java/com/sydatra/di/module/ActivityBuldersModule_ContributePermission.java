/*
 * Subcomponent holder for quickbloxcall.PermissionsActivity, plural, which is not the
 * signup.PermissionActivity handled by ActivityBuldersModule_ContributePermissionActivity. The
 * Factory builds this activity's injector, and inject fills its members.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.quickbloxcall.PermissionsActivity;

public abstract class ActivityBuldersModule_ContributePermission {

    public interface PermissionsActivitySubcomponent extends AndroidInjector<PermissionsActivity> {

        public interface Factory extends AndroidInjector.Factory<PermissionsActivity> {
            @Override
            AndroidInjector<PermissionsActivity> create(PermissionsActivity permissionsActivity);
        }

        @Override
        void inject(PermissionsActivity permissionsActivity);
    }

    private ActivityBuldersModule_ContributePermission() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PermissionsActivitySubcomponent.Factory factory);
}
