/*
 * Yields the comment sheet's FragmentPagerAdapter, built over the child FragmentManager taken from
 * its provider.
 */
package com.obvenor.bellerex.module.comment2.list;

import androidx.fragment.app.FragmentManager;
import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookCommentTabListModule_ProvideFragmentPagerAdapterFactory implements Factory<FragmentPagerAdapter> {
  private final Provider<FragmentManager> childFragmentManagerProvider;

  public BookCommentTabListModule_ProvideFragmentPagerAdapterFactory(Provider<FragmentManager> childFragmentManagerProvider) {
    this.childFragmentManagerProvider = childFragmentManagerProvider;
  }

  @Override
  public FragmentPagerAdapter get() {
    return provideFragmentPagerAdapter(childFragmentManagerProvider.get());
  }

  public static BookCommentTabListModule_ProvideFragmentPagerAdapterFactory create(Provider<FragmentManager> childFragmentManagerProvider) {
    return new BookCommentTabListModule_ProvideFragmentPagerAdapterFactory(childFragmentManagerProvider);
  }

  /**
   * The adapter must sit on the same child manager that findOrCreate searches. Otherwise the pages
   * it tags would not be found after a restore, and new copies would be made.
   */
  public static FragmentPagerAdapter provideFragmentPagerAdapter(FragmentManager childFragmentManager) {
    return Preconditions.checkNotNull(BookCommentTabListModule.provideFragmentPagerAdapter(childFragmentManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
