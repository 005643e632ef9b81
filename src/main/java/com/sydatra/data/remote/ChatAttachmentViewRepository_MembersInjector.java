/*
 * Injects Moshi into an existing ChatAttachmentViewRepository, taking the value from a provider.
 * The factory uses the static injectMoshi with an already-resolved value, while injectMembers
 * resolves the value itself.
 */
package com.sydatra.data.remote;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.squareup.moshi.Moshi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatAttachmentViewRepository_MembersInjector implements MembersInjector<ChatAttachmentViewRepository> {
  private final Provider<Moshi> moshiProvider;

  public ChatAttachmentViewRepository_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<ChatAttachmentViewRepository> create(
      Provider<Moshi> moshiProvider) {
    return new ChatAttachmentViewRepository_MembersInjector(moshiProvider);
  }

  @Override
  public void injectMembers(ChatAttachmentViewRepository instance) {
    injectMoshi(instance, moshiProvider.get());
  }

  // Writes the public field directly and overwrites any earlier value, including one given through
  // setMoshi.
  public static void injectMoshi(ChatAttachmentViewRepository instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
