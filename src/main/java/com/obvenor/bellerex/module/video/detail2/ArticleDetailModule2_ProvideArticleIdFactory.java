/*
 * Supplies the named articleId string by calling the module's static provider with the activity
 * from its provider on each get. A null result would throw with the given message. The module maps
 * a missing extra to an empty string, so that case passes the check.
 */
package com.obvenor.bellerex.module.video.detail2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleDetailModule2_ProvideArticleIdFactory implements Factory<String> {
  private final Provider<ArticleDetailActivity2> activityProvider;

  public ArticleDetailModule2_ProvideArticleIdFactory(
      Provider<ArticleDetailActivity2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideArticleId(activityProvider.get());
  }

  public static ArticleDetailModule2_ProvideArticleIdFactory create(
      Provider<ArticleDetailActivity2> activityProvider) {
    return new ArticleDetailModule2_ProvideArticleIdFactory(activityProvider);
  }

  public static String provideArticleId(ArticleDetailActivity2 activity) {
    return Preconditions.checkNotNull(
        ArticleDetailModule2.provideArticleId(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
