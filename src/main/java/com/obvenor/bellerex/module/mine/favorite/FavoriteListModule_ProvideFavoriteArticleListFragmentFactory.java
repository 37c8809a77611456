/*
 * Dagger factory for FavoriteArticleListFragment. get() and the static provider both delegate to
 * FavoriteListModule, and create() returns the one stateless instance held by InstanceHolder.
 */
package com.obvenor.bellerex.module.mine.favorite;

import com.obvenor.bellerex.module.mine.favorite.article.FavoriteArticleListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteListModule_ProvideFavoriteArticleListFragmentFactory implements Factory<FavoriteArticleListFragment> {
  public FavoriteListModule_ProvideFavoriteArticleListFragmentFactory() {

  }
  @Override
  public FavoriteArticleListFragment get() {
    return provideFavoriteArticleListFragment();
  }
  public static FavoriteListModule_ProvideFavoriteArticleListFragmentFactory create() {
    return InstanceHolder.INSTANCE;
  }
  public static FavoriteArticleListFragment provideFavoriteArticleListFragment() {
    // A new fragment comes back on each call, and a null from the module is turned into an
    // exception carrying this message.
    return Preconditions.checkNotNull(FavoriteListModule.provideFavoriteArticleListFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static final class InstanceHolder {
    /**
     * The holder class is initialised only when first accessed, so the shared factory exists only
     * after create() is first called.
     */
    private static final FavoriteListModule_ProvideFavoriteArticleListFragmentFactory INSTANCE = new FavoriteListModule_ProvideFavoriteArticleListFragmentFactory();

    private InstanceHolder() {}
  }
}
