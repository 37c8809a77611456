/*
 * Fills the presenter field of an ArticlePushTextView. injectMembers asks the provider for a
 * presenter on each call and writes it through injectPresenter.
 */
package com.obvenor.bellerex.widget.articlepush;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticlePushTextView_MembersInjector implements MembersInjector<ArticlePushTextView> {
  private final Provider<ArticlePushContract.Presenter> presenterProvider;

  public ArticlePushTextView_MembersInjector(
      Provider<ArticlePushContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArticlePushTextView> create(
      Provider<ArticlePushContract.Presenter> presenterProvider) {
    return new ArticlePushTextView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArticlePushTextView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ArticlePushTextView instance,
      ArticlePushContract.Presenter presenter) {
    // A direct field write, so the field must stay non-private and visible within this package.
    instance.presenter = presenter;
  }
}
