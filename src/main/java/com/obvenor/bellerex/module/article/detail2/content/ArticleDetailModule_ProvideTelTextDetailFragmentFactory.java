/*
 * Dagger factory for TelTextDetailFragment. Each get() calls
 * ArticleDetailModule.provideTelTextDetailFragment and so returns a new fragment. create returns
 * the single stateless instance from the nested holder.
 */
package com.obvenor.bellerex.module.article.detail2.content;

import com.obvenor.bellerex.module.article.teltext.TelTextDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleDetailModule_ProvideTelTextDetailFragmentFactory implements Factory<TelTextDetailFragment> {
  @Override
  public TelTextDetailFragment get() {
    return provideTelTextDetailFragment();
  }

  public static ArticleDetailModule_ProvideTelTextDetailFragmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TelTextDetailFragment provideTelTextDetailFragment() {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(ArticleDetailModule.provideTelTextDetailFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Initialized once, on first access to create(), by JVM class initialization, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final ArticleDetailModule_ProvideTelTextDetailFragmentFactory INSTANCE = new ArticleDetailModule_ProvideTelTextDetailFragmentFactory();
  }
}
