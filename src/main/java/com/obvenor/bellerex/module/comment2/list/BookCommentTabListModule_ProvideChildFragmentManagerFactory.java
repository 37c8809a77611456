/*
 * Yields the comment sheet's child FragmentManager, which the module uses both for the pager
 * adapter and to find or create the two list pages.
 */
package com.obvenor.bellerex.module.comment2.list;

import androidx.fragment.app.FragmentManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookCommentTabListModule_ProvideChildFragmentManagerFactory implements Factory<FragmentManager> {
  private final Provider<BookCommentTabListFragment> fragmentProvider;

  public BookCommentTabListModule_ProvideChildFragmentManagerFactory(Provider<BookCommentTabListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentManager get() {
    return provideChildFragmentManager(fragmentProvider.get());
  }

  public static BookCommentTabListModule_ProvideChildFragmentManagerFactory create(Provider<BookCommentTabListFragment> fragmentProvider) {
    return new BookCommentTabListModule_ProvideChildFragmentManagerFactory(fragmentProvider);
  }

  /**
   * androidx's getChildFragmentManager throws IllegalStateException while the fragment has no
   * host, so this binding must be resolved only once the sheet is attached.
   */
  public static FragmentManager provideChildFragmentManager(BookCommentTabListFragment fragment) {
    return Preconditions.checkNotNull(BookCommentTabListModule.provideChildFragmentManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
