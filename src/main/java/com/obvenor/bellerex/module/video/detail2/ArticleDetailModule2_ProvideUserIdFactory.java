/*
 * Supplies the named userId string by calling the module's provider with the current activity on
 * every get. It has no null check, so a missing userId extra reaches the presenter as null.
 */
package com.obvenor.bellerex.module.video.detail2;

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
