/*
 * Supplies a GoodsAdapter with no dependencies: each get calls
 * ExchangeCoinModule.provideGoodsAdapter, which builds a new adapter, so the non-null check
 * passes.
 */
package com.obvenor.bellerex.module.author.withdrawal.exchange;

import com.obvenor.bellerex.module.mine.wallet.GoodsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeCoinModule_ProvideGoodsAdapterFactory implements Factory<GoodsAdapter> {
  public ExchangeCoinModule_ProvideGoodsAdapterFactory() {
  }

  @Override
  public GoodsAdapter get() {
    return provideGoodsAdapter();
  }

  public static ExchangeCoinModule_ProvideGoodsAdapterFactory create() {
    return new ExchangeCoinModule_ProvideGoodsAdapterFactory();
  }

  public static GoodsAdapter provideGoodsAdapter() {
    return Preconditions.checkNotNull(ExchangeCoinModule.provideGoodsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
