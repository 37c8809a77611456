/*
 * Fills in MainActivity's injected members once the activity exists. injectMembers takes the
 * Android injector, Preferences and the main presenter from three providers and passes each to a
 * setter helper of BaseActivity_MembersInjector, which is where those members are set. create only
 * wraps the providers, and each injectMembers call asks every provider again.
 */
package com.obvenor.bellerex.module.main;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Supplies the presenter, which is stored through the base-class helper injectPresenter rather
   * than set on MainActivity directly.
   */
  private final Provider<MainContract.Presenter> mPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<MainContract.Presenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<MainContract.Presenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // All three values go through base-class helpers; this class assigns nothing on MainActivity
    // itself.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
