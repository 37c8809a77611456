/*
 * Supplies a PublishBody to Dagger. Each get() takes the activity from its provider and passes it
 * to ArticleDetailModule.providePublishBody. Unlike the fragment factories, this one returns the
 * result with no null check.
 */
package com.obvenor.bellerex.module.article.detail;

import com.obvenor.bellerex.module.publisher.data.PublishBody;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailModule_ProvidePublishBodyFactory implements Factory<PublishBody> {
  private final Provider<ArticleDetailActivity> activityProvider;

  public ArticleDetailModule_ProvidePublishBodyFactory(
      Provider<ArticleDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PublishBody get() {
    return providePublishBody(activityProvider.get());
  }

  /**
   * Returns a new factory on each call, because each factory holds its own activity provider.
   */
  public static ArticleDetailModule_ProvidePublishBodyFactory create(
      Provider<ArticleDetailActivity> activityProvider) {
    return new ArticleDetailModule_ProvidePublishBodyFactory(activityProvider);
  }

  /**
   * Static path for callers that already hold the activity and need no provider.
   */
  public static PublishBody providePublishBody(ArticleDetailActivity activity) {
    return ArticleDetailModule.providePublishBody(activity);
  }
}
