package com.obvenor.bellerex.module.zxing;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ZXingLoginActivity_MembersInjector implements MembersInjector<ZXingLoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DefaultPresenter> presenterProvider;

  private final Provider<ApiService> loginRepositoryProvider;

  public ZXingLoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider, Provider<DefaultPresenter> presenterProvider,
      Provider<ApiService> loginRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static MembersInjector<ZXingLoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider, Provider<DefaultPresenter> presenterProvider,
      Provider<ApiService> loginRepositoryProvider) {
    return new ZXingLoginActivity_MembersInjector(androidInjectorProvider, preferencesProvider, presenterProvider, loginRepositoryProvider);
  }

  @Override
  public void injectMembers(ZXingLoginActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
  }

  public static void injectLoginRepository(ZXingLoginActivity instance, ApiService loginRepository) {
    instance.loginRepository = loginRepository;
  }
}
