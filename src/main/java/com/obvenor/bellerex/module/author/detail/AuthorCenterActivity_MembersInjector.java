/*
 * Injects AuthorCenterActivity's members from three Dagger providers. The constructor or create
 * only stores the providers. Each injectMembers call then reads one value from each provider and
 * passes it to BaseActivity_MembersInjector, in the order android injector, preferences,
 * presenter.
 */
package com.obvenor.bellerex.module.author.detail;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AuthorCenterActivity_MembersInjector implements MembersInjector<AuthorCenterActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Supplies the presenter typed as AuthorCenterContract.Presenter, which injectPresenter then
   * stores on the activity.
   */
  private final Provider<AuthorCenterContract.Presenter> mPresenterProvider;

  public AuthorCenterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AuthorCenterContract.Presenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthorCenterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AuthorCenterContract.Presenter> mPresenterProvider) {
    return new AuthorCenterActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthorCenterActivity instance) {
    // get runs on each injection, so whether two activities share an object depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
