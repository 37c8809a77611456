/*
 * Fills the injectable fields of SearchBookListFragment. The Android injector and presenter go
 * into the base-fragment fields, and the book adapter goes through the book list's injector
 * helper. The fragment receives a BookListContract.Presenter, which SearchBookListModule binds to
 * SearchBookListPresenter. Providers are stored at construction and only called during
 * injectMembers.
 */
package com.obvenor.bellerex.module.search.result.books;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.obvenor.bellerex.module.book.list.BookListContract;
import com.obvenor.bellerex.module.book.list.BookListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchBookListFragment_MembersInjector implements MembersInjector<SearchBookListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider is typed to the shared book-list contract, not to a search-specific contract.
   */
  private final Provider<BookListContract.Presenter> presenterProvider;

  private final Provider<ObjectAdapter<Book>> adapterProvider;

  /**
   * The constructor stores the three providers without resolving any of them.
   */
  public SearchBookListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookListContract.Presenter> presenterProvider,
      Provider<ObjectAdapter<Book>> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SearchBookListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookListContract.Presenter> presenterProvider,
      Provider<ObjectAdapter<Book>> adapterProvider) {
    return new SearchBookListFragment_MembersInjector(androidInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SearchBookListFragment instance) {
    // The fields are set in order: Android injector, presenter, adapter. Each provider's get()
    // runs once per injection.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The adapter is written through BookListFragment_MembersInjector.injectAdapter, so this class
    // needs no adapter helper of its own.
    BookListFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
