/*
 * Fills the injectable fields of a BookCommentTabListFragment. These are the Android injector and
 * the presenter declared by its bottom-sheet base class, then its own pager adapter, two lazily
 * built list pages, the book id and the title. injectMembers pulls each value from its provider
 * and writes it through a static helper. The fields are written directly, so they must be visible
 * within this package.
 */
package com.obvenor.bellerex.module.comment2.list;

import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.module.base.BottomSheetBaseFragment_MembersInjector;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class BookCommentTabListFragment_MembersInjector implements MembersInjector<BookCommentTabListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BookCommentTabListContract.Presenter> presenterProvider;

  private final Provider<FragmentPagerAdapter> pagerAdapterProvider;

  /**
   * The two list-page providers are held as Providers, not as Lazy values, so each injectMembers
   * call wraps them in a fresh Lazy.
   */
  private final Provider<BookCommentListFragment> newestListProviderProvider;

  private final Provider<BookCommentListFragment> hottestListProviderProvider;

  private final Provider<String> bookIdProvider;

  private final Provider<String> bookTitleProvider;

  public BookCommentTabListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookCommentTabListContract.Presenter> presenterProvider,
      Provider<FragmentPagerAdapter> pagerAdapterProvider,
      Provider<BookCommentListFragment> newestListProviderProvider,
      Provider<BookCommentListFragment> hottestListProviderProvider,
      Provider<String> bookIdProvider,
      Provider<String> bookTitleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.newestListProviderProvider = newestListProviderProvider;
    this.hottestListProviderProvider = hottestListProviderProvider;
    this.bookIdProvider = bookIdProvider;
    this.bookTitleProvider = bookTitleProvider;
  }

  public static MembersInjector<BookCommentTabListFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookCommentTabListContract.Presenter> presenterProvider,
      Provider<FragmentPagerAdapter> pagerAdapterProvider,
      Provider<BookCommentListFragment> newestListProviderProvider,
      Provider<BookCommentListFragment> hottestListProviderProvider,
      Provider<String> bookIdProvider,
      Provider<String> bookTitleProvider) {
    return new BookCommentTabListFragment_MembersInjector(androidInjectorProvider, presenterProvider, pagerAdapterProvider, newestListProviderProvider, hottestListProviderProvider, bookIdProvider, bookTitleProvider);
  }

  @Override
  public void injectMembers(BookCommentTabListFragment instance) {
    // The base-class fields are written first, through the base class's own injector helpers, and
    // the fields of this class follow.
    BottomSheetBaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BottomSheetBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPagerAdapter(instance, pagerAdapterProvider.get());
    // DoubleCheck.lazy defers finding or creating a list page until the fragment first calls
    // get(). Later calls on the same Lazy return that first instance, even across threads.
    injectNewestListProvider(instance, DoubleCheck.lazy(newestListProviderProvider));
    injectHottestListProvider(instance, DoubleCheck.lazy(hottestListProviderProvider));
    // The book id and title are read once, at injection time, so arguments changed on the fragment
    // afterwards do not reach these fields.
    injectBookId(instance, bookIdProvider.get());
    injectBookTitle(instance, bookTitleProvider.get());
  }

  /**
   * These are plain field writes with no null checks; whatever the provider produced is stored as
   * it is.
   */
  public static void injectPagerAdapter(BookCommentTabListFragment instance, FragmentPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }

  public static void injectNewestListProvider(BookCommentTabListFragment instance, Lazy<BookCommentListFragment> newestListProvider) {
    instance.newestListProvider = newestListProvider;
  }

  public static void injectHottestListProvider(BookCommentTabListFragment instance, Lazy<BookCommentListFragment> hottestListProvider) {
    instance.hottestListProvider = hottestListProvider;
  }

  public static void injectBookId(BookCommentTabListFragment instance, String bookId) {
    instance.bookId = bookId;
  }

  public static void injectBookTitle(BookCommentTabListFragment instance, String bookTitle) {
    instance.bookTitle = bookTitle;
  }
}
