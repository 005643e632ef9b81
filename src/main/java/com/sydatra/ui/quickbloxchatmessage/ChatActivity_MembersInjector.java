package com.sydatra.ui.quickbloxchatmessage;

/**
 * Sets the injected fields of a ChatActivity.
 */
public final class ChatActivity_MembersInjector {
  /**
   * Assigns the field directly, so chatAttachmentViewModelFactory must not be private in
   * ChatActivity.
   */
  public static void injectChatAttachmentViewModelFactory(ChatActivity instance, ChatAttachmentViewModelFactory chatAttachmentViewModelFactory) {
    instance.chatAttachmentViewModelFactory = chatAttachmentViewModelFactory;
  }
}
