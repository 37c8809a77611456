package com.obvenor.bellerex.module.mine.credit;

import com.obvenor.bellerex.data.local.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditUserListModule_ProvideUserIdFactory implements Factory<String> {
  private final Provider<Preferences> preferencesProvider;

  public CreditUserListModule_ProvideUserIdFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {
    return provideUserId(preferencesProvider.get());
  }

  public static CreditUserListModule_ProvideUserIdFactory create(Provider<Preferences> preferencesProvider) {
    return new CreditUserListModule_ProvideUserIdFactory(preferencesProvider);
  }

  public static String provideUserId(Preferences preferences) {
    return Preconditions.checkNotNull(CreditUserListModule.provideUserId(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
