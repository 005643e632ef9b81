/*
 * Declares the injector pieces for AddEditMedicationActivity. The nested Factory turns an activity
 * instance into an AndroidInjector, whose inject call fills that instance's injected members.
 * bindAndroidInjectorFactory takes that Factory and returns it as the wildcard
 * AndroidInjector.Factory<?> type that every holder class shown here uses.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.medication.AddEditMedicationActivity;

public abstract class ActivityBuldersModule_ContributeAddEditMedicationActivity {

    public interface AddEditMedicationActivitySubcomponent extends AndroidInjector<AddEditMedicationActivity> {

        public interface Factory extends AndroidInjector.Factory<AddEditMedicationActivity> {
            @Override
            AndroidInjector<AddEditMedicationActivity> create(AddEditMedicationActivity addEditMedicationActivity);
        }

        @Override
        void inject(AddEditMedicationActivity addEditMedicationActivity);
    }

    private ActivityBuldersModule_ContributeAddEditMedicationActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddEditMedicationActivitySubcomponent.Factory factory);
}
