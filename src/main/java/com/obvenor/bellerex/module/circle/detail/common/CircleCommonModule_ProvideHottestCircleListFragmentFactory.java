/*
 * Supplies the hottest-first CircleArticleListFragment page. It holds four providers: the child
 * FragmentManager, circle id, circle name and category id. On each get() it reads all four and
 * passes them to CircleCommonModule.provideHottestCircleListFragment. That method either returns
 * the page already stored under pager tag position 1 or builds a new one with the three strings in
 * its arguments.
 */
package com.obvenor.bellerex.module.circle.detail.common;

import androidx.fragment.app.FragmentManager;

import com.obvenor.bellerex.module.circle.articles.CircleArticleListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleCommonModule_ProvideHottestCircleListFragmentFactory implements Factory<CircleArticleListFragment> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<String> circleIdProvider;

  private final Provider<String> circleNameProvider;

  private final Provider<String> categoryIdProvider;

  /**
   * The constructor parameters follow the module method's parameter order: manager, circle id,
   * circle name, then category id. Swapping two of the String providers would still compile but
   * would put the wrong value under each argument key.
   */
  public CircleCommonModule_ProvideHottestCircleListFragmentFactory(
      Provider<FragmentManager> fragmentManagerProvider, Provider<String> circleIdProvider,
      Provider<String> circleNameProvider, Provider<String> categoryIdProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.circleIdProvider = circleIdProvider;
    this.circleNameProvider = circleNameProvider;
    this.categoryIdProvider = categoryIdProvider;
  }

  @Override
  public CircleArticleListFragment get() {
    // This class keeps no page of its own, so every call runs the tag lookup again. The three
    // strings are fetched even when an existing page is found and they go unused.
    return provideHottestCircleListFragment(fragmentManagerProvider.get(), circleIdProvider.get(), circleNameProvider.get(), categoryIdProvider.get());
  }

  public static CircleCommonModule_ProvideHottestCircleListFragmentFactory create(
      Provider<FragmentManager> fragmentManagerProvider, Provider<String> circleIdProvider,
      Provider<String> circleNameProvider, Provider<String> categoryIdProvider) {
    return new CircleCommonModule_ProvideHottestCircleListFragmentFactory(fragmentManagerProvider, circleIdProvider, circleNameProvider, categoryIdProvider);
  }

  public static CircleArticleListFragment provideHottestCircleListFragment(FragmentManager fm,
      String circleId, String circleName, String categoryId) {
    // A null result throws a NullPointerException with this message. The module always returns
    // either the found page or a new one, so the check passes for every path it takes.
    return Preconditions.checkNotNull(CircleCommonModule.provideHottestCircleListFragment(fm, circleId, circleName, categoryId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
