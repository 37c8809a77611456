/*
 * Supplies the chat type for injection by taking a ChatActivity from the provider and passing it
 * to ChatModule.provideChatType; each get call asks the provider for the activity again, so no
 * value is cached here.
 */
package com.obvenor.bellerex.module.message.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatModule_ProvideChatTypeFactory implements Factory<Integer> {
  private final Provider<ChatActivity> activityProvider;

  public ChatModule_ProvideChatTypeFactory(Provider<ChatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    return provideChatType(activityProvider.get());
  }

  public static ChatModule_ProvideChatTypeFactory create(Provider<ChatActivity> activityProvider) {
    return new ChatModule_ProvideChatTypeFactory(activityProvider);
  }

  /**
   * Returns a primitive int, so get boxes it into the Integer that Factory<Integer> requires;
   * static so callers can compute the value without a factory instance.
   */
  public static int provideChatType(ChatActivity activity) {
    return ChatModule.provideChatType(activity);
  }
}
