/*
 * Supplies the named article id string to Dagger. Each get() takes the activity from its provider,
 * runs ArticleDetailModule2.provideArticleId and rejects null. The module turns a missing extra
 * into an empty string, so a launch without the extra still passes the check.
 */
package com.obvenor.bellerex.module.article.detail2;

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

  /**
   * Returns a new factory on each call, because each factory holds its own activity provider.
   */
  public static ArticleDetailModule2_ProvideArticleIdFactory create(
      Provider<ArticleDetailActivity2> activityProvider) {
    return new ArticleDetailModule2_ProvideArticleIdFactory(activityProvider);
  }

  public static String provideArticleId(ArticleDetailActivity2 activity) {
    // Throws a NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(ArticleDetailModule2.provideArticleId(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
