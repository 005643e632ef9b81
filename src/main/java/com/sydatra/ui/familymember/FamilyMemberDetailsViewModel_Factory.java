package com.sydatra.ui.familymember;

import com.sydatra.data.remote.FamilyMemberDetailsRepository;

/**
 * Builds the view model around its repository; prefUtils is injected afterwards.
 */
public final class FamilyMemberDetailsViewModel_Factory {
  /**
   * Each call builds a new view model; nothing is cached here.
   */
  public static FamilyMemberDetailsViewModel newInstance(FamilyMemberDetailsRepository familyMemberDetailsRepository) {
    return new FamilyMemberDetailsViewModel(familyMemberDetailsRepository);
  }
}
