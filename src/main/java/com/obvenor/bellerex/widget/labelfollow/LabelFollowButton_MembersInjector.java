/*
 * Fills the presenter field of a LabelFollowButton that already exists, for Dagger.
 * injectMembers() takes one presenter from the provider and hands it to the static
 * injectMPresenter(), which writes the field directly.
 */
package com.obvenor.bellerex.widget.labelfollow;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LabelFollowButton's presenter field on an existing instance.
 */
public final class LabelFollowButton_MembersInjector implements MembersInjector<LabelFollowButton> {

  private final Provider<LabelFollowButtonContract.Presenter> mPresenterProvider;

  public LabelFollowButton_MembersInjector(
      Provider<LabelFollowButtonContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LabelFollowButton> create(
      Provider<LabelFollowButtonContract.Presenter> mPresenterProvider) {
    return new LabelFollowButton_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LabelFollowButton instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LabelFollowButton instance,
      LabelFollowButtonContract.Presenter mPresenter) {
    // This is a plain field write, so mPresenter must stay visible to this package, and it is only
    // set once injection has run.
    instance.mPresenter = mPresenter;
  }
}
