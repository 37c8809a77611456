package com.obvenor.bellerex.module.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideUserIdFactory implements Factory<String> {
  private final Provider<String> mineIdProvider;

  public MineModule_ProvideUserIdFactory(Provider<String> mineIdProvider) {
    this.mineIdProvider = mineIdProvider;
  }

  @Override
  public String get() {
    return provideUserId(mineIdProvider.get());
  }

  public static MineModule_ProvideUserIdFactory create(Provider<String> mineIdProvider) {
    return new MineModule_ProvideUserIdFactory(mineIdProvider);
  }

  public static String provideUserId(String mineId) {
    return Preconditions.checkNotNull(MineModule.provideUserId(mineId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
