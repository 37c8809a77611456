/*
 * Resolves the group id for Dagger. Each get() takes the current fragment from its provider and
 * passes it to WithdrawalRecordModule.provideGroupId.
 */
package com.obvenor.bellerex.module.author.withdrawal.record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawalRecordModule_ProvideGroupIdFactory implements Factory<String> {
  private final Provider<WithdrawalRecordFragment> fragmentProvider;

  public WithdrawalRecordModule_ProvideGroupIdFactory(
      Provider<WithdrawalRecordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideGroupId(fragmentProvider.get());
  }

  public static WithdrawalRecordModule_ProvideGroupIdFactory create(
      Provider<WithdrawalRecordFragment> fragmentProvider) {
    return new WithdrawalRecordModule_ProvideGroupIdFactory(fragmentProvider);
  }

  public static String provideGroupId(WithdrawalRecordFragment fragment) {
    // The module substitutes an empty string for missing data, so this check throws only if that
    // fallback is removed.
    return Preconditions.checkNotNull(WithdrawalRecordModule.provideGroupId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
