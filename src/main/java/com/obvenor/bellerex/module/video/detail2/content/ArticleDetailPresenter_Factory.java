/*
 * Builds an ArticleDetailPresenter from the named own-id provider. Each get reads the id and
 * constructs a new presenter. newInstance builds one from an id the caller already holds.
 */
package com.obvenor.bellerex.module.video.detail2.content;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailPresenter_Factory implements Factory<ArticleDetailPresenter> {
  private final Provider<String> ownIdProvider;

  public ArticleDetailPresenter_Factory(Provider<String> ownIdProvider) {
    this.ownIdProvider = ownIdProvider;
  }

  @Override
  public ArticleDetailPresenter get() {
    return newInstance(ownIdProvider.get());
  }

  public static ArticleDetailPresenter_Factory create(Provider<String> ownIdProvider) {
    return new ArticleDetailPresenter_Factory(ownIdProvider);
  }

  public static ArticleDetailPresenter newInstance(String ownId) {
    return new ArticleDetailPresenter(ownId);
  }
}
