/*
 * Writes the supplied view model factory straight into the activity's
 * photoExpandedViewModelFactory field; nothing else is set.
 */
package com.sydatra.ui.photoexpandtagview;

/**
 * Sets the injected fields of a PhotoExpandedViewTagActivity.
 */
public final class PhotoExpandedViewTagActivity_MembersInjector {
  public static void injectPhotoExpandedViewModelFactory(PhotoExpandedViewTagActivity instance, PhotoExpandedViewModelFactory photoExpandedViewModelFactory) {
    instance.photoExpandedViewModelFactory = photoExpandedViewModelFactory;
  }
}
