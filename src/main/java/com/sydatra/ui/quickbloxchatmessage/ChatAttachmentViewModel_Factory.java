package com.sydatra.ui.quickbloxchatmessage;

import com.sydatra.data.remote.ChatAttachmentViewRepository;

/**
 * Builds the view model around its repository; prefUtils is injected afterwards.
 */
public final class ChatAttachmentViewModel_Factory {
  /**
   * Builds a new view model on every call. Nothing is cached or shared between callers.
   */
  public static ChatAttachmentViewModel newInstance(ChatAttachmentViewRepository chatAttachmentViewRepository) {
    return new ChatAttachmentViewModel(chatAttachmentViewRepository);
  }
}
