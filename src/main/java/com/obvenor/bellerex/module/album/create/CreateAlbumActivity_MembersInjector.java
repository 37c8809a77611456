/*
 * Fills the album creation activity's injected fields from three providers. All three fields
 * belong to the base activity type, so injectMembers writes them through the base class's static
 * helpers. It sets the Android injector, then the preferences, then the presenter. Each call asks
 * every provider again, so what the activity gets depends on how each provider is scoped.
 */
package com.obvenor.bellerex.module.album.create;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateAlbumActivity_MembersInjector implements MembersInjector<CreateAlbumActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CreateAlbumContract.Presenter> mPresenterProvider;

  public CreateAlbumActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CreateAlbumContract.Presenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateAlbumActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CreateAlbumContract.Presenter> mPresenterProvider) {
    return new CreateAlbumActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateAlbumActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // The album contract's presenter is stored through the base class's presenter setter, so the
    // base activity holds it under its general presenter type.
    BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}

