/*
 * Adapts ArticleRewardSheetModule.provideArticleId to a Provider: get fetches the fragment from
 * its provider and returns the sheet's "articleId" argument.
 */
package com.obvenor.bellerex.module.article.reward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleRewardSheetModule_ProvideArticleIdFactory implements Factory<String> {
  private final Provider<ArticleRewardFragment> fragmentProvider;

  public ArticleRewardSheetModule_ProvideArticleIdFactory(
      Provider<ArticleRewardFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideArticleId(fragmentProvider.get());
  }

  public static ArticleRewardSheetModule_ProvideArticleIdFactory create(
      Provider<ArticleRewardFragment> fragmentProvider) {
    return new ArticleRewardSheetModule_ProvideArticleIdFactory(fragmentProvider);
  }

  /**
   * This null check does not throw for a missing bundle or key, because the module method turns
   * that case into an empty string instead of null.
   */
  public static String provideArticleId(ArticleRewardFragment fragment) {
    return Preconditions.checkNotNull(ArticleRewardSheetModule.provideArticleId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
