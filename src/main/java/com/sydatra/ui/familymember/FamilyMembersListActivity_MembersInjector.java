/*
 * Gives FamilyMembersListActivity its factory, which must be set before onCreate builds the view
 * model from it.
 */
package com.sydatra.ui.familymember;

/**
 * Sets the injected fields of a FamilyMembersListActivity.
 */
public final class FamilyMembersListActivity_MembersInjector {
  public static void injectFamilyMemberViewModelFactory(FamilyMembersListActivity instance, FamilyMemberDetailsViewModelFactory familyMemberViewModelFactory) {
    instance.familyMemberViewModelFactory = familyMemberViewModelFactory;
  }
}
