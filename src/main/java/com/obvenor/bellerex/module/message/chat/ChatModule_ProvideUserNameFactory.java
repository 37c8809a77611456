/*
 * Supplies a user name String read from the ChatActivity by ChatModule.provideUserName; no null
 * check is applied, so a null name reaches the injection site as is.
 */
package com.obvenor.bellerex.module.message.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatModule_ProvideUserNameFactory implements Factory<String> {
  private final Provider<ChatActivity> activityProvider;

  public ChatModule_ProvideUserNameFactory(Provider<ChatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideUserName(activityProvider.get());
  }

  public static ChatModule_ProvideUserNameFactory create(Provider<ChatActivity> activityProvider) {
    return new ChatModule_ProvideUserNameFactory(activityProvider);
  }

  /**
   * Static helper that get delegates to once it has the activity from the provider.
   */
  public static String provideUserName(ChatActivity activity) {
    return ChatModule.provideUserName(activity);
  }
}
