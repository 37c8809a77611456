/*
 * Dagger factory for the record list adapter. It has no dependencies, so a single shared factory
 * is kept in InstanceHolder and created on first use. The factory itself caches nothing: each
 * get() asks the module for a new adapter and rejects a null result.
 */
package com.obvenor.bellerex.module.author.withdrawal.record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalRecordModule_ProvideCircleListAdapterFactory implements Factory<WithdrawalRecordAdapter> {
  @Override
  public WithdrawalRecordAdapter get() {
    return provideCircleListAdapter();
  }

  public static WithdrawalRecordModule_ProvideCircleListAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WithdrawalRecordAdapter provideCircleListAdapter() {
    return Preconditions.checkNotNull(WithdrawalRecordModule.provideCircleListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final WithdrawalRecordModule_ProvideCircleListAdapterFactory INSTANCE = new WithdrawalRecordModule_ProvideCircleListAdapterFactory();

    private InstanceHolder() {}
  }
}
