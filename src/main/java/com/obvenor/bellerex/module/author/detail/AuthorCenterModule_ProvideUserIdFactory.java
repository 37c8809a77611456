/*
 * Supplies a user id String by taking the ChatActivity from its provider and passing it to
 * AuthorCenterModule.provideUserId, with a null check on the result.
 */
package com.obvenor.bellerex.module.author.detail;

import com.obvenor.bellerex.module.message.chat.ChatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorCenterModule_ProvideUserIdFactory implements Factory<String> {
  private final Provider<ChatActivity> activityProvider;

  public AuthorCenterModule_ProvideUserIdFactory(Provider<ChatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // Each get asks the provider for the activity again and recomputes the id from it.
    return provideUserId(activityProvider.get());
  }

  public static AuthorCenterModule_ProvideUserIdFactory create(
      Provider<ChatActivity> activityProvider) {
    return new AuthorCenterModule_ProvideUserIdFactory(activityProvider);
  }

  public static String provideUserId(ChatActivity activity) {
    // A null from the module method throws a NullPointerException with this message instead of
    // going into the object graph.
    return Preconditions.checkNotNull(AuthorCenterModule.provideUserId(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
