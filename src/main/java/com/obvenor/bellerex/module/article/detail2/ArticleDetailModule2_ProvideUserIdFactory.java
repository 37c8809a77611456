/*
 * Supplies the named user id string to Dagger by passing the provider's activity to
 * ArticleDetailModule2.provideUserId. No null check is applied. An intent without a userId extra
 * therefore yields null, which reaches the presenter's getNextArticle calls.
 */
package com.obvenor.bellerex.module.article.detail2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailModule2_ProvideUserIdFactory implements Factory<String> {
  private final Provider<ArticleDetailActivity2> activityProvider;

  public ArticleDetailModule2_ProvideUserIdFactory(Provider<ArticleDetailActivity2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideUserId(activityProvider.get());
  }

  public static ArticleDetailModule2_ProvideUserIdFactory create(
      Provider<ArticleDetailActivity2> activityProvider) {
    return new ArticleDetailModule2_ProvideUserIdFactory(activityProvider);
  }

  public static String provideUserId(ArticleDetailActivity2 activity) {
    return ArticleDetailModule2.provideUserId(activity);
  }
}
