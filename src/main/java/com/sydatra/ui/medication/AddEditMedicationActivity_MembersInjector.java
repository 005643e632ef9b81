/*
 * Assigns the medication view model factory to the activity's injected field, which onCreate then
 * uses to build its view model.
 */
package com.sydatra.ui.medication;

/**
 * Sets the injected fields of a AddEditMedicationActivity.
 */
public final class AddEditMedicationActivity_MembersInjector {
  public static void injectMedicationViewModelFactory(AddEditMedicationActivity instance, MedicationViewModelFactory medicationViewModelFactory) {
    instance.medicationViewModelFactory = medicationViewModelFactory;
  }
}
