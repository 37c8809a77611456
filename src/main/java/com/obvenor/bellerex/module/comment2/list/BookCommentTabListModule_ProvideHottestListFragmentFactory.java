/*
 * Yields the hottest-order list page of the comment sheet, from the child FragmentManager and the
 * book id that its providers supply.
 */
package com.obvenor.bellerex.module.comment2.list;

import androidx.fragment.app.FragmentManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookCommentTabListModule_ProvideHottestListFragmentFactory implements Factory<BookCommentListFragment> {
  private final Provider<FragmentManager> childFragmentManagerProvider;

  private final Provider<String> bookIdProvider;

  public BookCommentTabListModule_ProvideHottestListFragmentFactory(Provider<FragmentManager> childFragmentManagerProvider, Provider<String> bookIdProvider) {
    this.childFragmentManagerProvider = childFragmentManagerProvider;
    this.bookIdProvider = bookIdProvider;
  }

  @Override
  public BookCommentListFragment get() {
    // Both providers are resolved on every get(). The module's findOrCreate then returns the page
    // already tagged for position 1 in that manager, or builds a new page with order 1 and this
    // book id.
    return provideHottestListFragment(childFragmentManagerProvider.get(), bookIdProvider.get());
  }

  public static BookCommentTabListModule_ProvideHottestListFragmentFactory create(Provider<FragmentManager> childFragmentManagerProvider, Provider<String> bookIdProvider) {
    return new BookCommentTabListModule_ProvideHottestListFragmentFactory(childFragmentManagerProvider, bookIdProvider);
  }

  /**
   * findOrCreate returns either the fragment it found or a new one, so the null check does not
   * fire for this binding.
   */
  public static BookCommentListFragment provideHottestListFragment(FragmentManager childFragmentManager, String bookId) {
    return Preconditions.checkNotNull(BookCommentTabListModule.provideHottestListFragment(childFragmentManager, bookId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
