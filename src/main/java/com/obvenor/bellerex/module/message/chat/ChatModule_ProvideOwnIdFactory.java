/*
 * Supplies the stored own id as a String by passing the Preferences from its provider to
 * ChatModule.provideOwnId, and refuses to hand out a null result.
 */
package com.obvenor.bellerex.module.message.chat;

import com.obvenor.bellerex.data.local.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideOwnIdFactory implements Factory<String> {
  private final Provider<Preferences> preferencesProvider;

  public ChatModule_ProvideOwnIdFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {
    return provideOwnId(preferencesProvider.get());
  }

  public static ChatModule_ProvideOwnIdFactory create(Provider<Preferences> preferencesProvider) {
    return new ChatModule_ProvideOwnIdFactory(preferencesProvider);
  }

  /**
   * If ChatModule.provideOwnId returns null, checkNotNull throws a NullPointerException with this
   * message, so the null never reaches the field or constructor being injected.
   */
  public static String provideOwnId(Preferences preferences) {
    return Preconditions.checkNotNull(ChatModule.provideOwnId(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
