package com.obvenor.bellerex.module.mine.credit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditUserListModule_ProvideTypeFactory implements Factory<Integer> {
  public CreditUserListModule_ProvideTypeFactory() {
  }

  @Override
  public Integer get() {
    return provideType();
  }

  public static CreditUserListModule_ProvideTypeFactory create() {
    return new CreditUserListModule_ProvideTypeFactory();
  }

  public static int provideType() {
    return Preconditions.checkNotNull(CreditUserListModule.provideType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
