/*
 * Dagger members injector for BookCommentListFragment: injectMembers fills the base fragment's
 * android injector and presenter through BaseFragment_MembersInjector, then the fragment's own
 * adapter and book id. Each call asks every provider once.
 */
package com.obvenor.bellerex.module.comment2.list;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class BookCommentListFragment_MembersInjector implements MembersInjector<BookCommentListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BookCommentListContract.Presenter> presenterProvider;

  private final Provider<BookCommentListAdapter> adapterProvider;

  /**
   * Supplies the book id that BookCommentListModule reads from the fragment's "bookId" argument,
   * empty when that argument is absent.
   */
  private final Provider<String> bookIdProvider;

  public BookCommentListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookCommentListContract.Presenter> presenterProvider,
      Provider<BookCommentListAdapter> adapterProvider,
      Provider<String> bookIdProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.bookIdProvider = bookIdProvider;
  }

  public static MembersInjector<BookCommentListFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookCommentListContract.Presenter> presenterProvider,
      Provider<BookCommentListAdapter> adapterProvider,
      Provider<String> bookIdProvider) {
    // Only stores the providers; nothing is built until injectMembers runs.
    return new BookCommentListFragment_MembersInjector(androidInjectorProvider, presenterProvider, adapterProvider, bookIdProvider);
  }

  @Override
  public void injectMembers(BookCommentListFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The adapter is built from the same named book id injected next, so both refer to one book.
    injectAdapter(instance, adapterProvider.get());
    injectBookId(instance, bookIdProvider.get());
  }

  /**
   * Direct field writes: adapter and bookId must stay non-private in BookCommentListFragment.
   */
  public static void injectAdapter(BookCommentListFragment instance, BookCommentListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectBookId(BookCommentListFragment instance, String bookId) {
    instance.bookId = bookId;
  }
}
