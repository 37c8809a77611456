package com.obvenor.bellerex.module.morelist.album;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class MoreAlbumListActivity_MembersInjector implements MembersInjector<MoreAlbumListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DefaultPresenter> presenterProvider;

  private final Provider<ApiService> accountApiProvider;

  public MoreAlbumListActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<ApiService> accountApiProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<MoreAlbumListActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<ApiService> accountApiProvider) {
    return new MoreAlbumListActivity_MembersInjector(androidInjectorProvider, preferencesProvider, presenterProvider, accountApiProvider);
  }

  @Override
  public void injectMembers(MoreAlbumListActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAccountApi(instance, accountApiProvider.get());
  }

  public static void injectAccountApi(MoreAlbumListActivity instance, ApiService accountApi) {
    instance.accountApi = accountApi;
  }
}
