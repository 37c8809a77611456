/*
 * Supplies the search result book adapter to the injector. It calls
 * SearchBookListModule.provideBookListAdapter and rejects null. Because the factory is stateless,
 * all callers share one instance that lives in a holder class.
 */
package com.obvenor.bellerex.module.search.result.books;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchBookListModule_ProvideBookListAdapterFactory implements Factory<ObjectAdapter<Book>> {
  @Override
  public ObjectAdapter<Book> get() {
    // Each get() call builds a new BookListAdapter. Caching is left to the component.
    return provideBookListAdapter();
  }

  public static SearchBookListModule_ProvideBookListAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObjectAdapter<Book> provideBookListAdapter() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        SearchBookListModule.provideBookListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder creates INSTANCE on the first create() call and hands the same object to everyone
   * after that.
   */
  public static final class InstanceHolder {
    private static final SearchBookListModule_ProvideBookListAdapterFactory INSTANCE = new SearchBookListModule_ProvideBookListAdapterFactory();

    private InstanceHolder() {}
  }
}
