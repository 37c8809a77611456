package com.obvenor.bellerex.module.mine;

import com.obvenor.bellerex.data.local.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideMineIdFactory implements Factory<String> {
  private final Provider<Preferences> preferencesProvider;

  public MineModule_ProvideMineIdFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {
    return provideMineId(preferencesProvider.get());
  }

  public static MineModule_ProvideMineIdFactory create(Provider<Preferences> preferencesProvider) {
    return new MineModule_ProvideMineIdFactory(preferencesProvider);
  }

  public static String provideMineId(Preferences preferences) {
    return Preconditions.checkNotNull(MineModule.provideMineId(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
