/*
 * Fills the dependencies of a ShareActivity from three providers that are kept from construction.
 * Each injectMembers call takes one fresh value from every provider and passes it to a setter in
 * BaseActivity_MembersInjector. The presenter therefore lands in a field set by the base-class
 * helper, not in a field declared by this injector.
 */
package com.obvenor.bellerex.module.share;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ShareContract.Presenter> mPresenterProvider;

  public ShareActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ShareContract.Presenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to calling the constructor with the same three providers, in the same order.
   */
  public static MembersInjector<ShareActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ShareContract.Presenter> mPresenterProvider) {
    return new ShareActivity_MembersInjector(
        androidInjectorProvider, preferencesProvider, mPresenterProvider);
  }

  /**
   * Each provider's get is called once per injection, so whether instances are shared between
   * activities depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(ShareActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
