/*
 * Supplies the popular-book grid adapter to the injector. It calls
 * PopularBookGridModule.provideBookGridAdapter and refuses a null result. One shared factory
 * instance is handed out through a holder class, because the factory keeps no state.
 */
package com.obvenor.bellerex.module.search.home.book;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopularBookGridModule_ProvideBookGridAdapterFactory implements Factory<ObjectAdapter<Book>> {
  @Override
  public ObjectAdapter<Book> get() {
    // Every get() call builds a new adapter. This factory caches nothing.
    return provideBookGridAdapter();
  }

  public static PopularBookGridModule_ProvideBookGridAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObjectAdapter<Book> provideBookGridAdapter() {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so a null adapter never reaches a fragment.
    return Preconditions.checkNotNull(
        PopularBookGridModule.provideBookGridAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder's static field is created only when create() first touches the class. After that,
   * all callers share that one instance.
   */
  public static final class InstanceHolder {
    private static final PopularBookGridModule_ProvideBookGridAdapterFactory INSTANCE = new PopularBookGridModule_ProvideBookGridAdapterFactory();

    private InstanceHolder() {}
  }
}
