/*
 * Supplies a user name String by taking the ChatActivity from its provider and passing it to
 * AuthorCenterModule.provideUserName, with a null check on the result.
 */
package com.obvenor.bellerex.module.author.detail;

import com.obvenor.bellerex.module.message.chat.ChatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorCenterModule_ProvideUserNameFactory implements Factory<String> {
  private final Provider<ChatActivity> activityProvider;

  public AuthorCenterModule_ProvideUserNameFactory(Provider<ChatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // Each get asks the provider for the activity again and recomputes the name from it.
    return provideUserName(activityProvider.get());
  }

  public static AuthorCenterModule_ProvideUserNameFactory create(
      Provider<ChatActivity> activityProvider) {
    return new AuthorCenterModule_ProvideUserNameFactory(activityProvider);
  }

  public static String provideUserName(ChatActivity activity) {
    // A null from the module method throws a NullPointerException with this message, so whatever
    // receives the name never gets null.
    return Preconditions.checkNotNull(AuthorCenterModule.provideUserName(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
