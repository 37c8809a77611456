/*
 * Puts a LockContract.Presenter into an existing LockFrameLayout for Dagger. injectMembers() takes
 * one presenter from the provider and passes it to the static injectPresenter(), which writes the
 * layout's presenter field directly, so that field must stay reachable from this package.
 */
package com.obvenor.bellerex.widget.locklayout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockFrameLayout_MembersInjector implements MembersInjector<LockFrameLayout> {
  private final Provider<LockContract.Presenter> presenterProvider;

  public LockFrameLayout_MembersInjector(Provider<LockContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LockFrameLayout> create(
      Provider<LockContract.Presenter> presenterProvider) {
    return new LockFrameLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LockFrameLayout instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LockFrameLayout instance, LockContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
