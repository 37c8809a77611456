/*
 * Fills the followPresenter field of an ArticleFollowTextView with a presenter taken from a
 * provider during Dagger member injection.
 */
package com.obvenor.bellerex.widget.articlefollow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleFollowTextView_MembersInjector implements MembersInjector<ArticleFollowTextView> {
  private final Provider<ArticleFollowContract.Presenter> mPresenterProvider;

  public ArticleFollowTextView_MembersInjector(
      Provider<ArticleFollowContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleFollowTextView> create(
      Provider<ArticleFollowContract.Presenter> mPresenterProvider) {
    return new ArticleFollowTextView_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleFollowTextView instance) {
    // A presenter is requested on every call, so injecting the same view twice replaces the field
    // with whatever the provider returns then.
    injectFollowPresenter(instance, mPresenterProvider.get());
  }

  public static void injectFollowPresenter(
      ArticleFollowTextView instance, ArticleFollowContract.Presenter mPresenter) {
    // Set directly, so the view's field has to stay non-private and in this package.
    instance.followPresenter = mPresenter;
  }
}
