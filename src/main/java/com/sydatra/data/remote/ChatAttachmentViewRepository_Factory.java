/*
 * Provides ChatAttachmentViewRepository instances. get() resolves the API client and preferences
 * for the constructor, then sets Moshi through the members injector before returning. Every get()
 * call builds a separate repository, and each provider is asked for its value once per call.
 */
package com.sydatra.data.remote;

import app.ui.UserPrefs;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatAttachmentViewRepository_Factory implements Provider<ChatAttachmentViewRepository> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<UserPrefs> prefUtilsProvider;

  private final Provider<Moshi> moshiProvider;

  public ChatAttachmentViewRepository_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserPrefs> prefUtilsProvider, Provider<Moshi> moshiProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.prefUtilsProvider = prefUtilsProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ChatAttachmentViewRepository get() {
    // At this point moshi is still null. It must be injected on the next line before the
    // repository is usable for error parsing.
    ChatAttachmentViewRepository instance = newInstance(apiInterfaceProvider.get(), prefUtilsProvider.get());
    ChatAttachmentViewRepository_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  // Stores the three providers only. Resolving is deferred until get().
  public static ChatAttachmentViewRepository_Factory create(
      Provider<ApiInterface> apiInterfaceProvider, Provider<UserPrefs> prefUtilsProvider,
      Provider<Moshi> moshiProvider) {
    return new ChatAttachmentViewRepository_Factory(apiInterfaceProvider, prefUtilsProvider, moshiProvider);
  }

  // Runs only the constructor. The caller must set moshi itself, either via setMoshi or the
  // members injector.
  public static ChatAttachmentViewRepository newInstance(ApiInterface apiInterface,
      UserPrefs prefUtils) {
    return new ChatAttachmentViewRepository(apiInterface, prefUtils);
  }
}
