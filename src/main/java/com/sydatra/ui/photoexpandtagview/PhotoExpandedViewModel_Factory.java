package com.sydatra.ui.photoexpandtagview;

import com.sydatra.data.remote.PhotoExpandedViewRepository;

/**
 * Builds the view model around its repository; prefUtils is injected afterwards.
 */
public final class PhotoExpandedViewModel_Factory {
  /**
   * Nothing is cached here: each call returns a new view model.
   */
  public static PhotoExpandedViewModel newInstance(PhotoExpandedViewRepository photoExpandedViewRepository) {
    return new PhotoExpandedViewModel(photoExpandedViewRepository);
  }
}
