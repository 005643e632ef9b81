package com.sydatra.ui.updateprofile;

import com.sydatra.data.remote.UpdateProfileRepository;

/**
 * Builds the view model around its repository; prefUtils is injected afterwards.
 */
public final class UpdateProfileViewModel_Factory {
  /**
   * Returns a new view model on every call, built only from its repository.
   */
  public static UpdateProfileViewModel newInstance(UpdateProfileRepository updateProfileRepository) {
    return new UpdateProfileViewModel(updateProfileRepository);
  }
}
