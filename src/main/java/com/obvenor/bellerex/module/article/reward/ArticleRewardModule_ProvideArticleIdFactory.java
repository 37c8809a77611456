/*
 * Supplies the rewarded article's id by passing the scoped activity to
 * ArticleRewardModule.provideArticleId and rejecting a null result.
 */
package com.obvenor.bellerex.module.article.reward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleRewardModule_ProvideArticleIdFactory implements Factory<String> {
  private final Provider<ArticleRewardActivity> activityProvider;

  public ArticleRewardModule_ProvideArticleIdFactory(
      Provider<ArticleRewardActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // Gets the activity from its provider on every call and then reads the intent extra.
    return provideArticleId(activityProvider.get());
  }

  public static ArticleRewardModule_ProvideArticleIdFactory create(
      Provider<ArticleRewardActivity> activityProvider) {
    return new ArticleRewardModule_ProvideArticleIdFactory(activityProvider);
  }

  public static String provideArticleId(ArticleRewardActivity activity) {
    // Throws a NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(
        ArticleRewardModule.provideArticleId(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
