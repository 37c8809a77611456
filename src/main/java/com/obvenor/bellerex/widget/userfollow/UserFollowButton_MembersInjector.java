/*
 * Dagger members injector for UserFollowButton: injectMembers takes one presenter from the
 * provider and assigns it through injectPresenter, which can also be called directly with a
 * presenter already in hand.
 */
package com.obvenor.bellerex.widget.userfollow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFollowButton_MembersInjector implements MembersInjector<UserFollowButton> {

  private final Provider<UserFollowButtonContract.Presenter> mPresenterProvider;

  public UserFollowButton_MembersInjector(
      Provider<UserFollowButtonContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserFollowButton> create(
      Provider<UserFollowButtonContract.Presenter> mPresenterProvider) {
    return new UserFollowButton_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserFollowButton instance) {
    // The provider is asked again on every call, so its scope decides whether buttons share a
    // presenter.
    injectPresenter(instance, mPresenterProvider.get());
  }

  public static void injectPresenter(UserFollowButton instance,
      UserFollowButtonContract.Presenter presenter) {
    // Writes the field directly, so presenter must stay non-private in UserFollowButton.
    instance.presenter = presenter;
  }
}
