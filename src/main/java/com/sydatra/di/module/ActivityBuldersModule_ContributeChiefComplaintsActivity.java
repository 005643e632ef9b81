/*
 * Subcomponent holder for ChiefComplaintActivity. The class name uses the plural ChiefComplaints
 * to match its module method, while every type inside refers to the singular activity. The Factory
 * builds the activity's injector, and inject fills its members.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.chief_complaint.ChiefComplaintActivity;

public abstract class ActivityBuldersModule_ContributeChiefComplaintsActivity {

    public interface ChiefComplaintActivitySubcomponent extends AndroidInjector<ChiefComplaintActivity> {

        public interface Factory extends AndroidInjector.Factory<ChiefComplaintActivity> {
            @Override
            AndroidInjector<ChiefComplaintActivity> create(ChiefComplaintActivity chiefComplaintActivity);
        }

        @Override
        void inject(ChiefComplaintActivity chiefComplaintActivity);
    }

    private ActivityBuldersModule_ContributeChiefComplaintsActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChiefComplaintActivitySubcomponent.Factory factory);
}
