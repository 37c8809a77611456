/*
 * Fills the likePresenter field of an ArticleLikeImageView with a presenter taken from a provider
 * during Dagger member injection.
 */
package com.obvenor.bellerex.widget.articlelike;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleLikeImageView_MembersInjector implements MembersInjector<ArticleLikeImageView> {
  private final Provider<ArticleLikeContract.Presenter> mPresenterProvider;

  public ArticleLikeImageView_MembersInjector(
      Provider<ArticleLikeContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleLikeImageView> create(
      Provider<ArticleLikeContract.Presenter> mPresenterProvider) {
    return new ArticleLikeImageView_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleLikeImageView instance) {
    // The provider is asked on every call, so a repeated injection overwrites the field with the
    // presenter returned at that moment.
    injectLikePresenter(instance, mPresenterProvider.get());
  }

  public static void injectLikePresenter(
      ArticleLikeImageView instance, ArticleLikeContract.Presenter mPresenter) {
    // Written directly, which requires the view's field to be non-private and in this package.
    instance.likePresenter = mPresenter;
  }
}
