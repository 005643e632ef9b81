/*
 * Fills in two fields of a ChiefComplaintActivity that already exists, acting as a Dagger
 * MembersInjector. The model factory and the waiting-room socket manager each come from their own
 * Provider. injectMembers asks each provider for one value per call and passes it to a static
 * setter, which writes straight into the activity field. Because of those direct writes, both
 * fields must be reachable from this package.
 */
package com.sydatra.ui.chief_complaint;

import dagger.MembersInjector;
import app.waitingroom.WaitingRoomSocketManager;

import javax.inject.Provider;

public final class ChiefComplaintActivity_MembersInjector implements MembersInjector<ChiefComplaintActivity> {
  private final Provider<ChiefComplaintModelFactory> chiefComplaintModelFactoryProvider;

  private final Provider<WaitingRoomSocketManager> socketServiceProvider;

  public ChiefComplaintActivity_MembersInjector(
      Provider<ChiefComplaintModelFactory> chiefComplaintModelFactoryProvider,
      Provider<WaitingRoomSocketManager> socketServiceProvider) {
    this.chiefComplaintModelFactoryProvider = chiefComplaintModelFactoryProvider;
    this.socketServiceProvider = socketServiceProvider;
  }

  public static MembersInjector<ChiefComplaintActivity> create(
      Provider<ChiefComplaintModelFactory> chiefComplaintModelFactoryProvider,
      Provider<WaitingRoomSocketManager> socketServiceProvider) {
    return new ChiefComplaintActivity_MembersInjector(chiefComplaintModelFactoryProvider, socketServiceProvider);
  }

  @Override
  public void injectMembers(ChiefComplaintActivity instance) {
    // The factory is set before the socket manager, and each get() runs on every injectMembers
    // call, so the same activity injected twice gets fresh values from the providers.
    injectChiefComplaintModelFactory(instance, chiefComplaintModelFactoryProvider.get());
    injectSocketService(instance, socketServiceProvider.get());
  }

  /**
   * The setter is static and takes a ready value, so a caller that already holds a factory can set
   * the field without building a provider.
   */
  public static void injectChiefComplaintModelFactory(ChiefComplaintActivity instance, ChiefComplaintModelFactory chiefComplaintModelFactory) {
    instance.chiefComplaintModelFactory = chiefComplaintModelFactory;
  }

  public static void injectSocketService(ChiefComplaintActivity instance, WaitingRoomSocketManager socketService) {
    instance.socketService = socketService;
  }
}
