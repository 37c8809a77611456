package com.obvenor.bellerex.module.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardPushModule_ProvideBookCardAdapterFactory implements Factory<BookCardAdapter> {
  @Override
  public BookCardAdapter get() {
    return provideBookCardAdapter();
  }

  public static CardPushModule_ProvideBookCardAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookCardAdapter provideBookCardAdapter() {
    return Preconditions.checkNotNull(CardPushModule.provideBookCardAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CardPushModule_ProvideBookCardAdapterFactory INSTANCE = new CardPushModule_ProvideBookCardAdapterFactory();
  }
}
