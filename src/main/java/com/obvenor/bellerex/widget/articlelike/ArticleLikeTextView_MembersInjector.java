/*
 * Fills the likePresenter field of an ArticleLikeTextView with a presenter taken from a provider
 * during Dagger member injection.
 */
package com.obvenor.bellerex.widget.articlelike;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleLikeTextView_MembersInjector implements MembersInjector<ArticleLikeTextView> {
  private final Provider<ArticleLikeContract.Presenter> mPresenterProvider;

  public ArticleLikeTextView_MembersInjector(
      Provider<ArticleLikeContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleLikeTextView> create(
      Provider<ArticleLikeContract.Presenter> mPresenterProvider) {
    return new ArticleLikeTextView_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleLikeTextView instance) {
    // Each call pulls a presenter from the provider, so injecting again replaces the field with
    // the presenter returned then.
    injectLikePresenter(instance, mPresenterProvider.get());
  }

  public static void injectLikePresenter(
      ArticleLikeTextView instance, ArticleLikeContract.Presenter mPresenter) {
    // Assigned directly, so the view's field must remain non-private and in this package.
    instance.likePresenter = mPresenter;
  }
}
