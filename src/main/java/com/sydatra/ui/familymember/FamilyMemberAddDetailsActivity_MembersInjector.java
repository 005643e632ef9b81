/*
 * Gives FamilyMemberAddDetailsActivity the factory that its onCreate uses, right after injection,
 * to build the view model.
 */
package com.sydatra.ui.familymember;

/**
 * Sets the injected fields of a FamilyMemberAddDetailsActivity.
 */
public final class FamilyMemberAddDetailsActivity_MembersInjector {
  public static void injectFamilyMemberDetailsViewModelFactory(FamilyMemberAddDetailsActivity instance, FamilyMemberDetailsViewModelFactory familyMemberDetailsViewModelFactory) {
    instance.familyMemberDetailsViewModelFactory = familyMemberDetailsViewModelFactory;
  }
}
