package com.sydatra.ui.medication;

import com.sydatra.data.remote.MedicationRepository;

/**
 * Builds the view model around its repository; prefUtils is injected afterwards.
 */
public final class MedicationViewModel_Factory {
  public static MedicationViewModel newInstance(MedicationRepository medicationRepository) {
    return new MedicationViewModel(medicationRepository);
  }
}
