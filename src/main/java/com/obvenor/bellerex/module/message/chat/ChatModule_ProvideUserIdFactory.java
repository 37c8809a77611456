/*
 * Supplies a user id String read from the ChatActivity by ChatModule.provideUserId; unlike the
 * own-id factory, a null result is passed through unchecked.
 */
package com.obvenor.bellerex.module.message.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatModule_ProvideUserIdFactory implements Factory<String> {
  private final Provider<ChatActivity> activityProvider;

  public ChatModule_ProvideUserIdFactory(Provider<ChatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideUserId(activityProvider.get());
  }

  public static ChatModule_ProvideUserIdFactory create(Provider<ChatActivity> activityProvider) {
    return new ChatModule_ProvideUserIdFactory(activityProvider);
  }

  /**
   * Static so the value can be computed without a factory instance; the activity is fetched per
   * get call.
   */
  public static String provideUserId(ChatActivity activity) {
    return ChatModule.provideUserId(activity);
  }
}
