/*
 * Supplies an Integer chat type by taking the ChatActivity from its provider and passing it to
 * AuthorCenterModule.provideChatType.
 */
package com.obvenor.bellerex.module.author.detail;

import com.obvenor.bellerex.module.message.chat.ChatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorCenterModule_ProvideChatTypeFactory implements Factory<Integer> {
  private final Provider<ChatActivity> activityProvider;

  public AuthorCenterModule_ProvideChatTypeFactory(Provider<ChatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    // The int from provideChatType is autoboxed to match Factory<Integer>.
    return provideChatType(activityProvider.get());
  }

  public static AuthorCenterModule_ProvideChatTypeFactory create(
      Provider<ChatActivity> activityProvider) {
    return new AuthorCenterModule_ProvideChatTypeFactory(activityProvider);
  }

  /**
   * Static form so callers holding an activity can get the value without building a factory.
   */
  public static int provideChatType(ChatActivity activity) {
    return AuthorCenterModule.provideChatType(activity);
  }
}
